/*
 * Stand-in for GSYVideoPlayer (not served by any registry): OrientationUtils.
 * Turns the activity to landscape and back on request. The real one also follows the device's sensor
 * while enabled and not paused; the stand-in has no sensor listener, so enabling, pausing and releasing
 * it do nothing.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private boolean mLandscape;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
    }

    public void setEnable(boolean enable) {
    }

    public void setIsPause(boolean isPause) {
    }

    public void releaseListener() {
    }

    /** Switches between landscape and portrait, as the full-screen button asks. */
    public void resolveByClick() {
        mLandscape = !mLandscape;
        mActivity.setRequestedOrientation(mLandscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait if the activity was turned to landscape. */
    public void backToProtVideo() {
        if (mLandscape) {
            mLandscape = false;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
