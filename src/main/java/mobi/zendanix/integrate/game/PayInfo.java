package mobi.zendanix.integrate.game;

/**
 * 支付信息
 * 
 */
public class PayInfo {

	/** 游戏服务器ID */
	private int gameServerId;

	/** 游戏订单号 */
	private String cpOrderId;

	/** 支付金额 */
	private int totalFee;

	/** 充值比例 */
	private int ratio;

	/** 虚拟币名称 */
	private String coinName;

	/** 支付回调地址 */
	private String callBackUrl;

	/** 应用ID */
	private String appId;

	/**
	 * 获取游戏服务器ID
	 * 
	 * @return 游戏服务器ID
	 */
	public int getGameServerId() {
		// Sent as the decimal text game_server_id; 0 is sent as "0".
		return gameServerId;
	}

	/**
	 * 设置游戏服务器ID
	 * 
	 * @param gameServerId
	 *            游戏服务器ID
	 */
	public void setGameServerId(int gameServerId) {
		this.gameServerId = gameServerId;
	}

	/**
	 * 获取游戏订单号
	 * 
	 * @return 游戏订单号
	 */
	public String getCpOrderId() {
		// A null order id is sent as an empty cp_order_id field.
		return cpOrderId;
	}

	/**
	 * 设置游戏订单号
	 * 
	 * @param cpOrderId
	 *            游戏订单号
	 */
	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	/**
	 * 获取支付金额
	 * 
	 * @return 支付金额
	 */
	public int getTotalFee() {
		// Sent unchecked as total_fee. Nothing on this side rejects 0 or negative amounts; only
		// the server can.
		return totalFee;
	}

	/**
	 * 设置支付金额
	 * 
	 * @param totalFee
	 *            支付金额
	 */
	public void setTotalFee(int totalFee) {
		this.totalFee = totalFee;
	}

	/**
	 * 获取充值比例
	 * 
	 * @return 充值比例
	 */
	public int getRatio() {
		// Sent as ratio beside total_fee. Neither value is checked against the other.
		return ratio;
	}

	/**
	 * 设置充值比例
	 * 
	 * @param ratio
	 *            充值比例
	 */
	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	/**
	 * 获取虚拟币名称
	 * 
	 * @return 虚拟币名称
	 */
	public String getCoinName() {
		return coinName;
	}

	/**
	 * 设置虚拟币名称
	 * 
	 * @param coinName
	 *            虚拟币名称
	 */
	public void setCoinName(String coinName) {
		this.coinName = coinName;
	}

	/**
	 * 获取支付回调地址
	 * 
	 * @return 支付回调地址
	 */
	public String getCallBackUrl() {
		// A null address is sent as an empty call_back_url field.
		return callBackUrl;
	}

	/**
	 * 设置支付回调地址
	 * 
	 * @param callBackUrl
	 *            支付回调地址
	 */
	public void setCallBackUrl(String callBackUrl) {
		this.callBackUrl = callBackUrl;
	}

	/**
	 * 获取应用ID
	 * 
	 * @return 应用ID
	 */
	public String getAppId() {
		// Used as the order's app_id. It is separate from the app id given to initWithAppId.
		return appId;
	}

	/**
	 * 设置应用ID
	 * 
	 * @param appId
	 *            应用ID
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}

}
