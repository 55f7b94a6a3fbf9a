/*
 * Event carrying one boolean, isShow, which stays false unless set.
 */
package com.cytalix.cloudclassroom.eventbus;

//首页弹出dialog 权限判断
public class ChunYuNotifyEvent {
    private boolean isShow ;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
