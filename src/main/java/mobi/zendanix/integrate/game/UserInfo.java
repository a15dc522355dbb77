package mobi.zendanix.integrate.game;

/**
 * 登录用户信息
 * 
 */
public class UserInfo {

	/** 登录账号 */
	private String loginAccount;

	/**
	 * 获取登录账号
	 * 
	 * @return 登录账号
	 */
	public String getLoginAccount() {
		return loginAccount;
	}

	/**
	 * 设置登录账号
	 * 
	 * @param loginAccount
	 *            登录账号
	 */
	public void setLoginAccount(String loginAccount) {
		// Filled from the server's login answer, not from the channel's own user id.
		this.loginAccount = loginAccount;
	}

}
