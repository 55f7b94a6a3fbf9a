/*
 * Tests the three pages of MyClassActivity: bought courses, collected courses and learning
 * progress. Each test first sets the account up on the shared server or through the API, then
 * opens the activity. It finds the page by its fragment class and waits for the list or counter to
 * fill. It then checks titles, the extras of the started intent and, where the UI changes data,
 * the server's stored user record.
 */
package com.cytalix.cloudclassroom.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.ui.activity.ClassDetailsActivity;
import com.cytalix.cloudclassroom.ui.activity.MyClassActivity;
import com.cytalix.cloudclassroom.ui.activity.XixiuListActivity;
import com.cytalix.cloudclassroom.ui.activity.XuanxiuListActivity;
import com.cytalix.cloudclassroom.ui.fragment.MedicinalFragment;
import com.cytalix.cloudclassroom.ui.fragment.MyBuyClassFragment;
import com.cytalix.cloudclassroom.ui.fragment.MyCollectClassFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MyClassTest extends ScreenTest {

    private static MyClassActivity open() {
        return Robolectric.buildActivity(MyClassActivity.class).setup().get();
    }

    @Test
    public void boughtCoursesListTheUsersCourses() {
        logIn(PHONE, PASSWORD);
        server.setCoins(PHONE, 49);
        // Buys course 3 with coins through the API, so the account owns it without going through
        // the pay dialog.
        api().buyWoDou("3", "3", "1").blockingFirst();
        MyClassActivity activity = open();
        RecyclerView rv = fragmentView(activity, MyBuyClassFragment.class).findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        List<String> titles = titles(rv);
        assertTrue(titles.contains("中药鉴定入门"));
        assertFalse(titles.contains("药学基础"));  // 没买的课不在这里
        // The click target is the card view inside the row, not the row itself.
        rv.getChildAt(titles.indexOf("中药鉴定入门")).findViewById(R.id.cv_kc).performClick();
        Intent intent = next(activity, ClassDetailsActivity.class);
        assertEquals("3", intent.getStringExtra("id"));
        assertEquals("2", intent.getStringExtra("term_id"));
    }

    @Test
    public void longPressAndDelDialogRemoveACollectedCourse() {
        logIn(PHONE, PASSWORD);
        // The account already holds one collection, so adding course 1 makes two.
        server.addCollection(PHONE, "1");
        MyClassActivity activity = open();
        RecyclerView rv = fragmentView(activity, MyCollectClassFragment.class).findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("中药鉴定入门", "药学基础"), titles(rv));
        rv.getChildAt(1).findViewById(R.id.cv_kc).performClick();
        assertEquals("1", next(activity, ClassDetailsActivity.class).getStringExtra("id"));

        // Row 0 is the other collected course; confirming removes it, leaving course 1 alone in
        // both the list and the server's collections.
        rv.getChildAt(0).findViewById(R.id.cv_kc).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否取消收藏该课程?", text(dialog.getWindow().getDecorView(), R.id.message));
        dialog.findViewById(R.id.positive).performClick();
        // The dialog closes on confirm, before the server replies.
        assertFalse(dialog.isShowing());
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("药学基础"), titles(rv));
        assertEquals(Collections.singletonList("1"), server.user(PHONE).get("collections"));
    }

    @Test
    public void progressCountsOpenTheRequiredAndElectiveLists() {
        logIn(PHONE, PASSWORD);
        api().postYhClassStutas("2", "21", "0", "2").blockingFirst();  // 学完免费的必修课
        MyClassActivity activity = open();
        View progress = fragmentView(activity, MedicinalFragment.class);
        // Worked count: one of six required courses done gives 1/6, that is 16.7 rounded to 17%,
        // while no elective is done, giving 0/5 and 0%.
        waitFor(() -> text(progress, R.id.tv_bixiu).equals("必修课(1/6)"));
        assertEquals("17%", text(progress, R.id.tv_bixiu_baifen));
        assertEquals("选修课(0/5)", text(progress, R.id.tv_xuanxiu));
        assertEquals("0%", text(progress, R.id.tv_xuanxiu_baifen));

        // 翻到学习进度页时重新取数
        server.setCoins(PHONE, 20);
        // Course 5 is bought and finished through the API only, so the counter changes only after
        // the page reloads.
        api().buyWoDou("5", "3", "1").blockingFirst();
        api().postYhClassStutas("5", "51", "0", "2").blockingFirst();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        // 2/6 is 33.3, shown as 33%.
        waitFor(() -> text(progress, R.id.tv_bixiu).equals("必修课(2/6)"));
        assertEquals("33%", text(progress, R.id.tv_bixiu_baifen));

        progress.findViewById(R.id.tv_xixiu_jindu).performClick();
        // Robolectric records started activities without launching them, so the list screen is
        // built from the recorded intent.
        XixiuListActivity required = Robolectric.buildActivity(XixiuListActivity.class,
                next(activity, XixiuListActivity.class)).setup().get();
        RecyclerView rv = required.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 6);
        // Row 1 is course 2, which the first step finished; its play button opens that course at
        // term 1.
        assertEquals("合理用药规范", titles(rv).get(1));
        rv.getChildAt(1).findViewById(R.id.ll_play).performClick();
        Intent intent = next(required, ClassDetailsActivity.class);
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("1", intent.getStringExtra("term_id"));

        progress.findViewById(R.id.tv_xuanxiu_jinduxiangqing).performClick();
        XuanxiuListActivity elective = Robolectric.buildActivity(XuanxiuListActivity.class,
                next(activity, XuanxiuListActivity.class)).setup().get();
        RecyclerView rv2 = elective.findViewById(R.id.rv);
        waitFor(() -> rv2.getAdapter().getItemCount() == 5);
        assertEquals("中药鉴定入门", titles(rv2).get(0));
    }
}
