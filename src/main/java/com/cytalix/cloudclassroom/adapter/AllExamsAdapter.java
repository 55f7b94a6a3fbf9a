/*
 * Binds each exam bean to a list row showing its title, exam time, end time, duration in minutes
 * and introduction, each behind a text label. The two status images depend only on the status
 * field, and for every status other than 1 both of them are hidden.
 */
package com.cytalix.cloudclassroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.entity.AllExamsEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 全部考试适配器
 */
public class AllExamsAdapter extends BaseQuickAdapter<AllExamsEntity.ResultBean, BaseViewHolder> {
    /**
     * BaseQuickAdapter inflates the given layout for each row and calls convert once per item in
     * the list.
     */
    public AllExamsAdapter(int layoutResId, @Nullable List<AllExamsEntity.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllExamsEntity.ResultBean item) {
        TextView mTvTitle = helper.getView(R.id.tv_exam_title);
        mTvTitle.setText(item.getTitle());
        TextView mTvExamTime = helper.getView(R.id.tv_exam_time);
        mTvExamTime.setText("考试时间："+item.getTime());
        TextView mTvEndtime = helper.getView(R.id.tv_end_time);
        mTvEndtime.setText("结束时间："+item.getEnd_time());
        TextView mExamMinute = helper.getView(R.id.tv_exam_minute);
        // Set visible on every bind so a recycled row always shows the duration.
        mExamMinute.setVisibility(View.VISIBLE);
        mExamMinute.setText("考试时长："+item.getExam_minute()+"分钟");
        TextView mTvIntroduction = helper.getView(R.id.tv_exam_content);
        mTvIntroduction.setText("简介:"+item.getIntro());
        ImageView ivImproveScores = helper.getView(R.id.iv_exam_status);
        ImageView ivAllExamStatus = helper.getView(R.id.iv_all_exam_status);
        // Status 1 shows the registered icon in the second image; any other value hides both
        // images. iv_exam_status is hidden in both branches, and setting both views each time
        // clears whatever a recycled row showed before.
        if (item.getStatus() == 1){
            //报名不可见
            ivImproveScores.setVisibility(View.GONE);
            ivAllExamStatus.setVisibility(View.VISIBLE);
            ivAllExamStatus.setBackgroundResource(R.mipmap.icon_course_registered);
        }else {
            ivImproveScores.setVisibility(View.GONE);
            ivAllExamStatus.setVisibility(View.GONE);
        }
    }
}
