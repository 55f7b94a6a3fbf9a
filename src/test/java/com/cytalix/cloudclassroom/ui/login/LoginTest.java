/*
 * Exercises login and password recovery on the real screens against the test backend: password
 * login, SMS-code login, and reset by SMS followed by a login with the new password. Helpers type
 * into fields, read the message of the dialog now showing, and build the screen the previous one
 * started. Each path checks what is left in shared preferences: the phone, the user id and the
 * server's current token, but not the password. Local checks on the phone number, the password and
 * the agreement box show their dialogs before any reply is awaited.
 */
package com.cytalix.cloudclassroom.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cytalix.cloudclassroom.App;
import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.api.ApiService;
import com.cytalix.cloudclassroom.ui.activity.HomeActivity;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J1 password login, J2 SMS login, J4 reset by SMS, J9 the agreement. */
public class LoginTest extends BackendTest {

    /** Starts the screen that the activity started last, checked to be of the given class. */
    public static <T extends Activity> T startNext(Activity from, Class<T> type) {
        // The started intent is built into a fully set-up activity, so extras the previous screen
        // put in it reach the new one.
        return Robolectric.buildActivity(type, next(from, type)).setup().get();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Returns null when no dialog was shown or the latest one is no longer showing, so stale text
     * is not reported as current.
     */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(R.id.message)).getText().toString();
    }

    private static void logInOn(LoginActivity login, String phone, String password, boolean agree) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(agree);
        // Idling the main looper runs work the click posted, so local validation dialogs can be
        // read without a wait.
        login.findViewById(R.id.ib_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String pref(String key) {
        return SharePrefUtil.getInstance().getString(key, "");
    }

    @Test
    public void passwordLoginStoresTheUserOpensHomeAndStartsAnalyticsNextTime() {
        // The key must not match before App.onCreate is rerun, so the later match shows that
        // onCreate set it.
        assertFalse("YOUR_UMENG_APP_KEY".equals(UMConfigure.sAppkey));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logInOn(login, PHONE, PASSWORD, true);
        // Success finishes the login screen and starts HomeActivity.
        waitFor(login::isFinishing);
        next(login, HomeActivity.class);
        assertEquals(PHONE, pref("phone"));
        assertEquals("", pref("password"));  // 密码不留在本机
        // user_id holds the server's doctor_id as a string, and token holds the server's current
        // token.
        assertEquals(String.valueOf(server.user(PHONE).get("doctor_id")), pref("user_id"));
        assertEquals(server.user(PHONE).get("token"), pref("token"));
        // J9: the ticked agreement is stored, and the next start of App sets up Umeng
        assertEquals("1", pref("agreement"));
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        // the served SDK takes the key and channel; its init then stops, as umeng-asms (Android-only native code) is absent
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.sAppkey);
        assertEquals("Umeng", UMConfigure.sChannel);
    }

    @Test
    public void loginChecksSendNothingAndAWrongPasswordShowsTheServerText() {
        Object token = server.user(PHONE).get("token");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A rejected number, a rejected password and an unticked agreement each show their own
        // dialog; the unticked box leaves the agreement preference empty.
        logInOn(login, "12800000000", PASSWORD, true);
        assertEquals("请输入正确手机号", dialogText());
        logInOn(login, PHONE, "123", true);
        assertEquals("请输入正确密码", dialogText());
        logInOn(login, PHONE, PASSWORD, false);
        assertEquals("请同意用户协议和隐私政策", dialogText());
        assertEquals("", pref("agreement"));
        // A wrong password gets the server's wrong-account-or-password text, shown as is; the
        // server token is unchanged and none is stored locally.
        logInOn(login, PHONE, "654321", true);
        waitFor(() -> "账号或密码错误".equals(dialogText()));
        assertEquals(token, server.user(PHONE).get("token"));
        assertFalse(login.isFinishing());
        assertEquals("", pref("token"));
    }

    @Test
    public void smsCodeLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The SMS-code link starts MessageLoginActivity, which is built from that intent.
        login.findViewById(R.id.tv_message_login).performClick();
        MessageLoginActivity sms = startNext(login, MessageLoginActivity.class);
        type(sms, R.id.et_phone, PHONE);
        sms.findViewById(R.id.tv_yanzhengma).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((CheckBox) sms.findViewById(R.id.cb_check)).setChecked(true);
        // Prefixing the real code with x makes it wrong, so the code-error dialog shows before the
        // real code is entered.
        type(sms, R.id.et_password, "x" + server.lastSmsCode(PHONE));
        sms.findViewById(R.id.ib_next).performClick();
        waitFor(() -> "验证码错误".equals(dialogText()));
        type(sms, R.id.et_password, server.lastSmsCode(PHONE));
        sms.findViewById(R.id.ib_next).performClick();
        waitFor(sms::isFinishing);
        next(sms, HomeActivity.class);
        assertEquals(PHONE, pref("phone"));
        assertEquals(server.user(PHONE).get("token"), pref("token"));
    }

    @Test
    public void resetPasswordBySms() {
        // A fresh number is registered through the API with password old123, so the reset has a
        // password to replace.
        String phone = "13911112222";
        ApiService api = RequestManager.getInstance().getRequestService();
        api.getYhLogonMessage(phone).blockingFirst();
        api.checkYhLogonMessage(phone, server.lastSmsCode(phone)).blockingFirst();
        api.postRegister(phone, "old123", "", "李四", "男", "", "11010519491231002X", "", "", "", "").blockingFirst();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        ResettingPasswordActivity reset = startNext(login, ResettingPasswordActivity.class);
        type(reset, R.id.et_phone, phone);
        reset.findViewById(R.id.tv_yanzhengma).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.et_yanzhengma, server.lastSmsCode(phone));
        // The two passwords differ only in their last digit; the mismatch dialog is read straight
        // after the click, with no wait.
        type(reset, R.id.et_password, "new4567890123456");
        type(reset, R.id.et_password_again, "new4567890123457");
        reset.findViewById(R.id.ib_restting).performClick();
        assertEquals("两次密码不一致！", dialogText());
        type(reset, R.id.et_password_again, "new4567890123456");
        reset.findViewById(R.id.ib_restting).performClick();
        // Success finishes the reset screen with the 修改成功 toast, and the server no longer accepts
        // the old password.
        waitFor(reset::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(server.checkPassword(phone, "old123"));

        // The reset screen starts LoginActivity, where the new password logs in and the server's
        // token is stored.
        login = startNext(reset, LoginActivity.class);
        logInOn(login, phone, "new4567890123456", true);
        waitFor(login::isFinishing);
        next(login, HomeActivity.class);
        assertEquals(server.user(phone).get("token"), pref("token"));
    }
}
