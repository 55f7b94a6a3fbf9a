/*
 * Stand-in for GSYVideoPlayer (not served by any registry): IjkPlayerManager.
 * The real one drives the native ijk decoder; the stand-in decodes nothing and only keeps the log level it is given.
 */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {

    private static int sLogLevel;

    public static void setLogLevel(int logLevel) {
        sLogLevel = logLevel;
    }
}
