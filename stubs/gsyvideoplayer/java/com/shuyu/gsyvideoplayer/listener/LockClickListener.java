/*
 * Stand-in for GSYVideoPlayer (not served by any registry): LockClickListener.
 * Type of the player's lock-button listener, which the app's players only pass on to their full-screen copies;
 * the stand-in player draws no lock button and the app implements none, so it has no method.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface LockClickListener {
}
