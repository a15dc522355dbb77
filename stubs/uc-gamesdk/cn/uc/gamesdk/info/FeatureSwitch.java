/*
 * Stand-in for the UC game SDK (a sign-in and billing service that no registry here serves):
 * only what GameMethod calls, so that the channel adapter runs. Not the real SDK.
 */
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	private final boolean payHistory;
	private final boolean logoutButton;

	public FeatureSwitch(boolean payHistory, boolean logoutButton) {
		this.payHistory = payHistory;
		this.logoutButton = logoutButton;
	}

	@Override
	public String toString() {
		return "FeatureSwitch(" + payHistory + ", " + logoutButton + ")";
	}
}
