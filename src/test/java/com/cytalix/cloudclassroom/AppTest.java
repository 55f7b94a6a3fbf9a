/*
 * Robolectric test that boots the manifest's App. It checks that App.instance is the running
 * application and that ToastUtils.showToast shows the given text.
 */
package com.cytalix.cloudclassroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.cytalix.cloudclassroom.utils.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void manifestApplicationStartsAndShowsToasts() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        ToastUtils.showToast("登录成功");
        // Runs the pending main-looper tasks first, so a toast queued on the main thread is shown
        // before its text is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }
}
