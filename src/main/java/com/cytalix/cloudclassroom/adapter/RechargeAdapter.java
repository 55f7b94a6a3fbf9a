/*
 * Shows recharge packages in a selected or unselected style, driven by a position-keyed map that
 * the caller passes in. onBindViewHolder is overridden and never calls super, so all binding
 * happens there and convert stays empty. The data field holds the same list reference given to the
 * base adapter, and it is indexed by adapter position.
 */
package com.cytalix.cloudclassroom.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.entity.RechargeListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 充值列表适配器
 */
public class RechargeAdapter extends BaseQuickAdapter<RechargeListEntity.ResultBean.ListBean, BaseViewHolder> {

    /**
     * Maps each position to its selected flag. The constructor replaces this initial map with the
     * caller's map, so the caller and the adapter share one instance.
     */
    public Map<Integer, Boolean> mCheckedMap = new HashMap<>();
    private List<RechargeListEntity.ResultBean.ListBean> data;

    public RechargeAdapter(int layoutResId, @Nullable List<RechargeListEntity.ResultBean.ListBean> data, Map<Integer, Boolean> checkedMap) {
        super(layoutResId, data);
        this.mCheckedMap = checkedMap;
        this.data = data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LinearLayout mLinearLayout = holder.getView(R.id.rl_recharge_item);
        TextView mTvTitle = holder.getView(R.id.tv_charge_item_title);
        TextView mTvWodou = holder.getView(R.id.tv_charge_item_wodou);
        TextView mTvBody = holder.getView(R.id.tv_charge_item_body);
        // A null or empty map binds nothing at all, not even text. Otherwise every bound position
        // needs an entry, because the Boolean from get is unboxed and a missing key throws
        // NullPointerException.
        if (mCheckedMap != null && mCheckedMap.size() > 0){
            boolean isCheck = mCheckedMap.get(position);
            // Selected rows get the white-stroke background and all-white text. Unselected rows
            // get the orange stroke, endColor for the title and amount, and gray body text.
            if (isCheck){
                mLinearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.strokefive_white));
                mTvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                mTvWodou.setTextColor(mContext.getResources().getColor(R.color.white));
                mTvBody.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                mLinearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.strokefive_orange));
                mTvTitle.setTextColor(mContext.getResources().getColor(R.color.endColor));
                mTvWodou.setTextColor(mContext.getResources().getColor(R.color.endColor));
                mTvBody.setTextColor(Color.parseColor("#6D6E71"));
            }
            // A null num or money leaves the text the recycled view last showed; e.g. a money
            // value of 30 gives "售价：30元".
            if (data.get(position).getNum() != null){
                mTvTitle.setText(data.get(position).getNum());
            }
            if (data.get(position).getMoney() != null){
                mTvBody.setText("售价："+data.get(position).getMoney()+"元");
            }

        }

    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListEntity.ResultBean.ListBean item) {

    }
}
