package com.cytalix.cloudclassroom.eventbus;

//在登录注册页面点击按钮后发送该事件给注册登录按钮  使其各去相应接口请求
public class DengluEvent {
}
