/*
 * SMS-code login screen. tv_yanzhengma requests a code for the typed phone. ib_next checks the
 * phone, the code and the agreement checkbox in that order before calling login. Validation
 * messages and server errors appear in a CustomDialog, while a sent code shows a toast. On success
 * the phone, the getDoctor_id() value stored as user_id, and the token are saved, and HomeActivity
 * replaces this screen. The register and password-login links also finish this activity after
 * starting theirs.
 */
package com.cytalix.cloudclassroom.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivityMessageLoginBinding;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.BaseResponse;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.YHLoginResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.ui.activity.HomeActivity;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.cytalix.cloudclassroom.utils.style.BaseClickableSpan;
import com.cytalix.cloudclassroom.widget.CustomDialog;
import com.hjq.toast.ToastUtils;

import java.util.regex.Pattern;

/**
 * 验证码登入界面
 */
public class MessageLoginActivity extends BaseActivity<ActivityMessageLoginBinding> implements View.OnClickListener {

    /**
     * 11 digits in total: one listed prefix plus 8 more digits. For example 19912345678 matches
     * through 19[89], while 19012345678 does not.
     */
    private String regexPhone = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$";

    @Override
    protected boolean needAddHeader() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_message_login;
    }

    @Override
    protected void initView() {
        binding.tvLogon.setOnClickListener(this);
        binding.tvMessageLogin.setOnClickListener(this);
        binding.tvYanzhengma.setOnClickListener(this);
        binding.ibNext.setOnClickListener(this);
        BaseClickableSpan.showAgreement(binding.tvXieyi);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logon:
                startActivity(new Intent(MessageLoginActivity.this, RegisterActivity.class));
                finish();
                break;
            case R.id.tv_message_login:
                //密码登录
                startActivity(new Intent(MessageLoginActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.tv_yanzhengma:
                // The phone is re-read and trimmed on each click, so the code goes to whatever
                // number is typed now.
                if (!checkPhone(binding.etPhone.getText().toString().trim())) {
                    showDialog("请输入正确手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.ib_next:
                // Checks run in a fixed order and only the first failure is reported. For example,
                // a bad phone with the box unchecked shows only the phone message.
                if (!checkPhone(binding.etPhone.getText().toString().trim())) {
                    showDialog("请输入正确手机号");
                } else if (TextUtils.isEmpty(binding.etPassword.getText().toString().trim())) {
                    showDialog("请输入验证码");
                } else if (!binding.cbCheck.isChecked()) {
                    showDialog("请同意用户协议和隐私政策");
                } else {
                    // 勾选了协议，App 下次启动时据此初始化统计
                    SharePrefUtil.getInstance().saveString("agreement", "1");
                    login();
                }
                break;
        }
    }

    //获取登录验证码
    private void getCode() {
        RequestManager.getInstance().getRequestService().getYhLoginMessage(binding.etPhone.getText().toString().trim()).compose(bindToLifecycle()).compose(RxSchedulers.<BaseResponse<String>>io_main()).subscribe(new BaseObserver<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> o) {
                ToastUtils.show("验证码已发送");
            }

            @Override
            public void onFail(ApiException apiException) {
                showDialog(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });
    }

    //验证码登入
    private void login() {
        // Captured before the request, so the saved phone is the one that was submitted even if
        // the field changes while waiting.
        final String phone = binding.etPhone.getText().toString().trim();
        RequestManager.getInstance().getRequestService().yhMessageLogin(phone, binding.etPassword.getText().toString().trim()).compose(bindToLifecycle()).compose(RxSchedulers.<YHLoginResponse>io_main()).subscribe(new BaseObserver<YHLoginResponse>() {
            @Override
            public void onSuccess(YHLoginResponse o) {
                SharePrefUtil.getInstance().saveString("phone", phone);
                // Saved before HomeActivity starts, so screens opened from it can already read
                // user_id and token.
                SharePrefUtil.getInstance().saveString("user_id", o.getResult().getDoctor_id());
                SharePrefUtil.getInstance().saveString("token", o.getResult().getToken());
                startActivity(new Intent(MessageLoginActivity.this, HomeActivity.class));
                finish();
            }

            @Override
            public void onFail(ApiException apiException) {
                showDialog(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });
    }

    /**
     * Compiles the pattern on every call; callers pass text that is already trimmed.
     */
    private boolean checkPhone(String phone) {
        return Pattern.compile(regexPhone).matcher(phone).matches();
    }

    /**
     * Used for both validation and server errors on this screen, so they appear in a dialog rather
     * than a toast.
     */
    private void showDialog(String message) {
        CustomDialog.showTip(this, message);
    }
}
