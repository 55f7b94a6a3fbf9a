/*
 * Binds each video entry of a course detail response to one list row. Each row shows the entry's
 * name, a status icon picked from its study status, and a red title if its adapter position equals
 * the stored selection.
 */
package com.cytalix.cloudclassroom.modify.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.response.YhClassDetailsResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MuluAdapter extends BaseQuickAdapter<YhClassDetailsResponse.ResultBean.VideoInfoBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is red until setPosition is called. Setting it redraws
     * nothing, so the caller must refresh the adapter.
     */
    private int position;
    public void setPosition(int position) {
        this.position = position;
    }
    public MuluAdapter(int layoutResId, List<YhClassDetailsResponse.ResultBean.VideoInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final YhClassDetailsResponse.ResultBean.VideoInfoBean item) {

        // Clicks on the play area go to the adapter's item-child click listener, not the row click
        // listener.
        helper.addOnClickListener(R.id.ll_play);


        final TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getName());
        ImageView iv_status=helper.getView(R.id.iv_status);

        // Any other status loads nothing, so a recycled row keeps its previous icon.
        switch (item.getStatus()){
            case 0:
                Glide.with(mContext).load(R.drawable.not_study).into(iv_status);
                break;
            case 1:
                Glide.with(mContext).load(R.drawable.studying).into(iv_status);
                break;
            case 2:
                Glide.with(mContext).load(R.drawable.studied).into(iv_status);
                break;
        }
        // 当前选中的条目标红
        if(position==helper.getAdapterPosition()){
            tv_title.setTextColor(Color.RED);
        }else {
            tv_title.setTextColor(Color.BLACK);
        }
    }
}
