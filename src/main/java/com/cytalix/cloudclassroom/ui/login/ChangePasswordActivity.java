/*
 * Lets the user set a new password. Tapping the back area closes the screen. Tapping the finish
 * button checks both fields in order and, only if they pass, posts them to the server. Success
 * shows a toast and closes the screen; failure shows the text that ResponseCodeUtils maps from the
 * error code.
 */
package com.cytalix.cloudclassroom.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.BaseResponse;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ChangePasswordActivity extends RxAppCompatActivity {
    private LinearLayout llFinish;
    private TextView tvFinish;
    private EditText etPassword;
    private EditText etRepassword;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password2);
        SetStatusBarUtil.setStatusbar(this);
        llFinish = findViewById(R.id.ll_finish);
        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etPassword = findViewById(R.id.et_new_password);
        etRepassword = findViewById(R.id.et_new_password_again);
        tvFinish=findViewById(R.id.tv_finish);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order (non-empty, length, then match), and only the first failing
                // check shows its toast. All of them use the trimmed text.
                if(!etPassword.getText().toString().trim().equals("")){
                    // Greater than 5 and less than 17 means 6 to 16 characters. For example,
                    // "abc12" (5) is rejected and "abc123" (6) passes.
                    if(etPassword.getText().toString().trim().length()>5&&etPassword.getText().toString().trim().length()<17){
                        if(etPassword.getText().toString().trim().equals(etRepassword.getText().toString().trim())){
                            postNewPassword();
                        }else{
                            ToastUtils.show("两次密码不一致！");
                        }
                    }else {
                        ToastUtils.show("请填写正确密码！");
                    }
                }else{
                    ToastUtils.show("请填写密码！");
                }
            }
        });
    }
    private void postNewPassword(){
        // bindToLifecycle ends the request at the lifecycle event that matches the current state.
        // Since the tap comes from a resumed screen, that is onPause. Both trimmed fields are
        // sent, and by this point they are equal.
        RequestManager.getInstance().getRequestService().postNewPassword(etPassword.getText().toString().trim(),etRepassword.getText().toString().trim()).compose(bindToLifecycle()).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> o) {
                ToastUtils.show("修改成功！");
                ChangePasswordActivity.this.finish();
            }

            @Override
            public void onFail(ApiException apiException) {
                // The numeric error code is turned into display text before the toast.
                ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });
    }
}
