/*
 * Logs a JSON object or array string at debug level, re-indented by 4 spaces and headed by
 * headString. Each line is printed inside a border drawn by LogUtilHelper.
 */
package com.cytalix.cloudclassroom.utils.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonLog {

    public static void printJson(String tag, String msg, String headString) {

        try {

            // The input is parsed only when it starts with "{" or "["; any other text is logged
            // unchanged.
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                msg = jsonObject.toString(4);//返回格式化的json字符串，其中的数字4是缩进字符数
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                msg = jsonArray.toString(4);
            }

        } catch (JSONException e) {

        }

        LogUtilHelper.printLine(tag, true);
        msg = headString + LogUtil.LINE_SEPARATOR + msg;
        // The message is split into lines and each gets a "║ " prefix, so long JSON stays inside
        // the border.
        String[] lines = msg.split(LogUtil.LINE_SEPARATOR);
        for (String line : lines) {

            Log.d(tag, "║ " + line);

        }
        LogUtilHelper.printLine(tag, false);

    }

}
