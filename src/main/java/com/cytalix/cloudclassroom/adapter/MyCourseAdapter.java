/*
 * Binds each class item in the user's course list to a row showing its cover image, title, author
 * avatar and author name, with no status or marker.
 */
package com.cytalix.cloudclassroom.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.response.ClassListResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCourseAdapter extends BaseQuickAdapter<ClassListResponse.ResultBean, BaseViewHolder> {
    public MyCourseAdapter(int layoutResId, @Nullable List<ClassListResponse.ResultBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListResponse.ResultBean item) {
        ImageView courseImage = helper.getView(R.id.iv_kecheng);
        // Unlike the curriculum list, neither image has an error fallback, so a failed load shows
        // no placeholder.
        Glide.with(mContext).load(item.getImg()).into(courseImage);
        TextView mTvTitle = helper.getView(R.id.tv_title);
        mTvTitle.setText(item.getTitle());
        ImageView mImageFace = helper.getView(R.id.iv_face);
        Glide.with(mContext).load(item.getAuthor_img()).into(mImageFace);
        TextView mTvAuth = helper.getView(R.id.tv_auth);
        mTvAuth.setText(item.getAuthor());
    }
}
