/*
 * Event carrying one boolean, onDraw, left false unless the sender sets it.
 */
package com.cytalix.cloudclassroom.eventbus;

//给postlv发送是否 画底线
public class OnDrawLayoutEvent {
    private boolean onDraw;

    public boolean isOnDraw() {
        return onDraw;
    }

    public void setOnDraw(boolean onDraw) {
        this.onDraw = onDraw;
    }
}
