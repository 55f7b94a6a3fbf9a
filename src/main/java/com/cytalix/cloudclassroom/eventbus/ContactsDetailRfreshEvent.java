/*
 * Event carrying one String id, null until setId is called.
 */
package com.cytalix.cloudclassroom.eventbus;

/**
 * 在好友列表处修改 备注时执行
 */
public class ContactsDetailRfreshEvent {

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
