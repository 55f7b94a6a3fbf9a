package com.cytalix.cloudclassroom.eventbus;

/**
 * 添加群成员（adapter刷新）
 */
public class RefreshGroupMemberEvent {
}
