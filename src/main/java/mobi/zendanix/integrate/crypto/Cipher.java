package mobi.zendanix.integrate.crypto;

/**
 * Turns text into a string and back with a key; decrypting with the same key is expected to return
 * the original content.
 */
public interface Cipher {

	/**
	 * 加密
	 * 
	 * @param key
	 *            密码
	 * @param content
	 *            内容
	 * @return 加密后的字符串
	 * @throws Exception
	 *             加密异常
	 */
	public String encrypt(String key, String content) throws Exception;

	/**
	 * 解密
	 * 
	 * @param key
	 *            密码
	 * @param content
	 *            内容
	 * @return 解密后的字符串
	 * @throws Exception
	 *             解密异常
	 */
	public String decrypt(String key, String content) throws Exception;
}
