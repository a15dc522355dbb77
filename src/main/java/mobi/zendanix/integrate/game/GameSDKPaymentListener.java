/*
 * Reports payment success, failure with code and message, or cancel; pay reports order-creation
 * failures as code -1.
 */
package mobi.zendanix.integrate.game;

/**
 * 支付回调
 * 
 */
public interface GameSDKPaymentListener {

	public void onPaySuccess();

	public void onPayFailed(int code, String message);

	public void onPayCancel();
}
