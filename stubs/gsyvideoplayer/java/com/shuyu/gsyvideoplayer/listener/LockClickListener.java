/*
 * Stand-in for GSYVideoPlayer (not served by any registry): LockClickListener.
 * Type of the player's lock-button listener; the stand-in player draws no lock button, so nothing fires it.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {

    void onClick(View view, boolean lock);
}
