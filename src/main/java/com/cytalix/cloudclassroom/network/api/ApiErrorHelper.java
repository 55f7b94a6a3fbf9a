/*
 * Maps any throwable from a network call to an ApiException with a client code and a fixed
 * user-facing message, chosen by exception type. HTTP, host, connection and timeout failures give
 * HTTP_ERROR, and JSON, parse and illegal-state failures give PARSE_ERROR. An existing
 * ApiException passes through unchanged, and anything else gives UNKNOWN.
 */
package com.cytalix.cloudclassroom.network.api;

import android.accounts.NetworkErrorException;

import com.cytalix.cloudclassroom.network.Constant;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ApiErrorHelper {

    public static ApiException handleCommonError(Throwable e) {
        ApiException apiException;

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            apiException = new ApiException(Constant.HTTP_ERROR, httpException.message());
            // Each branch overwrites the message field, replacing the raw text given to the
            // constructor.
            apiException.message = "网络错误";
        } else if (e instanceof UnknownHostException) {
            apiException = new ApiException(Constant.HTTP_ERROR, e.getMessage());
            apiException.message = "请检查网络设置";
        } else if (e instanceof ConnectException ||
                e instanceof NetworkErrorException) {
            apiException = new ApiException(Constant.HTTP_ERROR, e.getMessage());
            apiException.message = "请检查网络连接";
        } else if (e instanceof SocketTimeoutException) {
            // For example, a SocketTimeoutException becomes code -3 with message 请求超时，请重试!,
            // whatever its own text said.
            apiException = new ApiException(Constant.HTTP_ERROR, e.getMessage());
            apiException.message = "请求超时，请重试!";
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof IllegalStateException) {
            apiException = new ApiException(Constant.PARSE_ERROR, e.getMessage());
            apiException.message = "解析错误";
        } else if (e instanceof ApiException) {
            // Returned as is, so a server-side code such as those BaseObserver checks survives
            // intact.
            apiException = (ApiException) e;
        } else {
            // A null throwable also ends up in this branch and throws NullPointerException at
            // getMessage.
            apiException = new ApiException(Constant.UNKNOWN, e.getMessage());
            apiException.message = "未知错误";
        }

        return apiException;
    }

}
