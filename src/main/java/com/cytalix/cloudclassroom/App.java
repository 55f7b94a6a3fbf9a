/*
 * Sets up process-wide state when the application starts: it publishes itself as a static
 * instance, installs a black toast style, and starts Umeng analytics with automatic page
 * collection only if a non-empty "agreement" preference is already saved.
 */
package com.cytalix.cloudclassroom;

import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.cytalix.cloudclassroom.utils.BaseToastBlackStyle;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class App extends MultiDexApplication {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so instance stays null until this runs.
        instance = this;
        // 初始化吐司工具类
        ToastUtils.init(this,new BaseToastBlackStyle(getApplicationContext()));
        // 用户同意协议后才初始化统计
        if (!TextUtils.isEmpty(SharePrefUtil.getInstance().getString("agreement",""))){
            // preInit is called before init.
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "Umeng");
            UMConfigure.setLogEnabled(false); // 关闭debug日志
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);

            // 设置页面采集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }
}
