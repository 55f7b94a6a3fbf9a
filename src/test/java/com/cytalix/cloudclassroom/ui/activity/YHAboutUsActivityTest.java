/*
 * Checks the about screen reached from settings. It shows the app version and, on each update
 * check, compares the server's version with 1.0.0. An equal or older version gives only the
 * up-to-date toast. A newer one opens a dialog with the release notes, and its confirm button
 * queues one download of the apk from the server's media path.
 */
package com.cytalix.cloudclassroom.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

public class YHAboutUsActivityTest extends BackendTest {

    @Test
    public void aboutShowsTheVersionAndOffersANewerOne() {
        logIn(PHONE, PASSWORD);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_about_us).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(YHAboutUsActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the exact intent SettingActivity started, so any extras in it
        // reach the screen.
        YHAboutUsActivity about = Robolectric.buildActivity(YHAboutUsActivity.class, intent).setup().get();
        assertEquals("当前版本：1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        about.findViewById(R.id.tv_check_up).performClick();
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // An up-to-date result shows a toast only, with no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Toast history is reset so the next wait cannot be satisfied by the toast from the first
        // check.
        ShadowToast.reset();
        server.setVersion("0.10.1");  // 比 1.0.0 旧
        about.findViewById(R.id.tv_check_up).performClick();
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // 1.0.1 is newer in its last part, so this check opens the update dialog.
        server.setVersion("1.0.1");
        about.findViewById(R.id.tv_check_up).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        assertEquals("1. 修复若干问题\n2. 优化视频播放体验", shadowOf(dialog).getMessage().toString());
        // Confirming shows the downloading toast and hands exactly one request to DownloadManager,
        // for the apk under the server's base URL.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "正在下载新版本".equals(ShadowToast.getTextOfLatestToast()));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) about.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(server.baseUrl() + "media/cloudclassroom.apk", shadowOf(downloads.getRequest(0)).getUri().toString());
    }
}
