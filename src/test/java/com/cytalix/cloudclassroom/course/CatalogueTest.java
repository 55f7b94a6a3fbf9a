/*
 * Tests the home catalogue and the search screen against the backend replacement: each test logs
 * in through the API, builds the activity, waits for replies and checks list contents, started
 * intents and toasts. The catalogue pages at ten courses, so the eleven courses give page 1 with
 * 10 rows and page 2 with 1. pull and redraws are static so other course tests can reuse them.
 * Courses unpublished on the shared server are republished in a finally block, because the server
 * lives for the whole class.
 */
package com.cytalix.cloudclassroom.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.modify.bean.Event;
import com.cytalix.cloudclassroom.modify.utils.EventBusUtils;
import com.cytalix.cloudclassroom.ui.activity.ClassDetailsActivity;
import com.cytalix.cloudclassroom.ui.activity.HomeActivity;
import com.cytalix.cloudclassroom.ui.activity.NotPurchasedClassDetailsActivity;
import com.cytalix.cloudclassroom.ui.activity.SearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class CatalogueTest extends ScreenTest {

    /** Pulls down (or up, for more) as a finger would, once the last pull has closed. */
    static void pull(SmartRefreshLayout layout, boolean more) {
        // autoRefresh and autoLoadMore report whether a pull started, and asserting that result
        // catches a pull that did not start, so the wait for None comes first.
        waitAnimated(() -> layout.getState() == RefreshState.None);
        assertTrue(more ? layout.autoLoadMore() : layout.autoRefresh());
    }

    /** Counts the list's redraws, which the catalogue does on every reload from page 1 and every reply that fails. */
    static AtomicInteger redraws(RecyclerView rv) {
        AtomicInteger n = new AtomicInteger();
        // Only onChanged is counted, that is whole-list notifications; range notifications leave
        // the counter unchanged.
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                n.incrementAndGet();
            }
        });
        return n;
    }

    @Test
    public void catalogueLoadsPagesRefreshesAndOpensByStatus() {
        logIn(PHONE, PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SmartRefreshLayout refresh = home.findViewById(R.id.refresh_layout);
        RecyclerView grid = home.findViewById(R.id.rv_list);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        assertEquals("药学基础", titles(grid).get(0));

        pull(refresh, true);
        waitAnimated(() -> grid.getAdapter().getItemCount() == 11);
        assertEquals("药物警戒", titles(grid).get(10));
        // Registered only now, so the count starts at 0 for the empty page 3.
        AtomicInteger redraws = redraws(grid);
        pull(refresh, true);  // 第3页为空(1021)：不提示，列表不变
        waitAnimated(() -> redraws.get() == 1);
        assertEquals(11, grid.getAdapter().getItemCount());
        pull(refresh, false);  // 下拉：重新从第1页开始
        // Also waits for the layout to settle, so the clicks below hit the reloaded page 1.
        waitAnimated(() -> grid.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);

        // Lays the grid out so that child 0 is the first course, id 1.
        laidOut(grid).getChildAt(0).performClick();
        assertEquals("1", next(home, NotPurchasedClassDetailsActivity.class).getStringExtra("id"));
        grid.getChildAt(1).performClick();  // 免费课，已可学习
        Intent intent = next(home, ClassDetailsActivity.class);
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("1", intent.getStringExtra("term_id"));
        home.findViewById(R.id.iv_search).performClick();
        next(home, SearchActivity.class);
        EventBusUtils.sendEvent(new Event<>(101, null));  // 付款后重取第1页：回复前点的旧卡片已不在列表里
        grid.getChildAt(1).performClick();
        waitAnimated(() -> grid.getAdapter().getItemCount() == 10);
        // getNextStartedActivity removes each intent it returns, so after the calls to next above,
        // null means the second click started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        // 课程全部下架：第1页 1021，列表清空且不提示
        for (int i = 1; i <= 11; i++) {
            server.setPublished(String.valueOf(i), false);
        }
        try {
            int before = redraws.get();
            pull(refresh, false);
            // More than one redraw is needed: one for the reload from page 1 and one for the
            // failing reply, as redraws counts them.
            waitAnimated(() -> redraws.get() > before + 1);
            assertEquals(0, grid.getAdapter().getItemCount());
            // Counts toasts over the whole test, so no step above showed one either.
            assertEquals(0, ShadowToast.shownToastCount());
        } finally {
            for (int i = 1; i <= 11; i++) {
                server.setPublished(String.valueOf(i), true);
            }
        }
    }

    @Test
    public void searchListsOnlyTheMatchingCourses() {
        logIn(PHONE, PASSWORD);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_list);
        ((EditText) search.findViewById(R.id.et_search)).setText("药物");
        search.findViewById(R.id.tv_search).performClick();
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The three titles containing the query, in the order the server returns them; row 0 is
        // course 6.
        assertEquals(Arrays.asList("药物分析", "药物化学", "药物警戒"), titles(list));
        list.getChildAt(0).performClick();
        assertEquals("6", next(search, NotPurchasedClassDetailsActivity.class).getStringExtra("id"));

        ((EditText) search.findViewById(R.id.et_search)).setText("量子");
        search.findViewById(R.id.tv_search).performClick();
        // An empty result shows this toast and empties the list.
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
