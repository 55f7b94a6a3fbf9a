package com.cytalix.cloudclassroom.eventbus;

/**
 * 用在 个人中心跳转 通知消息文章跳转过来，原生 code处理 通知 问题
 */
public class TongzhiEvent {
}
