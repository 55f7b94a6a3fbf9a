/*
 * Event pairing a Drawable with a String type; both are stored as given, with no check that they
 * match.
 */
package com.cytalix.cloudclassroom.eventbus;

import android.graphics.drawable.Drawable;

//签到功能 完成后改变对应的icon
public class DrawableEvent {
    Drawable mDrawable;
    String type;

    public Drawable getDrawable() {
        return mDrawable;
    }

    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
