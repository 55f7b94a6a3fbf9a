/*
 * Shows the catalogue tab of a course the user has not bought. initView creates a list, an adapter
 * that holds that list, and the RecyclerView. initData requests the course details, and on success
 * the video entries are copied into the same list before the adapter is told to refresh. The
 * success callback relies on the list and adapter that initView created. Each row shows the video
 * name and a status icon, the first row is tinted red, and tapping a row's play area only shows a
 * prompt to buy the course.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseFragment;
import com.cytalix.cloudclassroom.databinding.FragmentNotPurchasedMuLuBinding;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.YhClassDetailsResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 未购买 目录
 */
public class NotPurchasedMuLuFragment extends BaseFragment<FragmentNotPurchasedMuLuBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    private String id;
    private String termId;
    /**
     * Filled in place rather than replaced, because the adapter was built around this exact list
     * object.
     */
    private ArrayList<YhClassDetailsResponse.ResultBean.VideoInfoBean> videoInfoBeans;
    private MuluAdapter muluAdapter;
    private int position = -1;

    /**
     * Stores the course id under the key that onCreate reads; no term key is written.
     */
    public static final NotPurchasedMuLuFragment newInstance(String id) {
        NotPurchasedMuLuFragment f = new NotPurchasedMuLuFragment();
        Bundle bundle = new Bundle(2);
        bundle.putString("JIESHAO_FRAGEMENT_ID", id);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by newInstance; the term key is absent there, so termId is null.
        id = getArguments().getString("JIESHAO_FRAGEMENT_ID");
        termId = getArguments().getString("JIESHAO_FRAGEMENT_TERMID");
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_not_purchased_mu_lu;
    }

    @Override
    protected void initView(View contentView) {
        videoInfoBeans = new ArrayList<>();
        muluAdapter = new MuluAdapter(videoInfoBeans);
        // Only child views registered with addOnClickListener in convert will reach
        // onItemChildClick.
        muluAdapter.setOnItemChildClickListener(this);
        binding.rvMulu.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMulu.setAdapter(muluAdapter);
    }

    @Override
    protected void initData(View contentView) {
        getClassDetail();
    }


    private void getClassDetail() {
        // Fetches the course details for id and fills the header and the video list. onFail is
        // empty, so a failed request leaves the list as it was.
        RequestManager.getInstance().getRequestService().getYhCurriculumDetails(id).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<YhClassDetailsResponse>() {
            @Override
            public void onSuccess(final YhClassDetailsResponse classDetailsResponse) {
                binding.tvCourseDirectory.setText("课程目录");
                binding.tvTitle.setText(classDetailsResponse.getResult().getTitle());
                binding.tvLearn.setText(classDetailsResponse.getResult().getLearned_people() + "人学过");
                // An empty video list only shows a toast, and any rows already shown stay in
                // place.
                if (classDetailsResponse.getResult().getVideo_info().size() == 0) {
                    ToastUtils.show("当前没有视频");
                } else {
                    // Clearing before addAll makes a repeated load replace the rows instead of
                    // appending duplicates.
                    videoInfoBeans.clear();
                    videoInfoBeans.addAll(classDetailsResponse.getResult().getVideo_info());
                    muluAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(ApiException apiException) {

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ToastUtils.show("购买课程观看完整视频");
    }

    /**
     * Binds VideoInfoBean items to layout_mulu_item rows, reading resources and the activity from
     * the enclosing fragment.
     */
    class MuluAdapter extends BaseQuickAdapter<YhClassDetailsResponse.ResultBean.VideoInfoBean, BaseViewHolder> {

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public MuluAdapter(List<YhClassDetailsResponse.ResultBean.VideoInfoBean> data) {
            super(R.layout.layout_mulu_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final YhClassDetailsResponse.ResultBean.VideoInfoBean item) {
            // Row holders are recycled, so the black branch is needed to reset a holder that last
            // showed row 0 in red. For example, layout position 0 is red and position 3 is black.
            if (helper.getLayoutPosition() == 0) {
                helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.red));
            } else {
                helper.setTextColor(R.id.tv_title, Color.BLACK);
            }

            // Makes taps on ll_play reach onItemChildClick.
            helper.addOnClickListener(R.id.ll_play);
            TextView textView = helper.getView(R.id.tv_title);
            textView.setText(item.getName());
            ImageView imageView = helper.getView(R.id.iv_status);
            // Status 0, 1 and 2 load the not_study, studying and studied drawables. Any other
            // value loads nothing, leaving the image view as it was.
            switch (item.getStatus()) {
                case 0:
                    // Glide.with(getActivity()) ties the image load to the host activity's
                    // lifecycle.
                    Glide.with(getActivity()).load(R.drawable.not_study).into(imageView);
                    break;
                case 1:
                    Glide.with(getActivity()).load(R.drawable.studying).into(imageView);
                    break;
                case 2:
                    Glide.with(getActivity()).load(R.drawable.studied).into(imageView);
                    break;
            }
        }
    }
}
