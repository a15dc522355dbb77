/*
 * Base for a channel implementation: it keeps the assets config, the game's five listeners and the
 * shared static instance, and talks to the game server for a device ID, an update check, login
 * verification and order creation. applicationInit must load the config first, because every
 * request builds its URL from SERVER_URL. Each request runs on its own thread, posts a form, and
 * passes the parsed answer, or null on any failure, to a ResultHandler on the UI thread.
 * Constants.DEVICE_ID is filled by the device request and read by the login and order requests,
 * which send it empty if it has not arrived yet.
 */
package mobi.zendanix.integrate.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import mobi.zendanix.integrate.model.DeviceId;
import mobi.zendanix.integrate.model.GameUpdateInfo;
import mobi.zendanix.integrate.model.LoginResult;
import mobi.zendanix.integrate.model.OrderInfo;
import mobi.zendanix.integrate.model.parser.DeviceIdParser;
import mobi.zendanix.integrate.model.parser.GameUpdateParser;
import mobi.zendanix.integrate.model.parser.LoginResultParser;
import mobi.zendanix.integrate.model.parser.OrderInfoParser;
import mobi.zendanix.integrate.response.ResponseParser;
import mobi.zendanix.integrate.util.LogUtil;
import mobi.zendanix.integrate.util.StringUtil;

import org.json.JSONObject;

/**
 * SDK的基类：保存设置和回调，与游戏服务器通信，渠道实现继承它
 * 
 */
public abstract class DefaultGameMethod {

	/** 配置文件名(assets) */
	private static final String CONFIG_FILE = "zendanix_config.json";

	/** 渠道实现的单例 */
	protected static DefaultGameMethod instance;

	/** 游戏名称 */
	protected String gameName;

	/** 配置，读取失败时为空 */
	protected JSONObject config = new JSONObject();

	/** 初始化回调 */
	protected GameSDKInitListener initCallback;

	/** 登录回调 */
	protected GameSDKLoginListener loginCallback;

	/** 登出回调 */
	protected GameSDKLogoutListener logoutCallback;

	/** 支付回调 */
	protected GameSDKPaymentListener payCallback;

	/** 退出回调 */
	protected GameSDKExitListener exitCallback;

	/** 服务器应答的处理 */
	private interface ResultHandler {
		/**
		 * Runs on the UI thread with the parser's output, or null when any step of the request
		 * threw or the parser returned null.
		 */
		void onResult(Object result);
	}

	/**
	 * Returns whatever a subclass stored in instance; it stays null until one assigns it.
	 */
	public static DefaultGameMethod getInstance() {
		return instance;
	}

	public static void setScreentOrient(int orient) {
		Constants.SCREENT_ORIENT = orient;
	}

