/*
 * Resets a forgotten password by SMS: the user requests a code for a phone number, then submits
 * the code with a new password typed twice. onClick validates the inputs in a fixed order and then
 * calls getCode or changePassword. changePassword sends the phone, both passwords and the code; on
 * success it shows a toast, opens LoginActivity and finishes this screen. The two text links lead
 * to login or to registration and also finish this screen, and every failure is reported through
 * one tip dialog mapped from the server error code.
 */
package com.cytalix.cloudclassroom.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivityResettingPasswordBinding;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.BaseResponse;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.PasswordResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.widget.CustomDialog;
import com.hjq.toast.ToastUtils;

import java.util.regex.Pattern;

/**
 * 忘记密码：短信验证码重置密码，成功后回到密码登录
 */
public class ResettingPasswordActivity extends BaseActivity<ActivityResettingPasswordBinding> implements View.OnClickListener {

    /**
     * Same 11-digit mobile pattern as the registration screen; the trimmed input must match in
     * full, so 13812345678 passes and 15412345678 fails.
     */
    private String regexPhone = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$";

    @Override
    protected boolean needAddHeader() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_resetting_password;
    }

    @Override
    protected void initView() {
        binding.tvLogin.setOnClickListener(this);
        binding.tvLogon.setOnClickListener(this);
        binding.tvYanzhengma.setOnClickListener(this);
        binding.ibRestting.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // Read once before the switch, so the empty, length and match checks below all use the
        // same trimmed value.
        String password = binding.etPassword.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_login:
                startActivity(new Intent(ResettingPasswordActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.tv_logon:
                startActivity(new Intent(ResettingPasswordActivity.this, RegisterActivity.class));
                finish();
                break;
            case R.id.tv_yanzhengma:
                if (!checkPhone(binding.etPhone.getText().toString().trim())) {
                    showDialog("请输入正确手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.ib_restting:
                // The checks run phone, code, empty password, length, then confirmation; only the
                // first failure is shown, and no request is sent until every check passes.
                if (!checkPhone(binding.etPhone.getText().toString().trim())) {
                    showDialog("请输入正确手机号");
                } else if (TextUtils.isEmpty(binding.etYanzhengma.getText().toString().trim())) {
                    showDialog("请输入验证码");
                } else if (password.equals("")) {
                    showDialog("请填写密码！");
                } else if (password.length() < 6 || password.length() > 16) {
                    showDialog("请填写正确密码！");
                } else if (!password.equals(binding.etPasswordAgain.getText().toString().trim())) {
                    showDialog("两次密码不一致！");
                } else {
                    changePassword();
                }
                break;
        }
    }

    //获取修改密码验证码
    private void getCode() {
        // Uses the password-change code request, a different service method from the registration
        // code request in RegisterActivity.
        RequestManager.getInstance().getRequestService().getYhChangePasswordMessage(binding.etPhone.getText().toString().trim()).compose(bindToLifecycle()).compose(RxSchedulers.<BaseResponse<String>>io_main()).subscribe(new BaseObserver<BaseResponse<String>>() {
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

    //重置密码
    private void changePassword() {
        // Sends the phone, the new password, its confirmation and the code, all trimmed and read
        // again from the fields at this moment, and expects a PasswordResponse rather than a
        // BaseResponse.
        RequestManager.getInstance().getRequestService().changeYhPassword(binding.etPhone.getText().toString().trim(),
                binding.etPassword.getText().toString().trim(), binding.etPasswordAgain.getText().toString().trim(),
                binding.etYanzhengma.getText().toString().trim()).compose(bindToLifecycle()).compose(RxSchedulers.<PasswordResponse>io_main()).subscribe(new BaseObserver<PasswordResponse>() {
            @Override
            public void onSuccess(PasswordResponse o) {
                ToastUtils.show("修改成功");
                startActivity(new Intent(ResettingPasswordActivity.this, LoginActivity.class));
                // Finishing removes the reset screen, so pressing back from login does not return
                // to it.
                finish();
            }

            @Override
            public void onFail(ApiException apiException) {
                showDialog(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });
    }

    private boolean checkPhone(String phone) {
        return Pattern.compile(regexPhone).matcher(phone).matches();
    }

    private void showDialog(String message) {
        CustomDialog.showTip(this, message);
    }
}
