/*
 * Stand-in for GSYVideoPlayer (not served by any registry): IjkPlayerManager.
 * The real one drives the native ijk decoder; the stand-in decodes nothing, so the log level it is given goes unused.
 */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {

    public static void setLogLevel(int logLevel) {
    }
}
