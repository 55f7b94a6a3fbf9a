package com.cytalix.cloudclassroom.eventbus;

/**
 * (fragment)接受到邀请入群/被移出群/群销毁 刷新会话页面
 */
public class RefreshConversationTypeEvent {
}
