/*
 * Forwards exceptions to LogUtil, so they are printed only in debug mode.
 */
package mobi.zendanix.integrate.util;

/**
 * 异常输出
 * 
 */
public class ExceptionUtil {

	public static void print(Exception e) {
		LogUtil.printException(e);
	}
}
