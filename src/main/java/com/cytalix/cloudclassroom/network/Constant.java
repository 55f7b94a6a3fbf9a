/*
 * Holds the server base address constants, the RONGKEY app key, and the numeric codes that
 * classify request outcomes.
 */
package com.cytalix.cloudclassroom.network;

public class Constant {
    public static final String BETA_URL = "https://classroom.example";
    public static final String BODY_URL = "https://classroom.example";
    public static final String TES_URL = "https://teststudy.example";
    public static final String YH = "https://test." +
            "example:8088";
    public static final String RONGKEY = "YOUR_RONGCLOUD_APP_KEY";
    // 错误代码
    public static final int UNKNOWN = -1; // 未知错误
    public static final int PARSE_ERROR = -2; // 解析错误
    public static final int HTTP_ERROR = -3; // 网络错误
    // 状态码
    public static final int SUCCESS_CODE = 200;   //返回成功
    public static final int EMPTY = 1021;

}
