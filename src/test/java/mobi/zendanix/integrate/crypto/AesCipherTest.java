/*
 * Checks that AesCipher turns text into something different under a 16-character key and decrypts
 * it back unchanged, including non-ASCII text, and that a key of any other length is rejected.
 */
package mobi.zendanix.integrate.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {
	private final Cipher cipher = new AesCipher();

	@Test
	public void textEncryptedWithASixteenCharacterKeyDecryptsToItself() throws Exception {
		String secret = cipher.encrypt("0123456789abcdef", "订单 42");
		assertNotEquals("订单 42", secret);
		assertEquals("订单 42", cipher.decrypt("0123456789abcdef", secret));
	}

	@Test(expected = IllegalArgumentException.class)
	public void aKeyOfAnotherLengthIsRefused() throws Exception {
		// A five-character key must throw IllegalArgumentException.
		cipher.encrypt("short", "text");
	}
}
