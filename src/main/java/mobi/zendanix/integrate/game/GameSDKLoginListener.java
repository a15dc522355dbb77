/*
 * Reports a login as success with user info, failure with code and message, or cancel.
 */
package mobi.zendanix.integrate.game;

/**
 * 登录回调
 * 
 */
public interface GameSDKLoginListener {

	public void onLoginSuccess(UserInfo info);

	public void onLoginFailed(int code, String msg);

	public void onLoginCancel();
}
