/*
 * Stand-in for GSYVideoPlayer (not served by any registry): GSYVideoManager.
 * Only backFromWindowFull: closes the full-screen player shown in the given activity, if there is one.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    /** Returns true when a full-screen player was open and has been closed. */
    public static boolean backFromWindowFull(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        View full = ((Activity) context).findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).quitWindowFullscreen();
            return true;
        }
        return false;
    }
}
