/*
 * Tells the game whether the player confirmed leaving or cancelled, each with a code and message.
 */
package mobi.zendanix.integrate.game;

/**
 * 退出回调
 * 
 */
public interface GameSDKExitListener {

	public void onExit(int code, String message);

	public void onCancel(int code, String message);
}
