/*
 * Event carrying one boolean drawer state, false by default, set and read through plain accessors.
 */
package com.cytalix.cloudclassroom.eventbus;

//获取DrawerLayout的状态
public class DrawerLayoutStateEvent {
    private boolean drawerState;

    public boolean isDrawerState() {
        return drawerState;
    }

    public void setDrawerState(boolean drawerState) {
        this.drawerState = drawerState;
    }
}
