/*
 * Carries a failure's numeric code alongside its text.
 */
package com.cytalix.cloudclassroom.network.api;

/**
 * 请求失败：服务器返回的 code（不是 200 时）或 ApiErrorHelper 给出的本地错误码（-1/-2/-3）。
 * message 是给用户看的文字，ApiErrorHelper 会改写它。
 */
public class ApiException extends RuntimeException {
    private final int code;
    /**
     * Public and mutable, unlike getMessage(), whose text is fixed at construction; rewriting this
     * field leaves getMessage() unchanged.
     */
    public String message;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.message = msg;
    }

    public int getErrorCode() {
        return code;
    }
}
