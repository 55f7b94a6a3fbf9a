/*
 * Binds each term item to a row that shows its Glide-loaded image, its name, and a purchased
 * marker taken from is_buyed.
 */
package com.cytalix.cloudclassroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.response.TermListResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 公开课
 */
public class CourseAdapter extends BaseQuickAdapter<TermListResponse.ResultBean, BaseViewHolder> {
    public CourseAdapter(int layoutResId, @Nullable List<TermListResponse.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TermListResponse.ResultBean item) {
        ImageView imageView = helper.getView(R.id.iv_kecheng);
        Glide.with(mContext).load(item.getImg()).into(imageView);
        ImageView ivBuyed = helper.getView(R.id.iv_buyed);
        // An is_buyed of 0 hides the marker but keeps its space; any other value shows it. Both
        // branches set visibility, so a recycled row never keeps a stale marker.
        if (item.getIs_buyed() == 0){
            ivBuyed.setVisibility(View.INVISIBLE);
        }else {
            ivBuyed.setVisibility(View.VISIBLE);
        }
        TextView mTvTitle = helper.getView(R.id.tv_title);
        mTvTitle.setText(item.getName());
    }
}
