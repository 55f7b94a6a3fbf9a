package com.cytalix.cloudclassroom.eventbus;

/**
 * 退出账号
 */
public class LogOutEvent {
}
