/*
 * Event carrying one String name, returned as set, including null.
 */
package com.cytalix.cloudclassroom.eventbus;

/**
 * 修改 群名称后，对应群聊天界面刷新群name
 */
public class RefreshGroupInfoEvent {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
