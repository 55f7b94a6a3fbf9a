/*
 * Hosts two exam-list pages in a swipeable pager with a tab strip, and asks whichever page is
 * current to reload its data when a page is selected and when this fragment resumes. setViewpager
 * builds the page list, wraps it in a FragmentPagerAdapter, registers this fragment as the page
 * listener and binds the tab strip to the pager. The two page fields are shared by setViewpager
 * and the refresh calls in onPageSelected and onResume. Index 0 is always the all-exams page and
 * any other index the my-exams page.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseFragment;
import com.cytalix.cloudclassroom.databinding.FragmentExaminationBinding;

import java.util.ArrayList;
import java.util.List;

public class ExaminationFragment extends BaseFragment<FragmentExaminationBinding> implements ViewPager.OnPageChangeListener {

    /**
     * Page order here fixes tab order: index 0 is all exams and index 1 is my exams, matching
     * mTitles and the position checks below.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * These are created once, with the fragment. After a re-creation setViewpager swaps in the
     * pages the pager restored. The same instances go into the adapter list, so the onRefreshData
     * calls below reach the pages actually shown.
     */
    private AllExamsFragment allExamsFragment = AllExamsFragment.newInstance();
    private MyExamFragment myExamFragment = MyExamFragment.newInstance();

    @Override
    protected void initView(View view) {
        setViewpager();
    }

    @Override
    protected void initData(View view) {

    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_examination;
    }

    private void setViewpager() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof AllExamsFragment) allExamsFragment = (AllExamsFragment) fragment;
            if (fragment instanceof MyExamFragment) myExamFragment = (MyExamFragment) fragment;
        }
        fragmentList.add(allExamsFragment);
        fragmentList.add(myExamFragment);
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
        // With this fragment registered, every page selection on the pager reaches onPageSelected,
        // which refreshes the newly shown page.
        binding.canSetNoScrollViewPager.addOnPageChangeListener(this);
        binding.canSetNoScrollViewPager.setAdapter(viewPagerAdapter);
        binding.canSetNoScrollViewPager.setScroll(true);
        // The tab strip reads its tab count and titles from the pager's adapter, so it is bound
        // only after setAdapter has run.
        binding.slidingTabLayout.setViewPager(binding.canSetNoScrollViewPager);
        binding.slidingTabLayout.setCurrentTab(0);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 counts as the second page; with two pages that is position 1.
        if (position==0){
            allExamsFragment.onRefreshData();
        }else {
            myExamFragment.onRefreshData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Titles are looked up by position, so their order must match fragmentList, and
         * getPageTitle would go past the end of this array if more than two pages were added.
         */
        private final String[] mTitles = {
                "全部考试", "我的考试"
        };
        private List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // The adapter keeps the caller's list object itself, so the list and the adapter
            // always see the same pages.
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //页面resume的时候刷新数据
        if (binding.slidingTabLayout.getCurrentTab()==0){
            allExamsFragment.onRefreshData();
        }else {
            myExamFragment.onRefreshData();
        }
    }

}
