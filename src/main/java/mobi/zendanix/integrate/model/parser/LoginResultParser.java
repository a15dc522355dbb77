/*
 * Parses a login verification response into a LoginResult, keeping it only when the result code is
 * 1 and returning null for any other code or malformed JSON. As a side effect it stores the
 * response's device_id in the shared Constants.DEVICE_ID, even when login fails.
 */
package mobi.zendanix.integrate.model.parser;

import mobi.zendanix.integrate.game.Constants;
import mobi.zendanix.integrate.model.LoginResult;
import mobi.zendanix.integrate.response.ResponseParser;
import mobi.zendanix.integrate.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录验证解析
 *
 */
public class LoginResultParser implements ResponseParser {

    @Override
    public Object parse(String response) {
        return parseLoginResult(response);
    }

    /**
     * 解析登录结果
     *
     * @param data 要解析的数据
     * @return 返回登录结果
     */
    public LoginResult parseLoginResult(String data) {
        LoginResult result = new LoginResult();
        try {
            JSONObject obj = new JSONObject(data);
            // A missing result field reads as -1, so it takes the failure branch.
            final int resultValue = obj.optInt("result", -1);
            final String message = obj.optString("message");
            // Written before the success check, so after any parse of valid JSON the shared value
            // holds the server's device id, or an empty string if absent.
            Constants.DEVICE_ID = obj.optString("device_id");
            result.setResult(resultValue);
            result.setMessage(message);
            result.setDeviceId(Constants.DEVICE_ID);
            if (resultValue == 1) {
                result.setLoginAccount(obj.optString("login_account", ""));
                result.setSessionId(obj.optString("session_id", ""));
                result.setOpenId(obj.optString("open_id", ""));

                LogUtil.log("登录验证成功");
            } else {
                LogUtil.log("登录验证失败");
                // The partly filled result, message included, is dropped, so callers cannot read a
                // failure message from the return value.
                result = null;
            }
        } catch (JSONException e) {
            result = null;
        }
        return result;

    }
}
