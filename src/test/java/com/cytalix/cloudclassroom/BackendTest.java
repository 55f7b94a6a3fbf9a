package com.cytalix.cloudclassroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.response.YHLoginResponse;
import com.cytalix.cloudclassroom.server.BackendServer;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that reach the backend: each test class gets the backend replacement with a clean store
 * on a free port of 127.0.0.1, and the app is pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    /** The account that the server's data file seeds. */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        System.setProperty(RequestManager.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Replies arrive on IO threads and are handed to the main looper: run it until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * PictureSelector takes a tap within 600 ms of its last one (by SystemClock, which every test starts anew while
     * the library's memory of that tap stays) for a double tap: the user waits, each time longer than before.
     */
    protected static void pickerWaits() {
        pickerWait += 10;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(pickerWait));
    }

    private static int pickerWait;

    /** Lays the list out and gives the view of row i. */
    protected static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /** A finger's tap at the centre of the word on an icon button (the view after it in its frame). */
    protected static void tapWordOn(View button) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup frame = (ViewGroup) button.getParent();
        View word = frame.getChildAt(frame.indexOfChild(button) + 1);
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f;
        float y = at[1] + word.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            button.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity parent, int id) {
        return text(parent.getWindow().getDecorView(), id);
    }

    protected static String text(Dialog parent, int id) {
        return text(parent.getWindow().getDecorView(), id);
    }

    /** The screen the activity started last, checked to be of the given class. */
    protected static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Logs in with the API that LoginActivity calls and stores what it stores. */
    protected static void logIn(String phone, String password) {
        YHLoginResponse response = RequestManager.getInstance().getRequestService().yhLogin(phone, password).blockingFirst();
        SharePrefUtil.getInstance().saveString("phone", phone);
        SharePrefUtil.getInstance().saveString("user_id", response.getResult().getDoctor_id());
        SharePrefUtil.getInstance().saveString("token", response.getResult().getToken());
    }
}
