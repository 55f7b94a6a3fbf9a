/*
 * Password login screen. The register, SMS-login and forgot-password links each open their screen
 * and close this one. The login button checks the phone format, the password length and the
 * agreement checkbox. It then records the agreement flag and sends the login request. On success
 * it saves the phone, user id and token to shared preferences and opens the home screen. The back
 * key uses a static flag, reset by a Handler after two seconds, so that a second press within that
 * window ends the process.
 */
package com.cytalix.cloudclassroom.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.LoginBinding;
import com.cytalix.cloudclassroom.network.BaseObserver;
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
 * 密码登入界面
 */
public class LoginActivity extends BaseActivity<LoginBinding> {

    private TextView tvForgetPassword;
    private EditText etPhone, etPassword;
    private Button btLogin;
    /**
     * Whole-string pattern: a three-digit prefix from the listed ranges followed by exactly 8
     * digits. For example, "13812345678" matches through 13[0-9], while "15412345678" fails
     * because 154 is excluded.
     */
    private String regexPhone = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$";
    private CheckBox cb;
    private TextView tvLogon, tvMessage;
    private TextView tvXieYi;

    @Override
    protected boolean needAddHeader() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.login;
    }

    @Override
    protected void initView() {
        cb = findViewById(R.id.cb_check);

        tvLogon = findViewById(R.id.tv_logon);
        tvLogon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                // Each link closes this screen, so it is not left beneath the screen it opens.
                finish();
            }
        });
        tvMessage = findViewById(R.id.tv_message_login);
        tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, MessageLoginActivity.class));
                finish();
            }
        });
        tvForgetPassword = findViewById(R.id.tv_forget_password);
        tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ResettingPasswordActivity.class));
                finish();
            }
        });
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        // Caps typed input at 16 characters. Surrounding spaces count toward this cap but are
        // trimmed before the length check below.
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        btLogin = findViewById(R.id.ib_login);
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (phone, password 4 to 16 characters after trimming,
                // agreement), and only the first failure shows its dialog.
                if (!checkPhone(etPhone.getText().toString().trim())) {
                    CustomDialog.showTip(LoginActivity.this, "请输入正确手机号");
                } else if (etPassword.getText().toString().trim().length() < 4 || etPassword.getText().toString().trim().length() > 16) {
                    CustomDialog.showTip(LoginActivity.this, "请输入正确密码");
                } else if (!cb.isChecked()) {
                    CustomDialog.showTip(LoginActivity.this, "请同意用户协议和隐私政策");
                } else {
                    // The agreement flag is saved before the request is sent, so it stays saved
                    // even if login fails.
                    SharePrefUtil.getInstance().saveString("agreement", "1");
                    login();
                }
            }
        });
        tvXieYi = findViewById(R.id.tv_xieyi);
        BaseClickableSpan.showAgreement(tvXieYi);
    }

    @Override
    protected void initData() {
    }

    //密码登入
    private void login() {
        // Sends the trimmed phone and password. The subscription is bound to the lifecycle, so its
        // callbacks stop once the matching lifecycle event passes.
        RequestManager.getInstance().getRequestService().yhLogin(etPhone.getText().toString().trim(), etPassword.getText().toString().trim()).compose(bindToLifecycle()).compose(RxSchedulers.<YHLoginResponse>io_main()).subscribe(new BaseObserver<YHLoginResponse>() {
            @Override
            public void onSuccess(YHLoginResponse o) {
                SharePrefUtil.getInstance().saveString("phone", etPhone.getText().toString().trim());
                // The doctor id from the response is what gets stored under the "user_id" key.
                SharePrefUtil.getInstance().saveString("user_id", o.getResult().getDoctor_id());
                SharePrefUtil.getInstance().saveString("token", o.getResult().getToken());
                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                finish();
            }

            @Override
            public void onFail(ApiException apiException) {
                // Shows the text that ResponseCodeUtils maps from the error code, in a dialog
                // instead of a toast.
                CustomDialog.showTip(LoginActivity.this, ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });
    }

    private boolean checkPhone(String phone) {
        // matches() requires the entire trimmed string to fit the pattern, not just a part of it.
        return Pattern.compile(regexPhone).matcher(phone).matches();
    }

    /**
     * Static, so the flag is shared by every LoginActivity instance and lasts as long as the
     * process.
     */
    private static boolean isExit = false;
    /**
     * Created without a Looper while the activity initialises, so it runs on the main thread. Any
     * message it receives clears the exit flag.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super is not called and false is returned, so the default back
        // handling never runs; exit() decides what happens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出
     */
    private void exit() {
        // First press: the flag is set, a toast appears and a message is scheduled for 2000 ms
        // later. A second press before that message arrives finishes the activity and ends the
        // process. Once the message clears the flag, the next press starts over.
        if (!isExit) {
            isExit = true;
            ToastUtils.show("再点击一次退出程序");
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            // Ends the whole process, not just this activity.
            System.exit(0);
        }
    }
}
