package com.cytalix.cloudclassroom.eventbus;

/**
 * 删除好友 刷新选中群成员列表
 */
public class RefreshContactsListEvent {
}
