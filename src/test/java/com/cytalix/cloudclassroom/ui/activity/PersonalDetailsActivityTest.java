/*
 * Tests the profile screen in three ways: loading and saving edited details, uploading a picked
 * and cropped avatar, and behaviour when the backend hangs or refuses connections. Each test logs
 * in first and opens the screen through open(), then checks both the fields on screen and the
 * server's stored user. NATIVE graphics mode gives real Bitmap encoding and decoding, which the
 * avatar test needs to read pixels of the uploaded image. The last test points RequestManager's
 * base URL property at a local socket and restores it in finally.
 */
package com.cytalix.cloudclassroom.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalDetailsActivityTest extends BackendTest {

    private static PersonalDetailsActivity open() {
        // Builds the screen and waits until the name field is non-empty, the sign that the profile
        // request has returned, so callers can assert on every field at once.
        PersonalDetailsActivity activity = Robolectric.buildActivity(PersonalDetailsActivity.class).setup().get();
        waitFor(() -> text(activity, R.id.et_name).length() > 0);
        return activity;
    }

    @Test
    public void changedDetailsAreSavedAndShownAgain() {
        logIn(PHONE, PASSWORD);
        PersonalDetailsActivity activity = open();
        assertEquals("张三", text(activity, R.id.et_name));
        assertEquals("小张", text(activity, R.id.et_nickname));
        assertEquals("1990-03-07", text(activity, R.id.tv_ate_of_birth));
        assertEquals("110101199003070011", text(activity, R.id.et_id_card));
        assertEquals("北京市北京市东城区", text(activity, R.id.tv_region));
        assertEquals("某路1号", text(activity, R.id.et_detailed_address));
        assertEquals(PHONE, text(activity, R.id.et_phone));
        activity.findViewById(R.id.bt_preservation).performClick();
        // Saving with nothing edited is refused with the no-changes toast, and the screen stays
        // open.
        waitFor(() -> "无任何修改".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.et_nickname)).setText("小李");
        ((EditText) activity.findViewById(R.id.et_detailed_address)).setText("南京路2号");
        activity.findViewById(R.id.ll_region).performClick();
        // The region dialog steps through province, city and district in one ListView, and each
        // item click moves down one level. Indices 1, 0, 0 here give the Shanghai district shown
        // below.
        ListView areas = ShadowDialog.getLatestDialog().findViewById(R.id.lv_area);
        areas.performItemClick(null, 1, 0);
        areas.performItemClick(null, 0, 0);
        areas.performItemClick(null, 0, 0);
        assertEquals("上海市上海市黄浦区", text(activity, R.id.tv_region));
        activity.findViewById(R.id.ll_region).performClick();
        // Tapping tv_province takes the dialog back to the province level. The test reuses areas
        // from the first dialog. This pick stops after two clicks and gives a province-and-city
        // text with no district.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_province).performClick();
        areas.performItemClick(null, 2, 0);
        areas.performItemClick(null, 2, 0);
        assertEquals("广东省东莞市", text(activity, R.id.tv_region));
        activity.findViewById(R.id.bt_preservation).performClick();
        // A successful save finishes the screen. The server fields checked below show that the
        // edited values were stored and the untouched name kept.
        waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> user = server.user(PHONE);
        assertEquals("小李", user.get("nickname"));
        assertEquals("南京路2号", user.get("address"));
        assertEquals("广东省东莞市", user.get("area_name"));
        assertEquals("440000-441900", user.get("area"));
        assertEquals("张三", user.get("name"));

        // A fresh screen reloads from the server, which proves the saved values come back.
        PersonalDetailsActivity again = open();
        assertEquals("小李", text(again, R.id.et_nickname));
        assertEquals("广东省东莞市", text(again, R.id.tv_region));
        assertEquals("南京路2号", text(again, R.id.et_detailed_address));
    }

    @Test
    public void pickedAvatarIsUploadedStoredAndShown() throws Exception {
        logIn(PHONE, PASSWORD);
        PersonalDetailsActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.ll_head).performClick();
        // Without permissions the first tap only requests them, with request code 1. Robolectric
        // records that request as a started-for-result ACTION_REQUEST_PERMISSIONS intent.
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        // Only the permission request opens; the picker waits for the next tap.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivityForResult().intent.getAction());

        // The permissions are granted through the application shadow, so the second tap goes
        // straight to the picker.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickerWaits();
        activity.findViewById(R.id.ll_head).performClick();
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.intent.getComponent().getClassName());
        // resolveActivity must find a component for the picker intent, so the selector activity
        // has to be registered in the test manifest.
        assertNotNull(activity.getPackageManager().resolveActivity(picker.intent, 0));
        // The crop engine's output: a large square JPEG file, named to the selector as the cut path.
        File cut = new File(activity.getCacheDir(), "cut.jpg");
        // A solid blue 1600 by 1600 image lets the stored image's width and centre colour be
        // checked after the upload.
        Bitmap bitmap = Bitmap.createBitmap(1600, 1600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(cut)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(cut.getPath());
        ArrayList<LocalMedia> selected = new ArrayList<>();
        selected.add(media);
        // The picker's result is fed back as RESULT_OK with one selected item that carries only a
        // cut path. The screen is expected to upload that file.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, selected));
        waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));

        String url = (String) server.user(PHONE).get("headimg");
        // The image is fetched from the URL the server stored as headimg, so the checks cover the
        // bytes the server actually serves.
        try (InputStream in = new URL(url).openStream()) {
            Bitmap stored = BitmapFactory.decodeStream(in);
            assertEquals(800, stored.getWidth());  // decoded at half size
            // (400, 400) is the centre of the 800-pixel image. JPEG is lossy, so the colour is
            // checked by range instead of exact equality.
            int pixel = stored.getPixel(400, 400);
            assertTrue(Color.blue(pixel) > 240 && Color.red(pixel) < 16);
        }
        ImageView head = activity.findViewById(R.id.iv_head);
        waitFor(() -> head.getDrawable() != null);
    }

    @Test
    public void slowOrUnreachableServer() throws Exception {
        logIn(PHONE, PASSWORD);
        // A server that never answers: the profile is not there yet, so nothing is filled in.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(RequestManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + silent.getLocalPort() + "/");
            PersonalDetailsActivity waiting = Robolectric.buildActivity(PersonalDetailsActivity.class).setup().get();
            waiting.findViewById(R.id.bt_preservation).performClick();
            // The profile has not arrived yet, so saving reports that nothing was filled in.
            waitFor(() -> "未填写信息，不需要修改".equals(ShadowToast.getTextOfLatestToast()));
        }
        // The try-with-resources has closed the socket, so the same port now refuses connections.
        // The screen reports this with the timeout toast and hides cl_all.
        try {
            // The same port, now closed: the details panel is hidden.
            PersonalDetailsActivity activity = Robolectric.buildActivity(PersonalDetailsActivity.class).setup().get();
            waitFor(() -> activity.findViewById(R.id.cl_all).getVisibility() == View.GONE);
            assertTrue(ShadowToast.showedToast("网络超时，请检查网络状态"));
        } finally {
            // The finally block restores the test server's URL even if an assertion above fails,
            // so later tests do not go to the dead port.
            System.setProperty(RequestManager.BASE_URL_PROPERTY, server.baseUrl());
        }
    }
}