	/**
	 * This flag gates both debug() and every exception logged in this class, so with false all
	 * request failures are silent.
	 */
	public static void setDebug(boolean debug) {
		LogUtil.debug = debug;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setGameSDKInitListener(GameSDKInitListener listener) {
		this.initCallback = listener;
	}

	/**
	 * verifyLogin's handler calls this listener without checking it, so it must be set before any
	 * login is verified.
	 */
	public void setGameSDKLoginListener(GameSDKLoginListener listener) {
		this.loginCallback = listener;
	}

	public void setGameSDKLogoutListener(GameSDKLogoutListener listener) {
		this.logoutCallback = listener;
	}

	/**
	 * pay's handler calls this listener without checking it when order creation fails, so it must
	 * be set before pay runs.
	 */
	public void setGameSDKPaymentListener(GameSDKPaymentListener listener) {
		this.payCallback = listener;
	}

	public void setGameSDKExitListener(GameSDKExitListener listener) {
		this.exitCallback = listener;
	}

	/**
	 * 读取assets中的配置，文件缺失或格式错误时配置为空
	 */
	public void applicationInit(Context context) {
		// On a missing asset or invalid JSON, config keeps its empty JSONObject; every later
		// request then fails because no SERVER_URL exists.
		try {
			config = new JSONObject(read(context.getAssets().open(CONFIG_FILE)));
		} catch (Exception e) {
			LogUtil.printException(e);
		}
	}

	public void onCreate(Activity activity) {
		init(activity);
	}

	/**
	 * Subclasses do their channel setup here; initWithAppId and verifyLogin are protected so they
	 * can call them.
	 */
	protected abstract void init(Activity activity);

	/**
	 * 向游戏服务器申请设备ID，并检查强制更新
	 */
	protected void initWithAppId(final Activity activity, String appId) {
		// DEVICE_ID is static, so after one successful answer later calls skip this request; a
		// null answer leaves it empty and the next call asks again.
		if (StringUtil.isEmpty(Constants.DEVICE_ID)) {
			Map<String, String> params = new LinkedHashMap<String, String>();
			params.put("app_id", appId);
			// This request and the update request below run on separate threads, so neither waits
			// for the other and their answers can arrive in either order.
			request(activity, "device", params, new DeviceIdParser(), new ResultHandler() {
				@Override
				public void onResult(Object result) {
					if (result != null) {
						Constants.DEVICE_ID = ((DeviceId) result).getDeviceId();
					}
				}
			});
		}
		// Final so the anonymous handler below can compare the server's version with the installed
		// one.
		final int versionCode;
		try {
			// If this lookup throws, the update check is skipped, but the device request above has
			// already started.
			versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			LogUtil.printException(e);
			return;
		}
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("app_id", appId);
		params.put("version_code", versionCode + "");
		request(activity, "update", params, new GameUpdateParser(), new ResultHandler() {
			@Override
			public void onResult(Object result) {
				GameUpdateInfo info = (GameUpdateInfo) result;
				// Example: installed versionCode 1 and server versionCode 2 opens the update URL
				// in a VIEW intent; an equal or lower version, or a null answer, opens nothing.
				if (info != null && info.getVersionCode() > versionCode) {
					debug("发现新版本:" + info.getVersionName());
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUpdateUrl())));
				}
			}
		});
	}

	/**
	 * 向游戏服务器验证渠道登录
	 */
	protected void verifyLogin(Activity activity, String appId, String userId, String sessionId, String token) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("app_id", appId);
		// Sent empty if the device request has not answered yet.
		params.put("device_id", Constants.DEVICE_ID);
		params.put("user_id", userId);
		params.put("session_id", sessionId);
		params.put("token", token);
		request(activity, "login", params, new LoginResultParser(), new ResultHandler() {
			@Override
			public void onResult(Object result) {
				// A null answer means the server was unreachable, replied with an error status, or
				// the parser returned null; all of these become code -1.
				if (result == null) {
					loginCallback.onLoginFailed(-1, "登录验证失败");
					return;
				}
				// Only the login account is copied out of the server's answer.
				UserInfo userInfo = new UserInfo();
				userInfo.setLoginAccount(((LoginResult) result).getLoginAccount());
				loginCallback.onLoginSuccess(userInfo);
			}
		});
	}

	/**
	 * 向游戏服务器创建订单，成功后交给渠道支付
	 */
	public void pay(final Activity activity, final PayInfo payInfo) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("app_id", payInfo.getAppId());
		params.put("device_id", Constants.DEVICE_ID);
		// Numbers become decimal text, e.g. a totalFee of 600 is sent as "600".
		params.put("game_server_id", payInfo.getGameServerId() + "");
		// Null fields such as an unset cp_order_id are sent as empty values by request.
		params.put("cp_order_id", payInfo.getCpOrderId());
		params.put("total_fee", payInfo.getTotalFee() + "");
		params.put("ratio", payInfo.getRatio() + "");
		params.put("coin_name", payInfo.getCoinName());
		params.put("call_back_url", payInfo.getCallBackUrl());
		request(activity, "order", params, new OrderInfoParser(), new ResultHandler() {
			@Override
			public void onResult(Object result) {
				if (result == null) {
					payCallback.onPayFailed(-1, "订单创建失败");
					return;
				}
				// Runs on the UI thread and passes the caller's payInfo together with the order
				// the server created.
				payWithOrder(activity, payInfo, (OrderInfo) result);
			}
		});
	}

	protected abstract void payWithOrder(Activity activity, PayInfo payInfo, OrderInfo orderInfo);

	/**
	 * Called by request on the caller's thread and sent as the channel field of every request.
	 */
	public abstract String getChannelLabel();

	public abstract void exit(Activity activity);

	/**
	 * This and the hooks below do nothing by default; a channel overrides the ones it needs.
	 */
	public void login(Activity activity) {
	}

	public void logout(Activity activity) {
	}

	public void showFloatButton(Activity activity, boolean isShow) {
	}

	public void saveRoleInfo(Activity activity, RoleInfo roleInfo) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void onConfigurationChanged(Activity activity, Configuration newConfig) {
	}

	protected void debug(String message) {
		LogUtil.log(message);
	}

	/**
	 * 在后台线程POST表单到游戏服务器，应答经解析后在UI线程交给handler；服务器不可达时结果为null
	 */
	private void request(final Activity activity, final String call, final Map<String, String> params,
			final ResponseParser parser, final ResultHandler handler) {
		// Mutates the caller's map; since it is a LinkedHashMap, channel becomes the last field of
		// the body, e.g. app_id=550123&version_code=1&channel=<label>.
		params.put("channel", getChannelLabel());
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Stays null if building, sending, reading or parsing throws.
				Object result = null;
				try {
					StringBuilder body = new StringBuilder();
					for (Map.Entry<String, String> param : params.entrySet()) {
						// Puts '&' only between pairs, never before the first.
						if (body.length() > 0) {
							body.append('&');
						}
						// Null values are sent as empty text; values are UTF-8 percent-encoded,
						// e.g. "a b" becomes "a+b".
						String value = param.getValue() == null ? "" : param.getValue();
						body.append(param.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8"));
					}
					// The call name is appended without a separator, so SERVER_URL must end in the
					// path separator the server expects; a config without SERVER_URL yields a URL
					// with no protocol, which throws.
					HttpURLConnection connection = (HttpURLConnection) new URL(config.optString("SERVER_URL") + call)
							.openConnection();
					connection.setRequestMethod("POST");
					// Required before getOutputStream can be used to send the form body.
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
					OutputStream out = connection.getOutputStream();
					out.write(body.toString().getBytes("UTF-8"));
					out.close();
					// HttpURLConnection throws here on an HTTP error status of 400 or more, so
					// such answers also end as null.
					String response = read(connection.getInputStream());
					debug(call + " -> " + response);
					result = parser.parse(response);
				} catch (Exception e) {
					LogUtil.printException(e);
				}
				// Copies the result into a final variable so the UI-thread Runnable can capture
				// it.
				final Object answer = result;
				// Posting to the UI thread lets handlers touch listeners, views and startActivity
				// safely from the main looper.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handler.onResult(answer);
					}
				});
			}
		}).start();
	}

	/**
	 * Reads the whole stream into memory in 1024-byte chunks, closes it, and decodes the bytes as
	 * UTF-8.
	 */
	private static String read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int count;
		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		in.close();
		return out.toString("UTF-8");
	}
}
