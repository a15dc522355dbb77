/*
 * Holds the device ID parsed from the server's device answer, set once in the constructor;
 * initWithAppId copies it into Constants.DEVICE_ID.
 */
package mobi.zendanix.integrate.model;

/**
 * 游戏服务器分配的设备ID
 * 
 */
public class DeviceId {

	/** 设备ID */
	private String deviceId;

	public DeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * 获取设备ID
	 * 
	 * @return 设备ID
	 */
	public String getDeviceId() {
		return deviceId;
	}
}
