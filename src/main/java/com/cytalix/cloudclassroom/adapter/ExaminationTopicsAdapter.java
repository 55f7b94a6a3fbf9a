/*
 * Binds each answer option of an exam question to a row holding a check box and the text
 * "id.option".
 */
package com.cytalix.cloudclassroom.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.entity.ExaminationTopics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 答案适配器
 */
public class ExaminationTopicsAdapter extends BaseQuickAdapter<ExaminationTopics.ResultBean.ListBean.OptionBean, BaseViewHolder> {

    public ExaminationTopicsAdapter(int layoutResId, @Nullable List<ExaminationTopics.ResultBean.ListBean.OptionBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, ExaminationTopics.ResultBean.ListBean.OptionBean item) {
        CheckBox mCheckBox = helper.getView(R.id.cb_check);
        // The checked state is re-read from the bean on every bind, so checking a box without
        // updating isCheck is undone the next time the row is bound.
        mCheckBox.setChecked(item.isCheck());
        // e.g. id 2 with option text X gives "2.X".
        helper.setText(R.id.tv_topic,item.getId()+"."+item.getOption());
    }
}
