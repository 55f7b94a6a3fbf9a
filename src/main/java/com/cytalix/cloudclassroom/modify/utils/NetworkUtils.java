/*
 * Tells whether the device has a usable active network and whether that network is Wi-Fi, both
 * read from one ConnectivityManager held by a shared instance.
 */
package com.cytalix.cloudclassroom.modify.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 */
public class NetworkUtils {
    private final ConnectivityManager connectivityManager;
    private static volatile NetworkUtils networkUtils = null;
    /**
     * Double-checked locking on the volatile field creates the instance once. Its
     * ConnectivityManager comes from the first caller's context, and contexts passed later are
     * ignored.
     */
    public static NetworkUtils getInstance(Context context){
        if (networkUtils ==null){
            synchronized (NetworkUtils.class){
                if (networkUtils ==null){
                    networkUtils = new NetworkUtils(context);
                }
            }
        }
        return networkUtils;
    }

    public NetworkUtils(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
    /**
     * 判断是否有网络连接
     */
    public  boolean isNetworkAvailable(){
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the lookup returns null, which counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }
    /**
     * 判断当前网络是否是wifi网络
     *
     * @return boolean
     */
    public  boolean isWifi() {
        if (!isNetworkAvailable()) {
            return false;
        }
        // Reached only after isNetworkAvailable saw a non-null active network, so getType is not
        // called on null here.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }
}
