/*
 * Event carrying a title; getTitle returns an empty string instead of null when unset.
 */
package com.cytalix.cloudclassroom.eventbus;

/** acivity 里面设置跟换科室标题
 */
public class SetLiveTitleEvent {
    String title;

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
