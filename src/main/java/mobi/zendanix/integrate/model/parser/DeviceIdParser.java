/*
 * Reads the device_id string from a JSON response into a DeviceId through parse or parseDeviceId,
 * returning null when the text is not JSON or lacks that key.
 */
package mobi.zendanix.integrate.model.parser;

import mobi.zendanix.integrate.model.DeviceId;
import mobi.zendanix.integrate.response.ResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdParser implements ResponseParser {

	@Override
	public Object parse(String response) {
		return parseDeviceId(response);
	}

	public DeviceId parseDeviceId(String response) {
		DeviceId deviceId = null;
		try {
			JSONObject jsonObject = new JSONObject(response);

			deviceId = new DeviceId(jsonObject.getString("device_id"));
		} catch (JSONException e) {

		}
		return deviceId;
	}

}
