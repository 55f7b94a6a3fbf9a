package com.cytalix.cloudclassroom.eventbus;

/** 修改 群名称后，关闭群设置页面
 */
public class ConversationColseEvent {

}
