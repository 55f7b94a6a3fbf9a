package com.cytalix.cloudclassroom.network.response;

/**
 * 注册（register）：和登录一样返回用户 id 和 token
 */
public class RegisterResponse extends YHLoginResponse {
}
