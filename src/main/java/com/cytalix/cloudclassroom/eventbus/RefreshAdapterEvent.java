/*
 * Event carrying a target id; getTargetId turns null into an empty string.
 */
package com.cytalix.cloudclassroom.eventbus;

/** 删除好友
 */
public class RefreshAdapterEvent {

    private String targetId;

    public String getTargetId() {
        return targetId==null?"":targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
