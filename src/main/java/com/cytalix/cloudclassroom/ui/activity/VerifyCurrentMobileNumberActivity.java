/*
 * First step of changing the phone number. initView shows the stored "tel" value in a disabled
 * field. tv_code asks for a code without sending anything from this screen, and btn_next submits
 * the typed code. On success the reply's result string goes to ChangeMobileNumberActivity as the
 * "ciphertext" extra and this screen finishes. Every failure only shows a toast mapped from the
 * error code.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivityVerifyCurrentMobileNumberBinding;
import com.cytalix.cloudclassroom.entity.VerifyCurrentMobileNumberEntity;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.PostResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.hjq.toast.ToastUtils;

/**
 * 更换手机号第一步：给当前绑定的手机号发验证码，验证通过后拿到 ciphertext 去绑定新手机号
 */
public class VerifyCurrentMobileNumberActivity extends BaseActivity<ActivityVerifyCurrentMobileNumberBinding> implements View.OnClickListener {

    @Override
    protected int getContentView() {
        return R.layout.activity_verify_current_mobile_number;
    }

    @Override
    protected String setTitle() {
        return "验证手机号";
    }

    @Override
    protected void initView() {
        // 当前手机号来自“我的”页保存的 tel，验证码由服务器发到这个号码上
        binding.etPhone.setText(SharePrefUtil.getInstance().getString("tel", ""));
        // Disabled so the number cannot be edited; neither request reads this field.
        binding.etPhone.setEnabled(false);
        binding.tvCode.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                getOldTelMsg();
                break;
            case R.id.btn_next:
                // Only emptiness is checked locally; whether the code is right is decided by the
                // reply.
                if (TextUtils.isEmpty(binding.etVerificationCode.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码");
                } else {
                    checkOldTelMsg();
                }
                break;
        }
    }

    //获取原手机号验证码
    private void getOldTelMsg() {
        // Takes no arguments, so nothing typed on this screen decides where the code goes.
        RequestManager.getInstance().getRequestService().getOldTelMsg().compose(bindToLifecycle()).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<PostResponse>() {
            @Override
            public void onSuccess(PostResponse o) {
                ToastUtils.show("验证码已发送");
            }

            @Override
            public void onFail(ApiException apiException) {
                ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });
    }

    //验证原手机号，返回的加密串带到下一步
    private void checkOldTelMsg() {
        // Sends only the code, not the phone number.
        RequestManager.getInstance().getRequestService().getOldTelMsgCheckPost(binding.etVerificationCode.getText().toString().trim()).compose(bindToLifecycle()).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<VerifyCurrentMobileNumberEntity>() {
            @Override
            public void onSuccess(VerifyCurrentMobileNumberEntity o) {
                Intent intent = new Intent(VerifyCurrentMobileNumberActivity.this, ChangeMobileNumberActivity.class);
                // ChangeMobileNumberActivity reads this same "ciphertext" key in initView and
                // sends the value with both of its requests, so the key must match on both sides.
                intent.putExtra("ciphertext", o.getResult());
                startActivity(intent);
                // Finishing after starting step two removes this step from the back stack, so
                // backing out of step two returns to the screen that opened this one.
                finish();
            }

            @Override
            public void onFail(ApiException apiException) {
                ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });
    }
}
