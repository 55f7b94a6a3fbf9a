/*
 * Walks registration through its screens: phone and SMS code, password, profile with region and
 * avatar, and candidate details. It then checks what the server stored and what the app kept in
 * SharePrefUtil. startNext and type come from LoginTest, and each screen is built from the intent
 * its predecessor started. A second test shows that the candidate screen clears an ID card number
 * it does not accept and refuses to continue without a name.
 */
package com.cytalix.cloudclassroom.ui.activity;

import static com.cytalix.cloudclassroom.ui.login.LoginTest.startNext;
import static com.cytalix.cloudclassroom.ui.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.ui.login.LoginActivity;
import com.cytalix.cloudclassroom.ui.login.RegisterActivity;
import com.cytalix.cloudclassroom.ui.login.SurePasswordActivity;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

/** J3: register through the screens, with an avatar and the candidate checks. */
public class RegisterTest extends BackendTest {
    /**
     * The phone number this test registers as a new account.
     */
    private static final String NEW_PHONE = "13712345678";

    /** A press outside the focused ID card field, which is when the screen checks it (Robolectric keeps the focus in the shadow). */
    private static void touchOutside(CandidateInformationActivity a) {
        shadowOf(a).setCurrentFocus(a.findViewById(R.id.et_id_card));
        // An ACTION_DOWN at (-1, -1) lies outside every view's bounds, which is what triggers the
        // ID card check.
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -1, -1, 0));
    }

    @Test
    public void registerThroughTheScreens() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_logon).performClick();
        RegisterActivity register = startNext(login, RegisterActivity.class);
        type(register, R.id.et_phone, NEW_PHONE);
        register.findViewById(R.id.tv_yanzhengma).performClick();
        waitFor(() -> server.lastSmsCode(NEW_PHONE) != null);
        // The code the server recorded for the new phone is typed into the field that receives it
        // on this screen.
        type(register, R.id.et_password, server.lastSmsCode(NEW_PHONE));
        ((CheckBox) register.findViewById(R.id.cb_check)).setChecked(true);
        register.findViewById(R.id.ib_next).performClick();
        // Code verification is asynchronous, so the test waits until the screen has started its
        // next activity before building it.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);

        SurePasswordActivity sure = startNext(register, SurePasswordActivity.class);
        assertEquals(NEW_PHONE, text(sure, R.id.et_phone));
        type(sure, R.id.et_password, "pass1234");
        sure.findViewById(R.id.ib_logon).performClick();

        FillInInformationActivity fill = startNext(sure, FillInInformationActivity.class);
        type(fill, R.id.et_name, "小李");
        fill.findViewById(R.id.ll_region).performClick();
        ListView areas = ShadowDialog.getLatestDialog().findViewById(R.id.lv_area);
        // Three clicks walk province, city and district, with indices 0, 0, 2.
        areas.performItemClick(null, 0, 0);
        areas.performItemClick(null, 0, 0);
        areas.performItemClick(null, 2, 0);
        assertEquals("北京市北京市朝阳区", text(fill, R.id.tv_region));
        // 改选一个不分区的市：只有省、市两级
        fill.findViewById(R.id.ll_region).performClick();
        // Tapping tv_province returns the dialog to the province level. The new pick replaces the
        // earlier region and stops at the city.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_province).performClick();
        areas.performItemClick(null, 2, 0);
        areas.performItemClick(null, 2, 0);
        assertEquals("广东省东莞市", text(fill, R.id.tv_region));
        type(fill, R.id.et_detailed_address, "建国路1号");
        // The avatar: the picker opens for result 188 and hands back a cropped image file
        shadowOf(fill.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickerWaits();
        fill.findViewById(R.id.ll_head).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(fill).getNextStartedActivityForResult();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(188, picker.requestCode);
        File file = new File(fill.getCacheDir(), "head.png");
        // A 60 by 60 PNG written with ImageIO, all black because a new TYPE_INT_RGB image starts
        // zeroed. It is marked as cut with its path, the way a cropped pick arrives.
        ImageIO.write(new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia media = new LocalMedia();
        media.setCut(true);
        media.setCutPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // PictureSelector.putIntentResult builds the result intent from the picked list. The
        // profile test instead fills the extra by hand.
        shadowOf(fill).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        fill.findViewById(R.id.bt_preservation).performClick();

        CandidateInformationActivity candidate = startNext(fill, CandidateInformationActivity.class);
        type(candidate, R.id.et_name, "李明");
        candidate.findViewById(R.id.ll_man).performClick();
        // After the touch outside, the birth date is taken from the number's date digits: 19491231
        // becomes 1949-12-31.
        type(candidate, R.id.et_id_card, "11010519491231002X");
        touchOutside(candidate);
        assertEquals("1949-12-31", text(candidate, R.id.tv_ate_of_birth));
        candidate.findViewById(R.id.bt_preservation).performClick();
        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent home = shadowOf(candidate).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK makes home replace the whole registration stack, so
        // back cannot return to these screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        Map<String, Object> user = server.user(NEW_PHONE);
        assertTrue(server.checkPassword(NEW_PHONE, "pass1234"));
        assertEquals("小李", user.get("nickname"));
        assertEquals("李明", user.get("name"));
        // ll_man was chosen above, and the server stores sex as "1".
        assertEquals("1", user.get("sex"));
        assertEquals("1949-12-31", user.get("birth"));
        assertEquals("11010519491231002X", user.get("idcard"));
        assertEquals("440000-441900", user.get("area"));
        assertEquals("广东省东莞市", user.get("area_name"));
        assertEquals("建国路1号", user.get("address"));
        assertTrue(((String) user.get("headimg")).startsWith(server.baseUrl() + "uploads/"));
        // After registration the preferences hold the phone and the server's token but no password
        // under either key, and agreement is "1".
        assertEquals(NEW_PHONE, SharePrefUtil.getInstance().getString("phone", ""));
        assertEquals(user.get("token"), SharePrefUtil.getInstance().getString("token", ""));
        assertEquals("", SharePrefUtil.getInstance().getString("password", ""));
        assertEquals("", SharePrefUtil.getInstance().getString("register_password", ""));
        assertEquals("1", SharePrefUtil.getInstance().getString("agreement", ""));
    }

    @Test
    public void candidateChecksNameAndIdCard() {
        // The screen is built directly with only a nickname extra, so none of the earlier screens
        // run.
        CandidateInformationActivity candidate = Robolectric.buildActivity(CandidateInformationActivity.class,
                new Intent().putExtra("nickname", "小王")).setup().get();
        // This number differs from the accepted one only in its last character, and the screen
        // clears both the field and the birth date.
        type(candidate, R.id.et_id_card, "110105194912310021");
        touchOutside(candidate);
        assertEquals("", text(candidate, R.id.et_id_card));
        assertEquals("", text(candidate, R.id.tv_ate_of_birth));
        candidate.findViewById(R.id.bt_preservation).performClick();
        // Idling the main looper runs the click's work, so its toast exists before it is read.
        // With the name empty, the screen shows the name toast and starts nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(candidate).getNextStartedActivity());
    }
}
