/*
 * Bottom-tab home screen with four text tabs that share one click handler. Every path, including
 * the first load in initData, goes through showTab. showTab recolors the tabs and asks the base
 * class to place the chosen fragment class in fl_home. No header is added because needAddHeader
 * returns false. The text colors are the only record of which tab is selected.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.base.BaseFragment;
import com.cytalix.cloudclassroom.databinding.ActivityHomeBinding;
import com.cytalix.cloudclassroom.ui.fragment.CurriculumFragment;
import com.cytalix.cloudclassroom.ui.fragment.ExaminationFragment;
import com.cytalix.cloudclassroom.ui.fragment.MineFragment;
import com.cytalix.cloudclassroom.ui.fragment.MyStudyFragment;

/**
 * 首页：课程、学习、考试、我的 四个页签，由 BaseActivity 的 fragment 切换显示在 fl_home 里
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements View.OnClickListener {

    /**
     * showTab reads all four views, so they must be assigned in initView before initData calls it.
     */
    private TextView tvCurriculum, tvStudy, tvExamination, tvMine;

    @Override
    protected boolean needAddHeader() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        tvCurriculum = findViewById(R.id.tv_curriculum);
        tvStudy = findViewById(R.id.tv_study);
        tvExamination = findViewById(R.id.tv_examination);
        tvMine = findViewById(R.id.tv_mine);
        tvCurriculum.setOnClickListener(this);
        tvStudy.setOnClickListener(this);
        tvExamination.setOnClickListener(this);
        tvMine.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showTab(tvCurriculum, CurriculumFragment.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_curriculum:
                showTab(tvCurriculum, CurriculumFragment.class);
                break;
            case R.id.tv_study:
                showTab(tvStudy, MyStudyFragment.class);
                break;
            case R.id.tv_examination:
                showTab(tvExamination, ExaminationFragment.class);
                break;
            case R.id.tv_mine:
                showTab(tvMine, MineFragment.class);
                break;
        }
    }

    //选中的页签变色，并显示它的fragment
    private void showTab(TextView tab, Class<? extends BaseFragment> clazz) {
        // Recolors all four tabs rather than only the old and new one, so the previous selection
        // never needs tracking. For example, tapping tv_study sets it to #D26027 and the other
        // three to #6D6E71.
        for (TextView tv : new TextView[]{tvCurriculum, tvStudy, tvExamination, tvMine}) {
            tv.setTextColor(Color.parseColor(tv == tab ? "#D26027" : "#6D6E71"));
        }
        // This setContentView is the base-class overload that takes a fragment class and a
        // container id, not the Activity layout method.
        setContentView(clazz, R.id.fl_home);
    }
}
