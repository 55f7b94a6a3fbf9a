package com.cytalix.cloudclassroom.eventbus;

/**
 * 实名认证 页面 刷新接口 用过token 获取用户信息，信息有更新 就发送该事件
 */
public class RefreshMyAccountEvent {
}
