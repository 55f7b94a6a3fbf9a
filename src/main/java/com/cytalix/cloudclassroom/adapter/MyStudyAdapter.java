/*
 * Binds each class item in the user's study list to a row showing its cover image, title, author
 * avatar and author name.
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

/*
 * 我的学习适配器
 */
public class MyStudyAdapter extends BaseQuickAdapter<ClassListResponse.ResultBean, BaseViewHolder> {
    public MyStudyAdapter(int layoutResId, @Nullable List<ClassListResponse.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListResponse.ResultBean item) {
        ImageView imageView = helper.getView(R.id.iv_kecheng);
        // When the cover fails to load, default_image is shown instead.
        Glide.with(mContext).load(item.getImg()).error(R.drawable.default_image)
                .into(imageView);
        TextView mTvTitle = helper.getView(R.id.tv_title);
        mTvTitle.setText(item.getTitle());
        ImageView mImageFace = helper.getView(R.id.iv_face);
        // The avatar has no error fallback, so a failed load leaves the view without an avatar.
        Glide.with(mContext).load(item.getAuthor_img()).into(mImageFace);
        TextView mTvAuth = helper.getView(R.id.tv_auth);
        mTvAuth.setText(item.getAuthor());

    }
}
