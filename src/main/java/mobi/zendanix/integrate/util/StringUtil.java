package mobi.zendanix.integrate.util;

/**
 * 字符串工具
 * 
 */
public class StringUtil {

	/**
	 * 是否为null或空串
	 * 
	 * @param text
	 *            字符串
	 * @return 是否为空
	 */
	public static boolean isEmpty(String text) {
		// Whitespace counts as content, so " " is not empty.
		return text == null || text.length() == 0;
	}
}
