/*
 * Hosts three course-list pages in a ViewPager bound to a TabLayout. fragmentList and mTitles go
 * to TabFragmentAdapter together, so entry i of one pairs with entry i of the other. All three
 * fragments are created up front in onCreate. setupWithViewPager builds the tabs from the
 * adapter's page titles, and the back row only finishes the activity.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.TabFragmentAdapter;
import com.cytalix.cloudclassroom.ui.fragment.MedicinalFragment;
import com.cytalix.cloudclassroom.ui.fragment.MyBuyClassFragment;
import com.cytalix.cloudclassroom.ui.fragment.MyCollectClassFragment;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程：已购课程、我的收藏、学习进度三页，左右切换
 */
public class MyClassActivity extends AppCompatActivity {

    private LinearLayout llFinish;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The order must match fragmentList (purchased, collected, progress); a new page needs a title
     * here at the same index.
     */
    private String[] mTitles = {"已购课程", "我的收藏", "学习进度"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_class);
        SetStatusBarUtil.setStatusbar(this);
        llFinish = findViewById(R.id.ll_finish);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MyBuyClassFragment());
        fragmentList.add(new MyCollectClassFragment());
        // 学习进度在 setUserVisibleHint 时刷新，TabFragmentAdapter 会在翻页时调用它
        fragmentList.add(new MedicinalFragment());
        // With three pages, a limit of 2 keeps every page alive once it is created, so swiping
        // between tabs never recreates a fragment or discards its loaded list.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new TabFragmentAdapter(fragmentList, mTitles, getSupportFragmentManager(), this));
        tabLayout.setupWithViewPager(viewPager);
        // Unselected tab text is gray and the selected tab uses the same orange as the home tabs.
        tabLayout.setTabTextColors(Color.GRAY, Color.parseColor("#D26027"));
    }
}
