/*
 * Helpers shared by the course-screen tests on top of BackendTest. They give the app's own API
 * service for setting server state, a wait that also advances the main looper's clock, fragment
 * lookup by class, and a tall fixed layout that makes a list's child index match its adapter
 * position.
 */
package com.cytalix.cloudclassroom.course;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.api.ApiService;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Helpers of the course screens' tests. */
public abstract class ScreenTest extends BackendTest {

    static ApiService api() {
        return RequestManager.getInstance().getRequestService();
    }

    /** Like waitFor, and lets the clock run so that animations finish. */
    static void waitAnimated(BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll moves the main clock on 100 ms, so animations and delayed posts finish
            // inside the 10-second real-time limit.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // Returns the first fragment of that type; its view is null if the view was not
                // created.
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the list out on a large screen, so that child i shows item i. */
    static RecyclerView laidOut(RecyclerView rv) {
        // 20 000 px tall, so all rows fit and child i is item i while the list starts at the top.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        return rv;
    }

    /** The tv_title of every row. */
    static List<String> titles(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            l.add(text(rv.getChildAt(i), R.id.tv_title));
        }
        return l;
    }
}
