package mobi.zendanix.integrate.model;

import java.io.Serializable;

/**
 * 充值请求结果
 * 
 */
public class OrderInfo implements Serializable {

	/** 结果编号 */
	private int result;

	/** 结果消息 */
	private String msg;

	/** 订单号 */
	private String orderId;

	/** 订单密钥 */
	private String orderKey;

	/** 支付金额 */
	private int totalFee;

	/** 订单编号 */
	private String orderNumber;

	/** 签名参数 */
	private String sign;

	/** 参数 */
	private String params;

	/** 时间 */
	private String time;

	/**
	 * 获取结果
	 * 
	 * @return 结果
	 */
	public int getResult() {
		// pay hands any non-null order to payWithOrder without checking this code. A channel that
		// cares must check it itself.
		return result;
	}

	/**
	 * 设置结果
	 * 
	 * @param result
	 *            结果
	 */
	public void setResult(int result) {
		this.result = result;
	}

	/**
	 * 获取消息
	 * 
	 * @return 消息
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * 设置消息
	 * 
	 * @param msg
	 *            消息
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * 获取订单号
	 * 
	 * @return 订单号
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * 设置订单号
	 * 
	 * @param orderId
	 *            订单号
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * 获取订单密钥
	 * 
	 * @return 订单密钥
	 */
	public String getOrderKey() {
		// Passed to the channel as received; nothing here verifies it.
		return orderKey;
	}

	/**
	 * 设置订单密钥
	 * 
	 * @param orderKey
	 *            订单密钥
	 */
	public void setOrderKey(String orderKey) {
		this.orderKey = orderKey;
	}

	/**
	 * 获取金额
	 * 
	 * @return 金额
	 */
	public int getTotalFee() {
		// The server's amount. It is kept apart from PayInfo.getTotalFee, and the two are not
		// compared here.
		return totalFee;
	}

	/**
	 * 设置金额
	 * 
	 * @param totalFee
	 *            金额
	 */
	public void setTotalFee(int totalFee) {
		this.totalFee = totalFee;
	}

	/**
	 * 获取订单编号
	 * 
	 * @return 订单编号
	 */
	public String getOrderNumber() {
		return orderNumber;
	}

	/**
	 * 设置订单编号
	 * 
	 * @param orderNumber
	 *            订单编号
	 */
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	/**
	 * 获取签名参数
	 * 
	 * @return 签名参数
	 */
	public String getSign() {
		// Taken from the server answer unchanged and not verified on this side.
		return sign;
	}

	/**
	 * 设置签名参数
	 * 
	 * @param sign
	 *            签名参数
	 */
	public void setSign(String sign) {
		this.sign = sign;
	}

	/**
	 * 获取参数
	 * 
	 * @return 参数
	 */
	public String getParams() {
		return params;
	}

	/**
	 * 设置参数
	 * 
	 * @param params
	 *            参数
	 */
	public void setParams(String params) {
		this.params = params;
	}

	/**
	 * 获取时间
	 * 
	 * @return 时间
	 */
	public String getTime() {
		return time;
	}

	/**
	 * 设置时间
	 * 
	 * @param time
	 *            时间
	 */
	public void setTime(String time) {
		this.time = time;
	}

}
