/*
 * Runs the second registration step: it shows the phone passed as the "phone" extra in a locked
 * field and asks for a password. When the trimmed password is 6 to 16 characters long, the phone
 * and password are stored in SharePrefUtil under "register_phone" and "register_password", and
 * FillInInformationActivity opens. Nothing is sent to the server from this screen.
 */
package com.cytalix.cloudclassroom.ui.login;

import android.content.Intent;
import android.view.View;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivitySurePasswordBinding;
import com.cytalix.cloudclassroom.ui.activity.FillInInformationActivity;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.hjq.toast.ToastUtils;

/**
 * 注册第二步：设置登录密码。手机号和密码先存起来，填完资料后由 CandidateInformationActivity 一起提交注册
 */
public class SurePasswordActivity extends BaseActivity<ActivitySurePasswordBinding> {

    @Override
    protected boolean needAddHeader() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sure_password;
    }

    @Override
    protected void initView() {
        // 手机号已在上一步验证过，这里不能再改
        binding.etPhone.setText(getIntent().getStringExtra("phone"));
        binding.etPhone.setEnabled(false);
        binding.ibLogon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = binding.etPassword.getText().toString().trim();
                if (password.equals("")) {
                    ToastUtils.show("请填写密码！");
                } else if (password.length() < 6 || password.length() > 16) {
                    ToastUtils.show("请填写正确密码！");
                } else {
                    // The phone is read back from the field that the extra filled; this screen
                    // stays open beneath the next one.
                    SharePrefUtil.getInstance().saveString("register_phone", binding.etPhone.getText().toString().trim());
                    SharePrefUtil.getInstance().saveString("register_password", password);
                    startActivity(new Intent(SurePasswordActivity.this, FillInInformationActivity.class));
                }
            }
        });
    }

    @Override
    protected void initData() {
    }
}
