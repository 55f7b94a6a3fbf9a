/*
 * Event carrying one package-private boolean, false until setRegegistr is called.
 */
package com.cytalix.cloudclassroom.eventbus;

public class RegegistrEvent {
    // 发送注册 消息
      boolean regegistr;

    public boolean isRegegistr() {
        return regegistr;
    }

    public void setRegegistr(boolean regegistr) {
        this.regegistr = regegistr;
    }
}
