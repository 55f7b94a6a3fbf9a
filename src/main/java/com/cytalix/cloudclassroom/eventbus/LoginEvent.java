/*
 * Event carrying one boolean login flag, which is false unless setLogin(true) is called.
 */
package com.cytalix.cloudclassroom.eventbus;

/** 是否过首页的权限   true 已登录
 */
public class LoginEvent {
    boolean login;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
