/*
 * Covers sending feedback with pictures, the form's checks, and the list and detail of the user's
 * own feedback. It runs under Robolectric against the test backend with native graphics, so
 * bitmaps are really encoded and decoded. Before each test the server is restarted and the account
 * logged in. The form is opened from the list's button, and picked images are injected as the
 * gallery's activity result. Entries are then read back through server.feedback to check what
 * arrived, including the pixel sizes of the uploaded images.
 */
package com.cytalix.cloudclassroom.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** J29 send feedback with images, J30 my feedback and its reply. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest extends BackendTest {

    @Before
    public void freshStoreAndLogIn() {
        // Restarting gives each test a new server, so the first entry of server.feedback(PHONE) is
        // that test's own submission.
        stopServer();
        startServer();
        logIn(PHONE, PASSWORD);
    }

    /** A picture in the gallery, as PictureSelector hands it back. */
    private static LocalMedia picture(String name, int width, int height, int color) throws Exception {
        // Writes a solid-colour PNG of the given size into the cache directory and wraps its path
        // as a LocalMedia with the real path set.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file.getPath());
        media.setRealPath(file.getPath());
        return media;
    }

    private static SuggestDetailsActivity formFromList() {
        SuggestListActivity list = Robolectric.buildActivity(SuggestListActivity.class).setup().get();
        // iv_fenxiang on the list opens the form. next picks up the intent the list started, so
        // the form is built the way the list launched it.
        list.findViewById(R.id.iv_fenxiang).performClick();
        return Robolectric.buildActivity(SuggestDetailsActivity.class,
                next(list, SuggestDetailsActivity.class)).setup().get();
    }

    @Test
    public void sendFeedbackWithTwoPictures() throws Exception {
        SuggestDetailsActivity form = formFromList();
        ((EditText) form.findViewById(R.id.et_suggest)).setText("视频播放到一半会卡住");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.et_email)).setText("li@example.com");

        // the add cell opens the gallery; the picked pictures come back as its result
        RecyclerView grid = form.findViewById(R.id.recycler);
        // Before any picking, the grid holds only the add cell.
        assertEquals(1, count(grid));
        // Clearing earlier started activities makes getNextStartedActivityForResult return the
        // gallery launch and nothing the form started before it.
        shadowOf(form).clearNextStartedActivities();
        pickerWaits();
        row(grid, 0).performClick();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(picture("wide.png", 1000, 600, Color.RED));
        picked.add(picture("small.png", 200, 300, Color.BLUE));
        IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        // The form must start the gallery with request code 188, and the picked list is delivered
        // back on that same intent.
        assertEquals(188, gallery.requestCode);
        shadowOf(form).receiveResult(gallery.intent,
                Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        shadowOf(Looper.getMainLooper()).idle();
        // Two pictures plus the add cell make three cells.
        assertEquals(3, count(grid));

        form.findViewById(R.id.bt_commite).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("请问是否确认提交？", text(confirm, R.id.message));
        // Confirming sends the request, and the form finishes only once the server accepts it,
        // which is why the test waits for isFinishing.
        confirm.findViewById(R.id.positive).performClick();
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> stored = server.feedback(PHONE).get(0);
        assertEquals("视频播放到一半会卡住", stored.get("content"));
        assertEquals("13912345678", stored.get("tel"));
        assertEquals("li@example.com", stored.get("email"));
        List<?> images = (List<?>) stored.get("img");
        assertEquals(2, images.size());
        // the wide one went down-sampled by 2, the small one as it was
        int[][] sizes = {{500, 300}, {200, 300}};
        for (int i = 0; i < 2; i++) {
            try (InputStream in = new URL((String) images.get(i)).openStream()) {
                Bitmap image = BitmapFactory.decodeStream(in);
                assertEquals(sizes[i][0], image.getWidth());
                assertEquals(sizes[i][1], image.getHeight());
            }
        }
    }

    @Test
    public void feedbackFormChecks() {
        SuggestDetailsActivity form = formFromList();
        EditText content = form.findViewById(R.id.et_suggest);
        EditText phone = form.findViewById(R.id.et_phone);
        View send = form.findViewById(R.id.bt_commite);
        // Content made only of spaces counts as empty.
        content.setText("   ");
        send.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        content.setText("太卡了");
        // This number fails the form's own phone check before any request is sent.
        phone.setText("12012345678");
        send.performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        // the server wants at least five characters (1096): nothing is stored, the form stays
        phone.setText("");
        send.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        waitFor(() -> "提交问题字数过少".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertTrue(server.feedback(PHONE).isEmpty());
    }

    @Test
    public void myFeedbackAndItsReply() {
        // no feedback yet (1021)
        ActivityController<SuggestListActivity> list = Robolectric.buildActivity(SuggestListActivity.class).setup();
        // A list with no entries reports that with a toast.
        waitFor(() -> "暂无反馈".equals(ShadowToast.getTextOfLatestToast()));
        // The entry is created through the API with no phone, which the detail screen later shows
        // as not filled in.
        RequestManager.getInstance().getRequestService()
                .postQestion("课程视频无法播放", null, "1", "1", "", "", "", "").blockingFirst();
        String num = (String) server.feedback(PHONE).get(0).get("num");

        RecyclerView rv = list.get().findViewById(R.id.rv);
        // pause then resume makes the list fetch again, which is how it picks up the entry added
        // after it was created.
        list.pause().resume();
        waitFor(() -> count(rv) == 1);
        assertEquals("问题编号：" + num, text(row(rv, 0), R.id.tv_suggest_code));
        assertEquals("待解决", text(row(rv, 0), R.id.tv_reply));
        // Until there is a reply, the reply time is hidden.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tv_reply_time).getVisibility());

        // The reply is written on the server side, and the reply time shown must equal the one the
        // server stored.
        server.replyFeedback(num, "请更新到最新版本后再试");
        list.pause().resume();
        waitFor(() -> "已回复".equals(text(row(rv, 0), R.id.tv_reply)));
        String replied = (String) server.feedback(PHONE).get(0).get("reply_time");
        assertEquals("回复时间：" + replied, text(row(rv, 0), R.id.tv_reply_time));

        // Clicking the row's ll area opens the detail screen, which is built from the intent the
        // list started.
        row(rv, 0).findViewById(R.id.ll).performClick();
        YijianfankuiActivity detail = Robolectric.buildActivity(YijianfankuiActivity.class,
                next(list.get(), YijianfankuiActivity.class)).setup().get();
        waitFor(() -> "已回复".equals(text(detail, R.id.tv_status)));
        assertEquals("请更新到最新版本后再试", text(detail, R.id.et_huifu));
        assertEquals("课程视频无法播放", text(detail, R.id.et_suggest));
        assertEquals("问题编号：" + num, text(detail, R.id.tv_question_code));
        assertEquals("客服编号：KF001", text(detail, R.id.tv_kefu_code));
        assertEquals("未填写手机号", text(detail, R.id.et_phone));
        // With no image sent, the first image view is invisible rather than gone, so it still
        // takes up layout space.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_one).getVisibility());
    }
}
