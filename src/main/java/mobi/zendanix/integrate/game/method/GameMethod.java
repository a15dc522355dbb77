/*
 * Connects the shared game-integration flow of DefaultGameMethod to the UC game SDK.
 * applicationInit reads APP_ID from config into a static field. init, login, payWithOrder, logout,
 * exit and saveRoleInfo then forward to UCGameSDK.defaultSDK() with listeners that turn SDK status
 * codes into the inherited init, login, logout, pay and exit callbacks. applicationInit must run
 * before init or pay, because both read appId. A login that yields a session id creates the float
 * button and passes the sid to verifyLogin, and lifecycle hooks later re-show or destroy that
 * button.
 */
package mobi.zendanix.integrate.game.method;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import mobi.zendanix.integrate.game.DefaultGameMethod;
import mobi.zendanix.integrate.game.PayInfo;
import mobi.zendanix.integrate.game.RoleInfo;
import mobi.zendanix.integrate.util.ExceptionUtil;
import mobi.zendanix.integrate.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GameMethod extends DefaultGameMethod {
	/**
	 * Set by applicationInit and shared by every instance because it is static. It stays 0 if
	 * APP_ID was never read successfully.
	 */
	private static int appId;

	private GameMethod(Context context) {

	}

	public static DefaultGameMethod getInstance(Context context) {
		// Lazily creates the inherited singleton on the first call. Later calls return that object
		// and ignore their context argument.
		if (instance == null) {
			instance = new GameMethod(context);
		}
		return instance;
	}

	public void pay(Activity activity, PayInfo payInfo) {
		// Stamps the numeric id as text, so 12345 becomes "12345", before the base pay flow runs.
		payInfo.setAppId(appId + "");
		super.pay(activity, payInfo);
	}

	@Override
	public String getChannelLabel() {
		return "uc";
	}

	public String getVersion() {
		return "3.5.3.1";
	}

	@Override
	public void applicationInit(Context context) {
		super.applicationInit(context);
		try {
			// A missing or non-integer APP_ID only prints the stack trace, leaving appId at its
			// previous value (0 on a first run).
			appId = this.config.getInt("APP_ID");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void init(final Activity activity) {
		initWithAppId(activity, appId + "");

		final GameParamInfo gpi = new GameParamInfo();
		gpi.setGameId(appId);
		gpi.setFeatureSwitch(new FeatureSwitch(true, false));

		UCCallbackListener<String> logoutListener = new UCCallbackListener<String>() {
			@Override
			public void callback(int statuscode, String data) {
				// Codes other than 0, -10, -11 and -2 match no case, so no logout callback fires
				// for them.
				switch (statuscode) {
				case 0:
					// Hides the float button on a successful logout; onResume or the next login
					// shows it again.
					showFloatButton(activity,false);
					debug("退出成功");
					logoutCallback.onLogoutSuccess();
					break;
				case -10:
					debug("没有初始化");
					logoutCallback.onLogoutFailed(statuscode, data);
					break;
				case -11:
					debug("没有登陆");
					logoutCallback.onLogoutFailed(statuscode, data);
					break;
				case -2:
					debug("退出失败");
          logoutCallback.onLogoutFailed(statuscode, data);
					break;
				}
			}
		};
		try {
			// Orientation must be set before initSDK; any value other than ORIENTATION_PORTRAIT
			// selects landscape.
			if(mobi.zendanix.integrate.game.Constants.SCREENT_ORIENT==Configuration.ORIENTATION_PORTRAIT){
				UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
			}else{
				UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
			}
			UCGameSDK.defaultSDK().setLogoutNotifyListener(logoutListener);
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
			// The result arrives asynchronously through this listener. Only status 0 reports
			// success; -100 and every other code report failure with the SDK message.
			UCGameSDK.defaultSDK().initSDK(activity, UCLogLevel.DEBUG, false,
					gpi, new UCCallbackListener<String>() {

						@Override
						public void callback(int statuscode, String msg) {
							System.out.println("msg:"+msg);
							switch (statuscode) {
							case 0:
								debug("初始化成功,可以执行后续的登录充值操作");
								initCallback.onInitSuccess();
								break;
							case -100:
								debug("初始化失败,不能进行后续操作");
								initCallback.onInitFailed(statuscode, msg);
								break;
							default:
								debug("初始化失败,不能进行后续操作");
                initCallback.onInitFailed(statuscode, msg);
								break;
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			ExceptionUtil.print(e);
		}
	}

	private void createFloatButton(Activity activity) {
		try {
			UCGameSDK.defaultSDK().createFloatButton(activity, new UCCallbackListener<String>() {
				@Override
				public void callback(int statuscode, String data) {
					// Only -700 and -701 are logged, and neither drives any callback.
					if(statuscode == -700){
						debug("将要打开SDK界面");
					}else if (statuscode == -701){
						debug("将要关闭SDK界面，返回游戏画面");
					}
				}
			});
			showFloatButton(activity, true);
		} catch (UCCallbackListenerNullException e) {
			ExceptionUtil.print(e);
		} catch (UCFloatButtonCreateException e) {
			ExceptionUtil.print(e);
		}
	}
	
	@Override
	public void showFloatButton(Activity activity, boolean isShow) {
		super.showFloatButton(activity, isShow);
		try {
			// Places the button at 50,50 after the base class has handled the same show or hide
			// request.
			UCGameSDK.defaultSDK().showFloatButton(activity, 50, 50, isShow);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
	
	
	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
	}

	@Override
	public void onDestroy(Activity activity) {
		super.onDestroy(activity);
		// Releases the button made in createFloatButton together with the activity.
		UCGameSDK.defaultSDK().destoryFloatButton(activity);
	}
	

	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		// Shows the button again whenever the activity returns to the foreground.
		showFloatButton(activity, true);
	}

	@Override
	public void onRestart(Activity activity) {
		super.onRestart(activity);
		showFloatButton(activity, true);
	}

	@Override
	public void onConfigurationChanged(Activity activity, Configuration newConfig) {
		super.onConfigurationChanged(activity, newConfig);
		showFloatButton(activity, true);
	}

	@Override
	public void login(final Activity activity) {
		super.login(activity);

		try {
			UCGameSDK.defaultSDK().login(activity, new UCCallbackListener<String>() {

				@Override
				public void callback(int statuscode, String data) {

					// Status 0 with an empty sid goes no further: no button, no verification and
					// no login callback.
					if (statuscode == 0) {
						String sid = UCGameSDK.defaultSDK().getSid();
						debug("登录成功，可以执行后续操作");

						if (!StringUtil.isEmpty(sid)) {
							createFloatButton(activity);

							// Login verification goes to the inherited verifyLogin with the app id
							// and sid; the other fields are passed as empty strings.
							verifyLogin(activity, appId + "", "", sid, "");
						}
					}
					// When the login window closes (-600), a non-empty sid means status 0 already
					// handled the login. Only an empty sid is reported as a cancel.
					if (statuscode == -600) {
						String sid = UCGameSDK.defaultSDK().getSid();
						if(!StringUtil.isEmpty(sid)){
							debug("登录成功，登录界面关闭");
						}else{
							debug("登录界面关闭");
							loginCallback.onLoginCancel();
						}
					}
					if (statuscode == -10) {
						debug("没有初始化就进行登录调用，需要游戏调用SDK初始化方法");
						loginCallback.onLoginFailed(statuscode, data);
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
			ExceptionUtil.print(e);
		}
	}

	@Override
	protected void payWithOrder(final Activity activity, PayInfo payInfo,
			mobi.zendanix.integrate.model.OrderInfo orderInfo) {

		PaymentInfo pInfo = new PaymentInfo();
		pInfo.setAmount(payInfo.getTotalFee()); // 设置支付金额
		pInfo.setNotifyUrl("http://www.paysite.example/api/game/pay_notify");
		// Uses the order id from the base order step as the CP transaction number, linking the SDK
		// payment to that order.
		pInfo.setTransactionNumCP(orderInfo.getOrderId());
		try {
			UCGameSDK.defaultSDK().pay(activity, pInfo,
					new UCCallbackListener<OrderInfo>() {

						@Override
						public void callback(int statuscode, OrderInfo orderInfo) {
							if (statuscode == -10) {
								debug("没有初始化就进行登录调用，需要游戏调用SDK初始化方法");
								payCallback.onPayFailed(statuscode,"没有初始化就进行登录调用");
							}
							// Status 0 only means the SDK created an order; the payment result is
							// settled by the server notification, so no success callback fires
							// here. -500, the user leaving the payment screen, also fires no
							// callback.
							if (statuscode == 0
									&& orderInfo != null) {
								String orderId = orderInfo.getOrderId();
								debug("订单生成生成，非充值成功，充值结果由服务端回调判断->"
										+ orderId);
							}
							if (statuscode == -500) {
								debug("用户退出充值界面");
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			ExceptionUtil.print(e);
		}
	}

	@Override
	public void logout(Activity activity) {
		super.logout(activity);
		try {
			// Only starts the logout; the outcome arrives through the listener registered in init.
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {
			ExceptionUtil.print(e);
		}
	}
	@Override
	public void exit(Activity activity) {
		UCGameSDK.defaultSDK().exitSDK(activity, new UCCallbackListener<String>() {

			@Override
			public void callback(int statuscode, String msg) {
				// -703 cancels and -702 confirms the exit. Other codes are ignored, and each
				// branch checks exitCallback for null before using it.
				if (-703 == statuscode) {
					/**
					 * 取消退出
					 */
					debug("退出取消:"+msg);
					if(exitCallback!=null){
	                    exitCallback.onCancel(1,"cancel");
	                }
				} else if (-702 == statuscode) {
					/**
					 * 确定退出
					 */
					debug("确定退出:"+msg);
					if(exitCallback!=null){
	                    exitCallback.onExit(0,"exit");
	                }
				}

			}
		});

	}

	@Override
	public void saveRoleInfo(Activity activity, RoleInfo roleInfo) {
		super.saveRoleInfo(activity, roleInfo);

		try {

			JSONObject jsonExData = new JSONObject();

			jsonExData.put("roleId", roleInfo.getRoleId());// 角色Id
			jsonExData.put("roleName", roleInfo.getRoleName());// 角色名称
			jsonExData.put("roleLevel",roleInfo.getLevel());
			jsonExData.put("zoneId", roleInfo.getAreaId());// 角色区服
			jsonExData.put("zoneName", roleInfo.getArea());
			// ExtInfo must hold the creation time as a decimal long, for example "1500000000".
			// Otherwise parseLong throws, the catch below prints the error, and nothing is
			// submitted.
			long roleCTime = Long.parseLong(roleInfo.getExtInfo());
			jsonExData.put("roleCTime", roleCTime);

			// Sent under the key loginGameRole, carrying the five role fields plus the creation
			// time.
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);
			Log.v("zendanix_debug",
					"提交游戏扩展数据功能调用成功:" + jsonExData.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}



}
