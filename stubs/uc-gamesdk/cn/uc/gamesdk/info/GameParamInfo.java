/*
 * Stand-in for the UC game SDK (a sign-in and billing service that no registry here serves):
 * only what GameMethod calls, so that the channel adapter runs. Not the real SDK.
 */
package cn.uc.gamesdk.info;

public class GameParamInfo {
	private int gameId;
	private FeatureSwitch featureSwitch;

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public FeatureSwitch getFeatureSwitch() {
		return featureSwitch;
	}

	public void setFeatureSwitch(FeatureSwitch featureSwitch) {
		this.featureSwitch = featureSwitch;
	}
}
