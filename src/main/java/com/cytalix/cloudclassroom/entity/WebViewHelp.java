/*
 * Bridges page JavaScript to the app: both annotated methods post an EventBus event instead of
 * acting directly, leaving the handling to subscribers.
 */
package com.cytalix.cloudclassroom.entity;

import android.webkit.JavascriptInterface;

import com.cytalix.cloudclassroom.eventbus.ShareDialogEvent;
import com.cytalix.cloudclassroom.eventbus.WebViewFinishEvent;
import com.cytalix.cloudclassroom.utils.log.LogUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class WebViewHelp {

    /**
     * Gson parses info into a ShareEntity; its title, url, content and image url are copied one by
     * one into a new ShareDialogEvent, so a field left out here never reaches subscribers.
     */
    @JavascriptInterface
    public void share(String info){
        LogUtil.e(info+"  ");
        ShareEntity shareEntity =new Gson().fromJson(info, ShareEntity.class);
        ShareDialogEvent shareDialogEvent;
        shareDialogEvent =new ShareDialogEvent();
        shareDialogEvent.setTitle(shareEntity.getTitle());
        shareDialogEvent.setUrl(shareEntity.getUrl());
        shareDialogEvent.setContent(shareEntity.getContent());
        shareDialogEvent.setImgurl(shareEntity.getImgurl());
        EventBus.getDefault().post(shareDialogEvent);
    }
    @JavascriptInterface
    public void finish(){
        EventBus.getDefault().post(new WebViewFinishEvent());
    }
}
