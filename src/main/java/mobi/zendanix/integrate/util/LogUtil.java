/*
 * Writes debug and error entries to Android's log under one tag, only while the static debug flag
 * is on; DefaultGameMethod.setDebug switches it.
 */
package mobi.zendanix.integrate.util;

import android.util.Log;

/**
 * 日志工具，debug模式下才输出
 * 
 */
public class LogUtil {

	/** 日志标签 */
	private static final String TAG = "zendanix_debug";

	/** 是否输出日志 */
	public static boolean debug = false;

	public static void log(String message) {
		if (debug) {
			Log.d(TAG, message);
		}
	}

	public static void printException(Exception e) {
		if (debug) {
			Log.e(TAG, e.toString(), e);
		}
	}
}
