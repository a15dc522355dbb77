package mobi.zendanix.integrate.model;

/**
 * 登录验证结果
 * 
 */
public class LoginResult {

	/** 结果编号 */
	private int result;

	/** 结果消息 */
	private String message;

	/** 设备ID */
	private String deviceId;

	/** 登录账号 */
	private String loginAccount;

	/** 会话ID */
	private String sessionId;

	/** 开放ID */
	private String openId;

	/**
	 * 设置结果编号
	 * 
	 * @param result
	 *            结果编号
	 */
	public void setResult(int result) {
		// verifyLogin does not read this code. Any parsed LoginResult counts as a successful
		// login.
		this.result = result;
	}

	/**
	 * 设置结果消息
	 * 
	 * @param message
	 *            结果消息
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * 设置设备ID
	 * 
	 * @param deviceId
	 *            设备ID
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * 获取登录账号
	 * 
	 * @return 登录账号
	 */
	public String getLoginAccount() {
		// This is the only field the shown login flow reads back; it becomes UserInfo's login
		// account.
		return loginAccount;
	}

	/**
	 * 设置登录账号
	 * 
	 * @param loginAccount
	 *            登录账号
	 */
	public void setLoginAccount(String loginAccount) {
		this.loginAccount = loginAccount;
	}

	/**
	 * 设置会话ID
	 * 
	 * @param sessionId
	 *            会话ID
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * 设置开放ID
	 * 
	 * @param openId
	 *            开放ID
	 */
	public void setOpenId(String openId) {
		this.openId = openId;
	}

}
