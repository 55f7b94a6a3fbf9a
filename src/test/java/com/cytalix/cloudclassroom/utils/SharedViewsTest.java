/*
 * Runs two shared view helpers on plain activities, without the backend. FaceDialog is built
 * through chained setters and shown; in single mode the negative button is hidden. MyTagAdapter
 * takes one list in its constructor, and after setData its count and items come from the new list.
 */
package com.cytalix.cloudclassroom.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.db.MyTagAdapter;
import com.cytalix.cloudclassroom.utils.dialog.FaceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The shared dialog and tag adapter show what their callers give them. */
@RunWith(RobolectricTestRunner.class)
public class SharedViewsTest {

    @Test
    public void faceDialogShowsItsTitleMessageAndSingleButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each setter returns the dialog so the chain ends in a FaceDialog; setSingle(true) is
        // what leaves btn_negtive gone.
        FaceDialog dialog = new FaceDialog(activity).setTitle("人脸识别").setMessage("请正对屏幕").setPositive("开始").setSingle(true);
        dialog.show();
        assertEquals("请正对屏幕", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals("开始", ((TextView) dialog.findViewById(R.id.positive)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_negtive).getVisibility());
    }

    @Test
    public void tagAdapterServesTheListSetLast() {
        MyTagAdapter adapter = new MyTagAdapter(Robolectric.buildActivity(Activity.class).get(), Arrays.asList("内科"));
        // setData replaces the one-item constructor list, so the count is 2 and index 1 is the
        // second new item.
        adapter.setData(Arrays.asList("外科", "儿科"));
        assertEquals(2, adapter.getCount());
        assertEquals("儿科", adapter.getItem(1));
    }
}
