/*
 * Reports the result of SDK initialisation, with a code and message on failure.
 */
package mobi.zendanix.integrate.game;

/**
 * 初始化回调
 * 
 */
public interface GameSDKInitListener {

	public void onInitSuccess();

	public void onInitFailed(int code, String message);
}
