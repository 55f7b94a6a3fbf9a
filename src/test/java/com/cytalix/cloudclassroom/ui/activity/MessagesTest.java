/*
 * Tests the message list and detail screens against a backend that is restarted before each test,
 * so read and deleted flags changed by one test never reach the next. Screens are reached by
 * clicking and then built from the intent the previous screen started. The server's stored state
 * is checked through message() alongside what the UI shows.
 */
package com.cytalix.cloudclassroom.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** J24 read a notification, J25 mark all read and delete one. */
public class MessagesTest extends BackendTest {

    @Before
    public void freshStoreAndLogIn() {
        // Restarting the server resets its store to the two seeded unread messages that both tests
        // count on.
        stopServer();
        startServer();
        logIn(PHONE, PASSWORD);
    }

    /**
     * Scans the server's current messages for the seeded phone and returns the first one with an
     * exactly equal title. If no title matches, it throws an AssertionError instead of returning
     * null.
     */
    private static Map<String, Object> message(String title) {
        for (Map<String, Object> m : server.messages(PHONE)) {
            if (m.get("title").equals(title)) {
                return m;
            }
        }
        throw new AssertionError("no message " + title);
    }

    @Test
    public void readNotificationFromMineTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_xiaoxitixing).performClick();
        // The ActivityController is kept, not just the activity, so the list can later be paused
        // and resumed as if the user came back to it.
        ActivityController<MessageListActivity> list =
                Robolectric.buildActivity(MessageListActivity.class, next(home, MessageListActivity.class)).setup();
        RecyclerView rv = list.get().findViewById(R.id.rv);
        waitFor(() -> count(rv) == 2);
        // newest first, both unread
        View first = row(rv, 0);
        assertEquals("年度考核通知", text(first, R.id.tv_title));
        // view_read is the unread dot: VISIBLE means unread and INVISIBLE means read.
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_read).getVisibility());

        first.findViewById(R.id.ll).performClick();
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class,
                next(list.get(), MessageDetailsActivity.class)).setup().get();
        waitFor(() -> text(details, R.id.tv_content).equals("年度药学知识考核已开放，请在我的考试中参加。"));
        // Opening the details marks only that message read on the server, and the other stays
        // unread.
        assertEquals(message("年度考核通知").get("time"), text(details, R.id.tv_time));
        assertEquals(true, message("年度考核通知").get("read"));
        assertEquals(false, message("欢迎加入云课堂").get("read"));

        // back on the list: it reloads, the read one lost its dot
        list.pause().resume();
        waitFor(() -> count(rv) == 2);
        assertEquals(View.INVISIBLE, row(rv, 0).findViewById(R.id.view_read).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.view_read).getVisibility());
    }

    @Test
    public void markAllReadThenDeleteEach() {
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 2);
        list.findViewById(R.id.tv_read).performClick();
        // The test also waits on the second row's dot, because a count of 2 alone would already
        // hold for the rows from before the reload.
        waitFor(() -> count(rv) == 2 && row(rv, 1).findViewById(R.id.view_read).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, row(rv, 0).findViewById(R.id.view_read).getVisibility());
        for (Map<String, Object> m : server.messages(PHONE)) {
            assertEquals(true, m.get("read"));
        }

        // A long press on the row's ll view opens the delete confirmation.
        row(rv, 0).findViewById(R.id.ll).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该消息?", text(dialog, R.id.message));
        dialog.findViewById(R.id.positive).performClick();
        waitFor(() -> count(rv) == 1);
        assertEquals("欢迎加入云课堂", text(row(rv, 0), R.id.tv_title));
        // Deletion only sets deleted to true. The message stays in the server's list, which is why
        // messages(PHONE) can still return it below.
        assertEquals(true, message("年度考核通知").get("deleted"));
        assertEquals(false, message("欢迎加入云课堂").get("deleted"));

        // the last one gone: the list is empty (1021) and says so
        row(rv, 0).findViewById(R.id.ll).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(rv));

        // a deleted message can't be opened any more (1045)
        List<Map<String, Object>> all = server.messages(PHONE);
        // Clearing the toast record stops an earlier toast from satisfying the wait below.
        ShadowToast.reset();
        // The details screen is built directly with a message id as the id extra. all.get(0) is
        // whichever message the server lists first, and both are deleted by this point.
        Robolectric.buildActivity(MessageDetailsActivity.class, new Intent()
                .putExtra("id", (String) all.get(0).get("message_id"))).setup();
        waitFor(() -> "该消息已删除或已失效".equals(ShadowToast.getTextOfLatestToast()));
    }
}
