/*
 * Fills one row for each examinee result with labeled text for the name, exam title, time, type,
 * score and result.
 */
package com.cytalix.cloudclassroom.adapter;

import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.entity.ExaminationInquiryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 所有考生适配器
 */
public class ExaminationInquiryAdapter extends BaseQuickAdapter<ExaminationInquiryEntity.ResultBean, BaseViewHolder> {
    public ExaminationInquiryAdapter(int layoutResId, @Nullable List<ExaminationInquiryEntity.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationInquiryEntity.ResultBean item) {
        // setText finds each view by id and sets its text. Values are joined to the labels as they
        // are, so a getter that returns null shows "null" after its label.
        helper.setText(R.id.tv_name,"姓名："+item.getName());
        helper.setText(R.id.tv_name_examination,"考试名称："+item.getTitle());
        helper.setText(R.id.tv_time,"考试时间："+item.getAddtime());
        helper.setText(R.id.tv_type,"考试类型："+item.getType());
        helper.setText(R.id.tv_record,"考试成绩："+item.getScore());
        helper.setText(R.id.tv_result,"考试结果："+item.getResult());
    }
}
