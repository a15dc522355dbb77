/*
 * Encrypts and decrypts strings with AES under a key that must convert to exactly 16 bytes,
 * carrying ciphertext as unpadded, single-line Base64 text. A null key or content makes either
 * method return null without touching the cipher, and the two methods share the same key handling
 * and Base64 flags so each reverses the other.
 */
package mobi.zendanix.integrate.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import mobi.zendanix.integrate.util.ByteConverter;

/**
 * AES加密算法
 * 
 */
public class AesCipher implements mobi.zendanix.integrate.crypto.Cipher {

	@Override
	public String encrypt(String key, String content) throws Exception {
		String result = null;
		if (key != null && content != null) {
			byte[] keyByte = ByteConverter.toBytes(key);
			// A 16-byte key selects AES-128; any other length is rejected before cipher setup.
			if (keyByte.length != 16) {
				throw new IllegalArgumentException("key length must be 16.");
			}

			SecretKeySpec skeySpec = new SecretKeySpec(keyByte, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

			byte[] encrypted = cipher.doFinal(content.getBytes("UTF-8"));

			// NO_PADDING drops trailing '=' characters and NO_WRAP keeps output on one line;
			// decrypt must decode with these same flags.
			result = Base64.encodeToString(encrypted, Base64.NO_PADDING
					| Base64.NO_WRAP | Base64.NO_CLOSE);
		}

		return result;
	}

	@Override
	public String decrypt(String key, String content) throws Exception {
		String result = null;
		if (key != null && content != null) {
			byte[] keyByte = ByteConverter.toBytes(key);
			if (keyByte.length != 16) {
				throw new IllegalArgumentException("key length must be 16.");
			}

			SecretKeySpec skeySpec = new SecretKeySpec(keyByte, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);

			byte[] encrypted = Base64.decode(content, Base64.NO_PADDING
					| Base64.NO_WRAP | Base64.NO_CLOSE);

			byte[] original = cipher.doFinal(encrypted);

			result = new String(original, "UTF-8");
		}

		return result;
	}
}
