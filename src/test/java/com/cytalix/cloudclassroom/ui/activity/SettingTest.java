/*
 * Covers four settings actions: changing the password, changing the phone number, logging out, and
 * being forced out when the same account logs in elsewhere. newAccount registers fresh accounts
 * through ApiService, so the tests that change credentials leave the seeded account untouched.
 * openSettings goes in through the home screen's mine tab. assertLoggedOut checks the end state
 * both logout paths share: the screens are finishing, login has started, and the credential
 * preferences are empty.
 */
package com.cytalix.cloudclassroom.ui.activity;

import static com.cytalix.cloudclassroom.ui.login.LoginTest.startNext;
import static com.cytalix.cloudclassroom.ui.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.api.ApiService;
import com.cytalix.cloudclassroom.ui.login.ChangePasswordActivity;
import com.cytalix.cloudclassroom.ui.login.LoginActivity;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J5 change password, J6 change phone, J7 log out, J8 forced logout. */
public class SettingTest extends BackendTest {

    /**
     * Requests an SMS code, verifies it with the code the server recorded, registers, and logs in.
     * blockingFirst makes each call finish before the next, and the empty strings leave the other
     * registration fields blank.
     */
    private static void newAccount(String phone, String password) {
        ApiService api = RequestManager.getInstance().getRequestService();
        api.getYhLogonMessage(phone).blockingFirst();
        api.checkYhLogonMessage(phone, server.lastSmsCode(phone)).blockingFirst();
        api.postRegister(phone, password, "", "李四", "男", "", "11010519491231002X", "", "", "", "").blockingFirst();
        logIn(phone, password);
    }

    /** Home, the 我的 tab (which stores `tel`), then its settings row. */
    private static SettingActivity openSettings(HomeActivity home) {
        home.findViewById(R.id.tv_mine).performClick();
        // Waiting for tel makes sure the mine tab's request has stored it before settings open.
        // The change-phone test then expects that number on the verify screen.
        waitFor(() -> !SharePrefUtil.getInstance().getString("tel", "").isEmpty());
        home.findViewById(R.id.ll_setting).performClick();
        return startNext(home, SettingActivity.class);
    }

    private static String pref(String key) {
        return SharePrefUtil.getInstance().getString(key, "");
    }

    private static void assertLoggedOut(android.app.Activity... screens) {
        for (android.app.Activity screen : screens) {
            assertTrue(screen.isFinishing());
        }
        // startNext on screens[0] requires login to have been started from that screen, so callers
        // pass the launching screen first.
        startNext(screens[0], LoginActivity.class);
        // These four keys must be cleared. tel is not among them.
        for (String key : new String[]{"phone", "password", "user_id", "token"}) {
            assertEquals("", pref(key));
        }
    }

    @Test
    public void changePasswordFromSettings() {
        newAccount("13722223333", "old123");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_change_password).performClick();
        ChangePasswordActivity change = startNext(setting, ChangePasswordActivity.class);
        // Each row holds the new password, the repeat and the expected toast: both empty, five
        // characters, then mismatched. The server password must still be the old one afterwards.
        String[][] checks = {{"", "", "请填写密码！"}, {"12345", "12345", "请填写正确密码！"}, {"new1234", "new1235", "两次密码不一致！"}};
        for (String[] check : checks) {
            type(change, R.id.et_new_password, check[0]);
            type(change, R.id.et_new_password_again, check[1]);
            change.findViewById(R.id.tv_finish).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(check[2], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(server.checkPassword("13722223333", "old123"));
        // Only the repeat field is retyped, because et_new_password still holds new1234 from the
        // last row.
        type(change, R.id.et_new_password_again, "new1234");
        change.findViewById(R.id.tv_finish).performClick();
        waitFor(change::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password proves the server accepted the change.
        logIn("13722223333", "new1234");
    }

    @Test
    public void changePhoneFromSettings() {
        String old = "13733334444", neu = "13744445555";
        newAccount(old, "pass123");
        SettingActivity setting = openSettings(Robolectric.buildActivity(HomeActivity.class).setup().get());
        setting.findViewById(R.id.ll_change_phone).performClick();
        VerifyCurrentMobileNumberActivity verify = startNext(setting, VerifyCurrentMobileNumberActivity.class);
        assertEquals(old, ((TextView) verify.findViewById(R.id.et_phone)).getText().toString());
        // Registration already sent a code to the old phone. Remembering that code lets the wait
        // below detect the newly sent one.
        String registerCode = server.lastSmsCode(old);
        verify.findViewById(R.id.tv_code).performClick();
        waitFor(() -> !registerCode.equals(server.lastSmsCode(old)));
        type(verify, R.id.et_verification_code, server.lastSmsCode(old));
        verify.findViewById(R.id.btn_next).performClick();
        waitFor(verify::isFinishing);

        ChangeMobileNumberActivity change = startNext(verify, ChangeMobileNumberActivity.class);
        type(change, R.id.et_phone, neu);
        change.findViewById(R.id.tv_code).performClick();
        waitFor(() -> server.lastSmsCode(neu) != null);
        type(change, R.id.et_verification_code, server.lastSmsCode(neu));
        change.findViewById(R.id.btn_determine).performClick();
        waitFor(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(neu, pref("tel"));
        // The old phone finds no user any more, so the account moved to the new number rather than
        // being copied.
        assertNull(server.user(old));
        assertEquals(neu, server.user(neu).get("tel"));
        logIn(neu, "pass123");
    }

    @Test
    public void logOutFinishesTheScreensAndShowsLogin() {
        logIn(PHONE, PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SettingActivity setting = openSettings(home);
        setting.findViewById(R.id.bt_logout).performClick();
        assertLoggedOut(setting, home);
    }

    @Test
    public void loginElsewhereForcesLogout() {
        logIn(PHONE, PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // another device logs in: the stored token is replaced, and the 我的 tab's request answers 1052
        RequestManager.getInstance().getRequestService().yhLogin(PHONE, PASSWORD).blockingFirst();
        home.findViewById(R.id.tv_mine).performClick();
        waitFor(home::isFinishing);
        assertEquals("您的账号在其它设备登录", ShadowToast.getTextOfLatestToast());
        // Home is passed first because it is the screen expected to start login.
        assertLoggedOut(home, setting);
    }
}
