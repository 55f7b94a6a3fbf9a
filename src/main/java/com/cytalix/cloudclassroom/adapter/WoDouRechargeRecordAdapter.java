/*
 * Binds each recharge record to a row showing the signed amount, the time, and a label that
 * depends on the sign.
 */
package com.cytalix.cloudclassroom.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.entity.WoDouRechargeRecordEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 我的充值记录适配器
 */
public class WoDouRechargeRecordAdapter extends BaseQuickAdapter<WoDouRechargeRecordEntity.ResultBean, BaseViewHolder> {
    public WoDouRechargeRecordAdapter(int layoutResId, @Nullable List<WoDouRechargeRecordEntity.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WoDouRechargeRecordEntity.ResultBean item) {
        // Sign and amount are joined directly, e.g. type "+" with num 100 gives "+100".
        helper.setText(R.id.tv_number,item.getType()+item.getNum());
        helper.setText(R.id.tv_time,item.getTime());
        TextView textView = helper.getView(R.id.tv_recharge_record);
        // Only a type of exactly "+" gets the recharge label; any other value, such as "-", gets
        // the consumption label, and a null type throws on equals.
        if (item.getType().equals("+")){
            textView.setText("充值");
        }else {
            textView.setText("消费");
        }
    }
}
