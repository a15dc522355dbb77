/*
 * Stand-in for the UC game SDK (a sign-in and billing service that no registry here serves):
 * only what GameMethod calls, so that the channel adapter runs. Not the real SDK.
 */
package cn.uc.gamesdk.info;

/** A channel order: made, not paid (the stand-in takes no payment). */
public class OrderInfo {
	private final String orderId;
	private final double orderAmount;

	public OrderInfo(String orderId, double orderAmount) {
		this.orderId = orderId;
		this.orderAmount = orderAmount;
	}

	public String getOrderId() {
		return orderId;
	}

	public double getOrderAmount() {
		return orderAmount;
	}

	public String getPayWay() {
		return "";
	}

	public String getPayWayName() {
		return "";
	}
}
