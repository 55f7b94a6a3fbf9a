/*
 * Application subclass whose static getAppContext returns whatever Context is held in the static
 * field mContext.
 */
package com.cytalix.cloudclassroom;

import android.app.Application;
import android.content.Context;

public class MyApp extends Application {
    private static Context mContext;

    /**
     * 得到context
     *
     * @return context
     */
    public static Context getAppContext() {
        return mContext;
    }

}
