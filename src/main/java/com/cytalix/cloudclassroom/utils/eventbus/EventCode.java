/*
 * Integer codes from 101 to 104 that mark what an event message is for, such as a payment callback
 * or a data refresh.
 */
package com.cytalix.cloudclassroom.utils.eventbus;

public class EventCode {
    // 支付回调
    public static final int CODE_PAYMENT = 101;
    // 刷新数据
    public static final int CODE_DATA_REFRESH = 102;
    // 考试题目
    public static final int CODE_EXAMINATION_QUESTIONS = 103;
    // 微信支付回调
    public static final int CODE_WX_PAYMENT = 104;
}
