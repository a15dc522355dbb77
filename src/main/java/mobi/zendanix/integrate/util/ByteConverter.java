package mobi.zendanix.integrate.util;

import java.nio.charset.StandardCharsets;

/**
 * 字节转换
 * 
 */
public class ByteConverter {

	/**
	 * 字符串转为UTF-8字节
	 * 
	 * @param text
	 *            字符串
	 * @return 字节
	 */
	public static byte[] toBytes(String text) {
		// Always UTF-8 regardless of the platform default. A null text throws
		// NullPointerException.
		return text.getBytes(StandardCharsets.UTF_8);
	}
}
