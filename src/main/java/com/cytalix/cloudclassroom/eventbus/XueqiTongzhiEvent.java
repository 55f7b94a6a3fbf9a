package com.cytalix.cloudclassroom.eventbus;

/** 血气录入界面录入血气后，在血气界面刷新血气录入时间
 */
public class XueqiTongzhiEvent {
}
