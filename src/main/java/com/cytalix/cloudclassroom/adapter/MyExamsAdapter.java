/*
 * Binds each of the user's exams to a row showing the labeled title, start time, end time,
 * duration in minutes and introduction. One status image gets an icon chosen by the numeric
 * status.
 */
package com.cytalix.cloudclassroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.entity.MyExamsEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 我的考试适配器
 */
public class MyExamsAdapter extends BaseQuickAdapter<MyExamsEntity.ResultBean, BaseViewHolder> {
    public MyExamsAdapter(int layoutResId, @Nullable List<MyExamsEntity.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExamsEntity.ResultBean item) {
        TextView mTvTitle = helper.getView(R.id.tv_exam_title);
        mTvTitle.setText(item.getTitle());
        TextView mTvExamTime = helper.getView(R.id.tv_exam_time);
        // This uses start_time, while the all-exams list reads time for the same label.
        mTvExamTime.setText("考试时间："+item.getStart_time());
        TextView mTvEndtime = helper.getView(R.id.tv_end_time);
        mTvEndtime.setText("结束时间："+item.getEnd_time());
        TextView mExamMinute = helper.getView(R.id.tv_exam_minute);
        mExamMinute.setVisibility(View.VISIBLE);
        mExamMinute.setText("考试时长："+item.getExam_minute()+"分钟");
        TextView textView = helper.getView(R.id.tv_exam_content);
        textView.setText("简介："+item.getIntro());
        ImageView ivExamStatus = helper.getView(R.id.iv_exam_status);
        // Made visible on every bind; an unknown status clears the background below instead of
        // hiding the view.
        ivExamStatus.setVisibility(View.VISIBLE);
        // Statuses 1 to 5 each pick an icon. Any other value clears it, so a recycled row does not
        // keep the icon it last showed.
        if (item.getStatus() == 1){
            ivExamStatus.setBackgroundResource(R.mipmap.icon_no_examination);
        }else if (item.getStatus() == 2){
            ivExamStatus.setBackgroundResource(R.mipmap.icon_pass_the_exam);
        }else if (item.getStatus() == 3){
            ivExamStatus.setBackgroundResource(R.mipmap.icon_fail_the_exam);
        }else if (item.getStatus() == 4){
            ivExamStatus.setBackgroundResource(R.mipmap.icon_exams);
        }else if (item.getStatus() == 5){
            ivExamStatus.setBackgroundResource(R.mipmap.icon_incomplete);
        }else {
            ivExamStatus.setBackgroundResource(0);
        }
    }
}
