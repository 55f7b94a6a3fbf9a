package com.cytalix.cloudclassroom.eventbus;

/** 进入会话列表页面后 通知app count_msg 接口
 */
public class MsgReadedEvent {
}
