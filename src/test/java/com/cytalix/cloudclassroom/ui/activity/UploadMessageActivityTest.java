/*
 * Drives the doctor-registration details screen against the test backend. A number is first
 * verified by SMS code, and its phone and password are left in shared preferences. Two images are
 * uploaded, and the names the server returns go into the launch intent. The helpers set text
 * fields directly, pick options through the dialog each choice field opens, and wait for a given
 * toast after submitting. The test checks the prompts for missing fields, checks that each value
 * reaches the server's user record, and checks that a second registration of the same number is
 * refused with a dialog.
 */
package com.cytalix.cloudclassroom.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.api.ApiService;
import com.cytalix.cloudclassroom.ui.login.LoginActivity;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class UploadMessageActivityTest extends BackendTest {
    /**
     * Image data URI that is posted twice through postImg; each call's result string becomes one
     * ID-card picture name.
     */
    private static final String PNG = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private static void set(UploadMessageActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks the choice field, then the option inside the most recently shown dialog; this relies
     * on the field's click opening that dialog before getLatestDialog is read.
     */
    private static void choose(UploadMessageActivity activity, int field, int option) {
        activity.findViewById(field).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    /**
     * Fills every field in screen order, with choices going through choose so the activity's own
     * dialog handlers set them.
     */
    private static void fillAll(UploadMessageActivity activity) {
        set(activity, R.id.tv_name, "王五");
        choose(activity, R.id.tv_sex, R.id.tv_nan);
        set(activity, R.id.tv_email, "wang@example.com");
        set(activity, R.id.tv_keshi, "药剂科");
        choose(activity, R.id.tv_zhicheng, R.id.tv3);
        set(activity, R.id.tv_zhiwu, "科员");
        set(activity, R.id.tv_hospital, "市第一医院");
        choose(activity, R.id.tv_hospital_level, R.id.tv1);
        set(activity, R.id.tv_id_card, "11010519491231002X");
        set(activity, R.id.tv_hospital_address, "解放路3号");
    }

    /**
     * Clicks finish and waits until the latest toast equals the expected text, so each step sees
     * the reply to its own click.
     */
    private static void submit(UploadMessageActivity activity, String toast) {
        activity.findViewById(R.id.tv_finish).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void startedByItsIntentItRegistersTheDoctor() {
        ApiService api = RequestManager.getInstance().getRequestService();
        String phone = "13712345678";
        // The code is requested and checked before registering; the test reads the code back from
        // the server, not from the screen.
        api.getYhLogonMessage(phone).blockingFirst();
        api.checkYhLogonMessage(phone, server.lastSmsCode(phone)).blockingFirst();
        // The activity takes the phone and password from these preference keys, since the intent
        // carries only the two pictures, so they must be saved before the activity is built.
        SharePrefUtil.getInstance().saveString("zhuce_phone", phone);
        SharePrefUtil.getInstance().saveString("zhuce_password", "abc12345");
        // These results become the pic_one and pic_two extras and are expected back on the server
        // as idcard_one and idcard_two.
        String front = api.postImg(PNG).blockingFirst().getResult();
        String back = api.postImg(PNG).blockingFirst().getResult();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadMessageActivity.class)
                .putExtra("pic_one", front).putExtra("pic_two", back);
        UploadMessageActivity activity = Robolectric.buildActivity(UploadMessageActivity.class, intent).setup().get();

        // With nothing filled, the prompt asks for the name; once the name is set it asks for sex,
        // so validation stops at the first empty field in order.
        submit(activity, "请填写姓名");
        set(activity, R.id.tv_name, "王五");
        submit(activity, "请选择性别");
        fillAll(activity);
        // Option tv_nan shows 男 on screen, while the server record stores sex as "1".
        assertEquals("男", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());
        // Success shows the upload toast, finishes the screen and starts LoginActivity.
        submit(activity, "上传成功");
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> user = server.user(phone);
        assertEquals("王五", user.get("name"));
        assertEquals("1", user.get("sex"));
        assertEquals("wang@example.com", user.get("email"));
        assertEquals("药剂科", user.get("department"));
        // Option tv3 in the title dialog is stored as 主管药师, and option tv1 in the hospital-level
        // dialog as 三级甲等医院.
        assertEquals("主管药师", user.get("title"));
        assertEquals("科员", user.get("position"));
        assertEquals("市第一医院", user.get("hospital"));
        assertEquals("三级甲等医院", user.get("hospital_level"));
        assertEquals("11010519491231002X", user.get("idcard"));
        assertEquals("解放路3号", user.get("hospital_address"));
        assertEquals(front, user.get("idcard_one"));
        assertEquals(back, user.get("idcard_two"));
        // The password saved in preferences becomes the new account's password.
        assertTrue(server.checkPassword(phone, "abc12345"));

        // The same number again: the server refuses it and the screen says why.
        UploadMessageActivity again = Robolectric.buildActivity(UploadMessageActivity.class, intent).setup().get();
        fillAll(again);
        // The dialog showing before the click is kept, so the wait ends only when a new dialog
        // appears.
        Dialog before = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.tv_finish).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The refusal shows a system-notice title with a phone-already-registered message, and the
        // server still holds the first registration under that number.
        assertEquals("系统提示", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("手机号已注册", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals(phone, server.user(phone).get("tel"));
    }
}
