/*
 * Holds the outcome of a forced-update check: game id and name, version code and name, an add time
 * and the update download location, each behind a plain getter and setter. GameUpdateParser fills
 * it from a JSON data object, where only versionCode and updateUrl are required fields.
 */
package mobi.zendanix.integrate.model;

/**
 * 强制更新检查的结果
 * 
 */

public class GameUpdateInfo {
	/** 游戏ID */
	private int gameId;

	/** 游戏名称 */
	private String gameName;

	/** 版本号 */
	private int versionCode;

	/** 版本名称 */
	private String versionName;

	/** 添加时间 */
	private String addTime;

	/** 下载地址 */
	private String updateUrl;

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public String getUpdateUrl() {
		return updateUrl;
	}

	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}
}
