/*
 * Parses an order-creation JSON response into an OrderInfo, returning it only when result equals 1
 * and null for any other code or malformed JSON.
 */
package mobi.zendanix.integrate.model.parser;

import mobi.zendanix.integrate.model.OrderInfo;
import mobi.zendanix.integrate.response.ResponseParser;
import mobi.zendanix.integrate.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>功能：</b>订单信息解析类<br>
 *
 */
public class OrderInfoParser implements ResponseParser {

    @Override
    public Object parse(String response) {
        return parseOrderInfo(response);
    }

    /**
     * 解析订单信息
     *
     * @param response 要解析的数据
     * @return 订单信息，失败时返回null
     */
    public OrderInfo parseOrderInfo(String response) {
        OrderInfo result = new OrderInfo();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // An absent result becomes -1, which takes the failure branch.
            final int resultValue = jsonObject.optInt("result", -1);
            result.setResult(resultValue);
            if (resultValue == 1) {
                // On success each order field defaults to an empty string when missing; msg and
                // totalFee are not read here and keep their defaults of null and 0.
                result.setOrderId(jsonObject.optString("order_id", ""));
                result.setOrderKey(jsonObject.optString("order_key", ""));
                result.setOrderNumber(jsonObject.optString("order_number", ""));
                result.setSign(jsonObject.optString("sign", ""));
                result.setParams(jsonObject.optString("params", ""));
                result.setTime(jsonObject.optString("time", ""));
                LogUtil.log("订单获取成功");
            } else {
                LogUtil.log("订单获取失败");
                result = null;
            }

        } catch (JSONException e) {
            // Parse errors are logged as exceptions before the null return, while a non-1 result
            // code only logs a failure line.
            LogUtil.printException(e);
            result = null;
        }
        return result;
    }
}
