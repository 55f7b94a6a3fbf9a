/*
 * Settings menu. Each row is wired in initView to the single onClick, which starts the password,
 * phone-change or about screen, or logs out. Nothing is loaded, so initData is empty. The
 * phone-change row opens VerifyCurrentMobileNumberActivity, which then leads to the new-number
 * screen.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Intent;
import android.view.View;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivitySettingBinding;
import com.cytalix.cloudclassroom.ui.login.ChangePasswordActivity;

/**
 * 设置：修改密码、更换手机号、关于我们、退出登录
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected String setTitle() {
        return "设置";
    }

    @Override
    protected void initView() {
        // Rows are found by id rather than through the binding; an id missing from
        // activity_setting would make findViewById return null and fail on this call.
        findViewById(R.id.ll_change_password).setOnClickListener(this);
        findViewById(R.id.ll_change_phone).setOnClickListener(this);
        findViewById(R.id.ll_about_us).setOnClickListener(this);
        findViewById(R.id.bt_logout).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.ll_change_phone:
                startActivity(new Intent(this, VerifyCurrentMobileNumberActivity.class));
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(this, YHAboutUsActivity.class));
                break;
            case R.id.bt_logout:
                //退出登录：清空登录信息，关闭所有页面，回到登录页
                setOffline();
                break;
        }
    }
}
