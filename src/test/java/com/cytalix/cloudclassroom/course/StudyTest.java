/*
 * Tests a bought course's player and the user's own course list. watch opens ClassDetailsActivity
 * for a course at term 1 and waits for the player's URL. The first test drives the player with
 * playTo, lifecycle steps and catalogue clicks, reading back what the app reported through
 * server.videoProgress for the seeded account. The second registers a new phone through the SMS
 * code API so its study page starts empty, then buys eleven courses by API and checks the pages of
 * ten and one.
 */
package com.cytalix.cloudclassroom.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.MyPlayer;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.modify.bean.Event;
import com.cytalix.cloudclassroom.modify.utils.EventBusUtils;
import com.cytalix.cloudclassroom.ui.activity.ClassDetailsActivity;
import com.cytalix.cloudclassroom.ui.activity.HomeActivity;
import com.cytalix.cloudclassroom.ui.fragment.JieshaoFragment;
import com.cytalix.cloudclassroom.ui.fragment.MuluFragment;
import com.cytalix.cloudclassroom.ui.fragment.MyStudyFragment;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StudyTest extends ScreenTest {

    /**
     * Returns the controller, not the activity, so the test can drive pause, stop, resume and
     * destroy.
     */
    private static ActivityController<ClassDetailsActivity> watch(String id) {
        ActivityController<ClassDetailsActivity> controller = Robolectric.buildActivity(ClassDetailsActivity.class,
                new Intent().putExtra("id", id).putExtra("term_id", "1")).setup();
        MyPlayer player = controller.get().findViewById(R.id.video_player);
        waitFor(() -> player.getUrl() != null);
        return controller;
    }

    /**
     * Reads the seeded account's record for one video; the key names a field the app reported.
     */
    private static Object progress(String videoId, String key) {
        return server.videoProgress(PHONE, videoId).get(key);
    }

    @Test
    public void boughtCoursePlaysItsVideosAndReportsProgress() {
        logIn(PHONE, PASSWORD);
        server.setCoins(PHONE, 99);
        // Buys course 1 through the API so the course opens as owned.
        api().buyWoDou("1", "3", "1").blockingFirst();
        ActivityController<ClassDetailsActivity> controller = watch("1");
        ClassDetailsActivity activity = controller.get();
        MyPlayer player = activity.findViewById(R.id.video_player);
        assertEquals(server.baseUrl() + "media/v11.mp4", player.getUrl());
        assertEquals("第一讲 药物概述", text(player, R.id.title));
        View intro = fragmentView(activity, JieshaoFragment.class);
        waitFor(() -> text(intro, R.id.tv_fuzeren).equals("负责人：王主任"));
        // Before the video is finished, the speed button is refused and the speed stays 1.
        player.tvSpeedTwo.performClick();  // 没学完不能倍速
        assertEquals("未学习完课程无法倍速播放", ShadowToast.getTextOfLatestToast());
        assertEquals(1f, player.getSpeed(), 0);

        player.findViewById(R.id.start).performClick();
        // Starting playback reports status 1 for video 11.
        waitFor(() -> progress("11", "status").equals(1));
        player.playTo(120_000, 600_000);
        // The position is stored in seconds: 120 000 ms becomes last_second 120.
        controller.pause().stop();  // 离开页面时报告播放位置
        waitFor(() -> progress("11", "last_second").equals(120));
        controller.start().resume();

        RecyclerView catalogue = fragmentView(activity, MuluFragment.class).findViewById(R.id.rv_mulu);
        // Row 1 is the second lecture, video 12.
        laidOut(catalogue).getChildAt(1).findViewById(R.id.ll_play).performClick();
        assertEquals(server.baseUrl() + "media/v12.mp4", player.getUrl());
        waitFor(() -> (int) progress("11", "watch_seconds") > 0);  // 换视频时报告上一个的观看时长
        player.findViewById(R.id.start).performClick();
        long watched = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > watched);  // 看几秒，上一个报告的回复已到
        // Playing to the end, 720 000 of 720 000 ms, marks video 12 finished with status 2.
        player.playTo(720_000, 720_000);
        waitFor(() -> progress("12", "status").equals(2));
        waitFor(() -> (int) progress("12", "watch_seconds") > 0);
        controller.pause().stop().destroy();

        // 学完的视频可以倍速，选择记在 which_tv
        controller = watch("1");
        MyPlayer again = controller.get().findViewById(R.id.video_player);
        catalogue = fragmentView(controller.get(), MuluFragment.class).findViewById(R.id.rv_mulu);
        laidOut(catalogue).getChildAt(1).findViewById(R.id.ll_play).performClick();
        again.tvSpeedThree.performClick();
        assertEquals(2f, again.getSpeed(), 0);
        assertEquals("3", SharePrefUtil.getInstance().getString("which_tv", ""));
        // 学完的视频可以往前拖
        again.findViewById(R.id.start).performClick();
        again.playTo(72_000, 720_000);
        // The drag is simulated through the bar's listener, as a finger would start and end it.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(again.seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(again.seekBar);
        again.seekBar.setProgress(50);
        drag.onStopTrackingTouch(again.seekBar);
        // 50 on the bar lands at half of the 720 000 ms video, 360 000 ms.
        assertEquals(360_000, again.getCurrentPositionWhenPlaying());
        controller.pause().stop().destroy();
    }

    @Test
    public void myCoursesShowEmptyThenPagesOfTheUsersCourses() {
        // A phone not yet registered, so the account starts with no courses.
        String phone = "13900000015";
        api().getYhLogonMessage(phone).blockingFirst();
        // The server keeps the code it generated, so registration can be verified without a phone.
        api().checkYhLogonMessage(phone, server.lastSmsCode(phone)).blockingFirst();
        api().postRegister(phone, PASSWORD, "小明", "张三", "男", "1990-01-01", "11010519491231002X",
                "110105", "北京市北京市朝阳区", "建国路1号", "").blockingFirst();
        logIn(phone, PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_study).performClick();
        // The tab's fragment is added by tag after the click; until then fragmentView would fail.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MyStudyFragment") != null);
        View study = fragmentView(home, MyStudyFragment.class);
        SmartRefreshLayout refresh = study.findViewById(R.id.refresh_layout);
        RecyclerView grid = study.findViewById(R.id.rv_list);
        waitFor(() -> study.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, refresh.getVisibility());

        server.setCoins(phone, 1000);
        for (int i = 1; i <= 11; i++) {
            // Buys courses 1 to 11, one more than a page holds.
            api().buyWoDou(String.valueOf(i), "3", "1").blockingFirst();
        }
        EventBusUtils.sendEvent(new Event<>(101, null));  // 购买成功后 App 发的事件
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, study.findViewById(R.id.ll_empty).getVisibility());
        // Loads page 2, which holds the eleventh course.
        CatalogueTest.pull(refresh, true);
        waitAnimated(() -> grid.getAdapter().getItemCount() == 11);
        assertEquals("药物警戒", titles(grid).get(10));
        // titles laid the grid out just above, so child 10 is course 11.
        grid.getChildAt(10).performClick();
        assertEquals("11", next(home, ClassDetailsActivity.class).getStringExtra("id"));
    }
}
