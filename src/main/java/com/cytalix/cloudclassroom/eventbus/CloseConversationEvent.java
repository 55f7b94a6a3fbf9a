package com.cytalix.cloudclassroom.eventbus;

/**
 * 关闭 会话列表页面
 */
public class CloseConversationEvent {
}
