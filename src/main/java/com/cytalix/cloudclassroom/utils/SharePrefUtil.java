/*
 * Reads and writes string and boolean values in the private "user_info" preferences through one
 * shared instance. Every call fetches the preferences from App.instance, so App must exist before
 * the first call. Saves use apply(), which updates memory at once and writes to disk in the
 * background.
 */
package com.cytalix.cloudclassroom.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cytalix.cloudclassroom.App;

/**
 * 用户信息保存在 user_info 里（HeaderInterceptor 读取 user_id、token）
 */
public class SharePrefUtil {
    private static final SharePrefUtil instance = new SharePrefUtil();

    public static SharePrefUtil getInstance() {
        return instance;
    }

    private SharedPreferences getPreferences() {
        return App.instance.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public void saveString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
