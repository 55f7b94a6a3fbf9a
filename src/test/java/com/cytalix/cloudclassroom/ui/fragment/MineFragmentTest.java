/*
 * Checks the Mine tab of the home screen against the test backend. After login and a face upload,
 * the tab shows the user's name and face in a circular frame, and it stores the phone number in
 * preferences. Each profile row opens its own activity, checked through paired arrays of rows and
 * screens. A second home screen is then destroyed before the profile reply arrives, and the reply
 * must still save the phone number.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.ui.activity.ExaminationInquiryActivity;
import com.cytalix.cloudclassroom.ui.activity.HomeActivity;
import com.cytalix.cloudclassroom.ui.activity.MessageListActivity;
import com.cytalix.cloudclassroom.ui.activity.MyClassActivity;
import com.cytalix.cloudclassroom.ui.activity.MyWalletActivity;
import com.cytalix.cloudclassroom.ui.activity.PersonalDetailsActivity;
import com.cytalix.cloudclassroom.ui.activity.SettingActivity;
import com.cytalix.cloudclassroom.ui.activity.UserHelpActivity;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineFragmentTest extends BackendTest {
    /** A 1x1 PNG. */
    private static final String PNG = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Test
    public void mineTabShowsProfileAndOpensEachRow() {
        logIn(PHONE, PASSWORD);
        // The face image is uploaded first so the profile the tab loads has a picture to show.
        RequestManager.getInstance().getRequestService().postFace(PNG).blockingFirst();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        // The fragment is looked up by the tag MineFragment, and its view exists only after the
        // tab switch runs, hence the wait.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MineFragment").getView() != null);
        View mine = home.getSupportFragmentManager().findFragmentByTag("MineFragment").getView();
        TextView name = mine.findViewById(R.id.tv_name);
        ImageView face = mine.findViewById(R.id.iv_face);
        // The name and picture arrive with the profile reply, and the face view keeps the
        // face_circle background.
        waitFor(() -> "张三".equals(name.getText().toString()) && face.getDrawable() != null);
        assertEquals(R.drawable.face_circle, shadowOf(face.getBackground()).getCreatedFromResId());
        // Loading the profile writes the phone number to the tel preference.
        assertEquals(PHONE, SharePrefUtil.getInstance().getString("tel", ""));

        // The rows and screens arrays are parallel: the row at index i must start the screen at
        // index i, so both must change together.
        int[] rows = {R.id.ll_qianbao, R.id.ll_kaoshi, R.id.ll_wodekecheng, R.id.ll_xiaoxitixing,
                R.id.ll_yonghubangzhu, R.id.ll_gerenxiangqing, R.id.ll_setting};
        Class<?>[] screens = {MyWalletActivity.class, ExaminationInquiryActivity.class, MyClassActivity.class,
                MessageListActivity.class, UserHelpActivity.class, PersonalDetailsActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            mine.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        // 回复到达前已离开：宿主销毁后，回复仍存下手机号
        SharePrefUtil.getInstance().saveString("tel", "");
        // Because tel was just cleared, only the reply to this second home screen can set it
        // again.
        ActivityController<HomeActivity> left = Robolectric.buildActivity(HomeActivity.class).setup();
        left.get().findViewById(R.id.tv_mine).performClick();
        // Pending transactions are run so the Mine fragment exists and has sent its profile
        // request before the activity is paused, stopped and destroyed.
        left.get().getSupportFragmentManager().executePendingTransactions();
        left.pause().stop().destroy();
        waitFor(() -> PHONE.equals(SharePrefUtil.getInstance().getString("tel", "")));
    }
}
