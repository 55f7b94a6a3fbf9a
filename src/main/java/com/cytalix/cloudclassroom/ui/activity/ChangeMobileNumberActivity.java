/*
 * Second step of changing the bound phone number. initView reads the ciphertext extra passed in by
 * the first step, and both network calls send it along with the new number. onClick first checks
 * the typed number against regexPhone. Then tv_code requests a code for that number, and
 * btn_determine, once a code is entered, submits the number, code and ciphertext together. On
 * success the new number replaces the stored "tel" value and the screen closes. Every failure only
 * shows a toast mapped from the error code.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivityChangeMobileNumberBinding;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.PostResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.hjq.toast.ToastUtils;

import java.util.regex.Pattern;

/**
 * 更换手机号第二步：给新手机号发验证码并绑定，ciphertext 来自上一步
 */
public class ChangeMobileNumberActivity extends BaseActivity<ActivityChangeMobileNumberBinding> implements View.OnClickListener {

    /**
     * Accepts exactly 11 digits: one of the listed prefixes followed by 8 more digits. For example
     * 13812345678 matches through 13[0-9]. 12012345678 fails because no prefix starts with 12, and
     * any 10-digit input fails.
     */
    private String regexPhone = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$";
    /**
     * Read once in initView; if the screen was started without the extra it stays null.
     */
    private String ciphertext;

    @Override
    protected int getContentView() {
        return R.layout.activity_change_mobile_number;
    }

    @Override
    protected String setTitle() {
        return "更换手机号码";
    }

    @Override
    protected void initView() {
        ciphertext = getIntent().getStringExtra("ciphertext");
        binding.tvCode.setOnClickListener(this);
        binding.btnDetermine.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        String tel = binding.etPhone.getText().toString().trim();
        // The check runs before the switch, so an invalid number blocks both sending a code and
        // confirming.
        if (!Pattern.compile(regexPhone).matcher(tel).matches()) {
            ToastUtils.show("请输入正确手机号");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_code:
                getNewTelMsg(tel);
                break;
            case R.id.btn_determine:
                if (TextUtils.isEmpty(binding.etVerificationCode.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码");
                } else {
                    checkNewTelMsg(tel);
                }
                break;
        }
    }

    //获取新手机号验证码
    private void getNewTelMsg(String tel) {
        RequestManager.getInstance().getRequestService().getNewTelMsgPost(tel, ciphertext).compose(bindToLifecycle()).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<PostResponse>() {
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

    //绑定新手机号
    private void checkNewTelMsg(final String tel) {
        // The code is re-read from the field when the button is pressed, so the submitted code is
        // whatever is typed at that moment.
        RequestManager.getInstance().getRequestService().getNewTelMsgCheck(tel, binding.etVerificationCode.getText().toString().trim(), ciphertext).compose(bindToLifecycle()).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<PostResponse>() {
            @Override
            public void onSuccess(PostResponse o) {
                // VerifyCurrentMobileNumberActivity shows this stored "tel" value, so the next
                // phone change starts from the new number.
                SharePrefUtil.getInstance().saveString("tel", tel);
                ToastUtils.show("修改成功");
                finish();
            }

            @Override
            public void onFail(ApiException apiException) {
                ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });
    }
}
