/*
 * Stand-in for the UC game SDK (a sign-in and billing service that no registry here serves):
 * only what GameMethod calls, so that the channel adapter runs. Not the real SDK. It keeps the
 * state its status codes depend on, takes no payment (an order is made, nothing is paid), and
 * logs each call with its arguments under the tag "UCGameSDK".
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.UUID;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

public class UCGameSDK {
	private static final String TAG = "UCGameSDK";
	private static final UCGameSDK sdk = new UCGameSDK();

	private boolean initialised;
	private String sid;
	private UCCallbackListener<String> logoutListener;
	private int orders;
	private boolean cancelNextLogin;
	private boolean cancelNextExit;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	/** Only a test's own call asks for this: the next login closes with no session (-600). */
	public void cancelNextLogin() {
		cancelNextLogin = true;
	}

	/** Only a test's own call asks for this: the next exit is cancelled (-703). */
	public void cancelNextExit() {
		cancelNextExit = true;
	}

	public void setOrientation(UCOrientation orientation) {
		Log.i(TAG, "setOrientation " + orientation);
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) {
		Log.i(TAG, "setLogoutNotifyListener");
		logoutListener = listener;
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
		Log.i(TAG, "setLoginUISwitch " + type);
	}

	public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		Log.i(TAG, "initSDK level=" + level + " debug=" + debug + " gameId=" + info.getGameId() + " "
				+ info.getFeatureSwitch());
		need(listener);
		initialised = true;
		listener.callback(0, "init done");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		Log.i(TAG, "login");
		need(listener);
		if (!initialised) {
			listener.callback(-10, "not initialised");
		} else if (cancelNextLogin) {
			cancelNextLogin = false;
			sid = null;
			listener.callback(-600, "login closed");
		} else {
			sid = UUID.randomUUID().toString();
			Log.i(TAG, "login sid=" + sid);
			listener.callback(0, "login done");
		}
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		Log.i(TAG, "logout");
		need(logoutListener);
		if (!initialised) {
			logoutListener.callback(-10, "not initialised");
		} else if (sid == null) {
			logoutListener.callback(-11, "not logged in");
		} else {
			sid = null;
			logoutListener.callback(0, "logout done");
		}
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		Log.i(TAG, "createFloatButton");
		need(listener);
		if (!initialised) {
			throw new UCFloatButtonCreateException("not initialised");
		}
	}

	public void showFloatButton(Activity activity, int x, int y, boolean visible)
			throws UCCallbackListenerNullException {
		Log.i(TAG, "showFloatButton x=" + x + " y=" + y + " visible=" + visible);
	}

	public void destoryFloatButton(Activity activity) {
		Log.i(TAG, "destoryFloatButton");
	}

	public void pay(Activity activity, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		Log.i(TAG, "pay amount=" + info.getAmount() + " transactionNumCP=" + info.getTransactionNumCP()
				+ " notifyUrl=" + info.getNotifyUrl());
		need(listener);
		if (!initialised) {
			listener.callback(-10, null);
		} else {
			listener.callback(0, new OrderInfo("uc-order-" + (++orders)));
		}
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		Log.i(TAG, "exitSDK");
		if (cancelNextExit) {
			cancelNextExit = false;
			listener.callback(-703, "exit cancelled");
		} else {
			listener.callback(-702, "exit confirmed");
		}
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData " + type + " " + data);
	}

	private static void need(Object listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException("listener is null");
		}
	}
}
