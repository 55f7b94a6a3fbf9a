/*
 * Binds each class item to a row showing its cover image, title, author avatar and author name,
 * plus a marker that depends on status.
 */
package com.cytalix.cloudclassroom.adapter;

import android.view.View;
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
 * 课程适配器
 */
public class CurriculumAdapter extends BaseQuickAdapter<ClassListResponse.ResultBean, BaseViewHolder> {
    public CurriculumAdapter(int layoutResId, @Nullable List<ClassListResponse.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ClassListResponse.ResultBean item) {
        ImageView courseImage = helper.getView(R.id.iv_kecheng);
        // When the cover fails to load, default_image is shown instead; the author avatar below
        // has no such fallback.
        Glide.with(mContext).load(item.getImg()).error(R.drawable.default_image)
                .into(courseImage);
        TextView mTvTitle = helper.getView(R.id.tv_title);
        mTvTitle.setText(item.getTitle());
        ImageView mImageFace = helper.getView(R.id.iv_face);
        Glide.with(mContext).load(item.getAuthor_img()).into(mImageFace);
        TextView mTvAuth = helper.getView(R.id.tv_auth);
        mTvAuth.setText(item.getAuthor());
        ImageView ivBuyed = helper.getView(R.id.iv_buyed);
        // Status 1 hides the marker while keeping its space; any other value, e.g. 0, shows it.
        if (item.getStatus() == 1){
            ivBuyed.setVisibility(View.INVISIBLE);
        }else {
            ivBuyed.setVisibility(View.VISIBLE);
        }
    }
}
