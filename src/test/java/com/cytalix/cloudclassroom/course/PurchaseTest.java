/*
 * Tests a locked course's detail screen and its purchase. open builds
 * NotPurchasedClassDetailsActivity and waits for the player's URL as the sign that the detail
 * reply has been handled; pick opens the pay dialog and selects one of its methods. The tests
 * check the preview limit, and that two payment methods leave only unpaid orders until the payment
 * callback reports success. They also check that coin payments are tested both locally against the
 * balance loaded with the details and by the server, with balances and owned courses read back
 * from server.
 */
package com.cytalix.cloudclassroom.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.ui.activity.ClassDetailsActivity;
import com.cytalix.cloudclassroom.ui.activity.HomeActivity;
import com.cytalix.cloudclassroom.ui.activity.NotPurchasedClassDetailsActivity;
import com.cytalix.cloudclassroom.ui.fragment.NotPurchasedJieshaoFragment;
import com.cytalix.cloudclassroom.ui.fragment.NotPurchasedMuLuFragment;
import com.cytalix.cloudclassroom.utils.player.MyPlayerClassDetails;
import com.cytalix.cloudclassroom.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PurchaseTest extends ScreenTest {

    static NotPurchasedClassDetailsActivity open(Intent intent) {
        NotPurchasedClassDetailsActivity activity =
                Robolectric.buildActivity(NotPurchasedClassDetailsActivity.class, intent).setup().get();
        waitFor(() -> ((MyPlayerClassDetails) activity.findViewById(R.id.video_player)).getUrl() != null);
        return activity;
    }

    /** Opens the pay dialog, picks a method and answers the dialog's view. */
    private static View pick(Activity activity, int method) {
        // ShadowDialog.getLatestDialog keeps returning the last dialog after it closes, so the new
        // one is told apart by identity; this lets one test open the dialog several times.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.bt_purchase_courses).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(method).performClick();
        // Any view of the dialog leads to its root, which the callers then search by id.
        return dialog.findViewById(R.id.price).getRootView();
    }

    @Test
    public void previewShowsIntroCatalogueAndStopsAtTheFreeSeconds() {
        logIn(PHONE, PASSWORD);
        NotPurchasedClassDetailsActivity activity = open(new Intent().putExtra("id", "1"));
        View intro = fragmentView(activity, NotPurchasedJieshaoFragment.class);
        View catalogue = fragmentView(activity, NotPurchasedMuLuFragment.class);
        waitFor(() -> text(intro, R.id.tv_jieshao).contains("药物的基本概念"));
        assertEquals("药学基础", text(intro, R.id.tv_title));
        assertEquals("负责人：王主任", text(intro, R.id.tv_fuzeren));
        RecyclerView rv = catalogue.findViewById(R.id.rv_mulu);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("第二讲 药物剂型", text(laidOut(rv).getChildAt(1), R.id.tv_title));
        // The second lecture is locked in the preview, so tapping play only shows a toast.
        rv.getChildAt(1).findViewById(R.id.ll_play).performClick();
        assertEquals("购买课程观看完整视频", ShadowToast.getTextOfLatestToast());

        MyPlayerClassDetails player = activity.findViewById(R.id.video_player);
        assertEquals(server.baseUrl() + "media/v11.mp4", player.getUrl());
        assertEquals("试看60秒：第一讲 药物概述", text(player, R.id.title));
        player.findViewById(R.id.start).performClick();
        // Positions are in milliseconds out of a 600 000 ms video: at 59 000 the panel stays
        // hidden, and at 60 000, the limit named in the title, it shows and playback pauses.
        player.playTo(59_000, 600_000);
        assertEquals(View.GONE, player.llTry.getVisibility());
        player.playTo(60_000, 600_000);
        assertEquals(View.VISIBLE, player.llTry.getVisibility());
        assertEquals(MyPlayerClassDetails.CURRENT_STATE_PAUSE, player.getCurrentState());
    }

    @Test
    public void weChatAndAlipayLeaveTheCourseLocked() {
        logIn(PHONE, PASSWORD);
        NotPurchasedClassDetailsActivity activity = open(new Intent().putExtra("id", "3"));
        View dialog = pick(activity, R.id.rb_wechat_payment);
        assertEquals("价格：¥49.00", text(dialog, R.id.price));
        dialog.findViewById(R.id.btn_payment).performClick();
        // The test environment has no WeChat app, so the app stops at its install prompt.
        waitFor(() -> "请先安装微信！".equals(ShadowToast.getTextOfLatestToast()));

        dialog = pick(activity, R.id.rb_alipay_payment);
        dialog.findViewById(R.id.btn_payment).performClick();
        waitFor(() -> "购买失败".equals(ShadowToast.getTextOfLatestToast()));

        // Each attempt still creates an order, so both pay ways, 1 and 2, appear as unpaid for
        // course 3.
        List<String> orders = new ArrayList<>();
        for (Map<String, Object> o : server.orders(PHONE)) {
            orders.add(o.get("course_id") + " " + o.get("pay_way") + " " + o.get("state"));
        }
        assertTrue(orders.containsAll(Arrays.asList("3 1 unpaid", "3 2 unpaid")));
        assertFalse(((List<?>) server.user(PHONE).get("owned")).contains("3"));
        // open builds the activity directly, so its recorded starts stay empty unless a payment
        // step started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // only WeChat's own callback, handed a successful payment here by the test, moves on to the course
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // The success reaches the detail screen, which records the start of ClassDetailsActivity
        // and finishes.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        assertEquals("3", next(activity, ClassDetailsActivity.class).getStringExtra("id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coinsBuyTheCourseOnlyWithEnoughBalance() {
        logIn(PHONE, PASSWORD);
        server.setCoins(PHONE, 20);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.rv_list);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        // Child 3 is the fourth course, id 4, whose price is 30 coins.
        View card = laidOut(grid).getChildAt(3);
        assertEquals("药事管理与法规", text(card, R.id.tv_title));
        // The bought mark is hidden before purchase and shows once the grid reloads at the end.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.iv_buyed).getVisibility());
        card.performClick();
        Intent intent = next(home, NotPurchasedClassDetailsActivity.class);

        // 余额不足：本地提示，不能支付
        NotPurchasedClassDetailsActivity activity = open(intent);
        View dialog = pick(activity, R.id.rb_wodou_payment);
        assertEquals("价格：30 沃豆", text(dialog, R.id.price));
        // With 20 coins against a price of 30, the dialog warns and leaves the pay button
        // unclickable, so the flow stops locally.
        assertEquals("(余额：20)", text(dialog, R.id.tv_wodou_balance));
        assertEquals("※沃豆余额不足不能支付", text(dialog, R.id.tv_wodou_tips));
        assertFalse(dialog.findViewById(R.id.btn_payment).isClickable());
        dialog.findViewById(R.id.btn_cancel).performClick();

        // 详情里的余额够，但服务器上的余额已经不够：显示服务器的提示
        server.setCoins(PHONE, 100);
        NotPurchasedClassDetailsActivity again = open(intent);
        // The details were loaded while the balance was 100, so the dialog allows paying; the
        // server, now at 10, refuses and keeps the balance.
        server.setCoins(PHONE, 10);
        pick(again, R.id.rb_wodou_payment).findViewById(R.id.btn_payment).performClick();
        waitFor(() -> "沃豆余额不足,请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, server.user(PHONE).get("coins"));

        server.setCoins(PHONE, 100);
        NotPurchasedClassDetailsActivity paying = open(intent);
        dialog = pick(paying, R.id.rb_wodou_payment);
        assertTrue(dialog.findViewById(R.id.btn_payment).isClickable());
        dialog.findViewById(R.id.btn_payment).performClick();
        waitFor(paying::isFinishing);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4", next(paying, ClassDetailsActivity.class).getStringExtra("id"));
        // 100 − 30 leaves 70 coins, and course 4 is now owned.
        assertEquals(70, server.user(PHONE).get("coins"));
        assertTrue(((List<?>) server.user(PHONE).get("owned")).contains("4"));

        // Event 101：课程页重新加载，这门课显示已购
        waitFor(() -> laidOut(grid).getChildCount() > 3
                && laidOut(grid).getChildAt(3).findViewById(R.id.iv_buyed).getVisibility() == View.VISIBLE);
    }
}
