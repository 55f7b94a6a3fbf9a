/*
 * Covers the coin screens against the test backend. The wallet shows the balance the server holds
 * and opens the recharge and record screens. The recharge screen lists fixed packages, caps a
 * typed amount and reports success, while the server's coins, wallet log and orders stay
 * unchanged. The record list shows the empty state for a fresh account, then a top-up and a course
 * purchase. Server state is set through the backend helpers before each screen is built.
 */
package com.cytalix.cloudclassroom.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.api.ApiService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The coin jobs: balance (MyWalletActivity), recharge (WoDouRechargeActivity) and records. */
public class WalletTest extends BackendTest {

    @Test
    public void walletShowsServerBalanceAndOpensRechargeAndRecords() {
        logIn(PHONE, PASSWORD);
        server.setCoins(PHONE, 120);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The balance arrives asynchronously, so the test waits for tv_bean to show the value set
        // on the server.
        waitFor(() -> "120".equals(text(wallet.findViewById(android.R.id.content), R.id.tv_bean)));
        wallet.findViewById(R.id.cl_recharge).performClick();
        assertEquals(WoDouRechargeActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        wallet.findViewById(R.id.cl_record).performClick();
        assertEquals(WoDouRechargeRecordActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rechargeOffersPackagesCapsTheAmountAndPaysNothing() {
        logIn(PHONE, PASSWORD);
        // The coin count and wallet-log length are taken before recharging, to prove afterwards
        // that paying changed neither.
        int coins = (int) server.user(PHONE).get("coins");
        int log = server.walletLog(PHONE).size();
        WoDouRechargeActivity activity = Robolectric.buildActivity(WoDouRechargeActivity.class).setup().get();
        RecyclerView packages = activity.findViewById(R.id.rv_recharge);
        // There are six packages in this order; each row shows the coin count as its title and
        // 售价：N元 as its body, so N coins cost N yuan.
        String[] nums = {"1", "68", "128", "248", "448", "648"};
        assertEquals(nums.length, packages.getAdapter().getItemCount());
        for (int i = 0; i < nums.length; i++) {
            View item = packages.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(nums[i], text(item, R.id.tv_charge_item_title));
            assertEquals("售价：" + nums[i] + "元", text(item, R.id.tv_charge_item_body));
        }
        // Clicking the third package (128) and idling the main looper lets the rows rebind; the
        // chosen title turns white and the others stay endColor orange.
        packages.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int white = activity.getResources().getColor(R.color.white);
        int orange = activity.getResources().getColor(R.color.endColor);
        TextView chosen = packages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_charge_item_title);
        TextView other = packages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_charge_item_title);
        assertEquals(white, chosen.getCurrentTextColor());
        assertEquals(orange, other.getCurrentTextColor());

        EditText input = activity.findViewById(R.id.input);
        // Typing 6000 is rewritten in the field to the 5000 cap, and the num summary follows; 300
        // is under the cap and passes through unchanged.
        input.setText("6000");
        assertEquals("5000", input.getText().toString());
        assertEquals("5000", text(activity.findViewById(android.R.id.content), R.id.num));
        input.setText("300");
        assertEquals("300", text(activity.findViewById(android.R.id.content), R.id.num));

        // Choosing Alipay clears the WeChat row's background and gives the Alipay row one, which
        // marks the selected method.
        activity.findViewById(R.id.ll_alipay).performClick();
        assertNull(activity.findViewById(R.id.ll_wechat_pay).getBackground());
        assertTrue(activity.findViewById(R.id.ll_alipay).getBackground() != null);

        // The button finishes the screen with the success toast, yet coins, log and orders match
        // the earlier values, so nothing is charged on the backend.
        activity.findViewById(R.id.bt_recharge_fixed).performClick();
        waitFor(activity::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals(coins, (int) server.user(PHONE).get("coins"));
        assertEquals(log, server.walletLog(PHONE).size());
        assertTrue(server.orders(PHONE).isEmpty());
    }

    @Test
    public void recordsListTopUpsAndACourseBoughtWithCoins() {
        ApiService api = RequestManager.getInstance().getRequestService();
        // An account without records: 1021 shows the empty view.
        String phone = "13912345678";
        // A new number is verified and registered through the API, so the account has no wallet
        // history.
        api.getYhLogonMessage(phone).blockingFirst();
        api.checkYhLogonMessage(phone, server.lastSmsCode(phone)).blockingFirst();
        api.postRegister(phone, "abc12345", "小明", "李四", "男", "1949-12-31", "11010519491231002X",
                "", "", "", "").blockingFirst();
        logIn(phone, "abc12345");
        WoDouRechargeRecordActivity empty = Robolectric.buildActivity(WoDouRechargeRecordActivity.class).setup().get();
        // With no records, the screen toasts that there are none, shows ll_empty and hides the
        // refresh layout.
        waitFor(() -> "暂无沃豆记录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.refresh_layout).getVisibility());

        // The 200 set here is listed as a +200 top-up, and this purchase costs 99, leaving 200 -
        // 99 = 101.
        server.setCoins(phone, 200);
        api.buyWoDou("1", "3", "1").blockingFirst();
        assertEquals(101, (int) server.user(phone).get("coins"));
        WoDouRechargeRecordActivity records = Robolectric.buildActivity(WoDouRechargeRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_list);
        // The list loads asynchronously; once two rows exist, the looper is idled so their view
        // holders are laid out before they are read.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        List<Map<String, Object>> log = server.walletLog(phone);
        // Position 0 is the purchase, shown as -99 with 消费 and the time of the server log's second
        // entry; position 1 is the +200 充值 top-up.
        View spent = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("-99", text(spent, R.id.tv_number));
        assertEquals("消费", text(spent, R.id.tv_recharge_record));
        assertEquals(log.get(1).get("time"), text(spent, R.id.tv_time));
        View topUp = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("+200", text(topUp, R.id.tv_number));
        assertEquals("充值", text(topUp, R.id.tv_recharge_record));
    }
}
