/*
 * Receives WeChat callbacks: onCreate and onNewIntent both pass the intent to the SDK's
 * handleIntent, which calls back onReq or onResp on this object. Only pay responses are acted on.
 * Success posts an event with code CODE_WX_PAYMENT and data "1", any other errCode shows 购买失败, and
 * the activity finishes either way.
 */
package com.cytalix.cloudclassroom.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cytalix.cloudclassroom.modify.Constants;
import com.cytalix.cloudclassroom.modify.bean.Event;
import com.cytalix.cloudclassroom.modify.utils.EventBusUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调：支付成功后发 Event 104（支付方式 "1"），NotPurchasedClassDetailsActivity 收到后进入已购课程
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appid 只在下单结果里，处理回调不需要它
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the latest callback when the running instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                EventBusUtils.sendEvent(new Event<>(Constants.Event.CODE_WX_PAYMENT, "1"));
            } else {
                ToastUtils.show("购买失败");
            }
            finish();
        }
    }
}
