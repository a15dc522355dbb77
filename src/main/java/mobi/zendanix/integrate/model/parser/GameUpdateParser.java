/*
 * Turns an update-check JSON response into a GameUpdateInfo by reading fields from its nested data
 * object.
 */
package mobi.zendanix.integrate.model.parser;

import mobi.zendanix.integrate.model.GameUpdateInfo;
import mobi.zendanix.integrate.response.ResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏更新信息解析
 *
 */
public class GameUpdateParser implements ResponseParser {

    @Override
    public Object parse(String response) {
        return parseUpdate(response);
    }

    /**
     * 解析游戏更新信息
     *
     * @param data 要解析的数据
     * @return 游戏更新信息，失败时返回null
     */
    public GameUpdateInfo parseUpdate(String data) {
        GameUpdateInfo result = new GameUpdateInfo();
        try {
            JSONObject allJson = new JSONObject(data);
            // Fields live under the top-level data key; a missing or non-object data value throws
            // and yields null.
            JSONObject obj = allJson.getJSONObject("data");
            result.setGameId(obj.optInt("GAME_ID"));
            result.setGameName(obj.optString("GAME_NAME"));
            // getInt and getString make VERSION_CODE and UPDATE_URL mandatory, so if either is
            // absent the whole result becomes null, while the opt fields fall back to 0 or an
            // empty string.
            result.setVersionCode(obj.getInt("VERSION_CODE"));
            result.setVersionName(obj.optString("VERSION_NAME"));
            result.setAddTime(obj.optString("ADD_TIME"));
            result.setUpdateUrl(obj.getString("UPDATE_URL"));

        } catch (JSONException e) {
            result = null;
        }
        return result;
    }

}
