/*
 * Lists a course's videos and publishes the chosen video on the event bus. The course id comes
 * from the arguments, getClassDetail requests the course details, and the video list replaces the
 * adapter's data. After a load the first video is selected and sent. A tap on an item's child view
 * selects that index and sends that video. The adapter and videoInfoBeans share one list, which is
 * changed in place and followed by notifyDataSetChanged.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseFragment;
import com.cytalix.cloudclassroom.databinding.FragmentMuluBinding;
import com.cytalix.cloudclassroom.modify.Constants;
import com.cytalix.cloudclassroom.modify.adapter.MuluAdapter;
import com.cytalix.cloudclassroom.modify.bean.Event;
import com.cytalix.cloudclassroom.modify.utils.EventBusUtils;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.YhClassDetailsResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class MuluFragment extends BaseFragment<FragmentMuluBinding> implements BaseQuickAdapter.OnItemChildClickListener {

    private int position = -1;
    private MuluAdapter muluAdapter;
    /**
     * This is the very list handed to MuluAdapter in initView; it is changed in place and never
     * reassigned, so the adapter sees each change once notified.
     */
    private ArrayList<YhClassDetailsResponse.ResultBean.VideoInfoBean> videoInfoBeans;
    private String id;
    private String termId;

    public static final MuluFragment newInstance(String id) {
        MuluFragment muluFragment = new MuluFragment();
        Bundle bundle = new Bundle(2);
        bundle.putString("JIESHAO_FRAGEMENT_ID", id);
        muluFragment.setArguments(bundle);
        return muluFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same argument key as newInstance, so the fragment must be built through
        // newInstance or be given that key.
        id = getArguments().getString("JIESHAO_FRAGEMENT_ID");
        termId = getArguments().getString("JIESHAO_FRAGEMENT_TERMID");
    }

    @Override
    protected void initView(View view) {
        // The list and adapter are created in initView, so they must exist before the request from
        // initData returns and fills them.
        videoInfoBeans = new ArrayList<>();
        muluAdapter = new MuluAdapter(R.layout.layout_mulu_item, videoInfoBeans);
        muluAdapter.setOnItemChildClickListener(this);
        binding.rvMulu.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMulu.setAdapter(muluAdapter);
    }


    @Override
    protected void initData(View view) {
        getClassDetail();
    }

    private void getClassDetail() {


        RequestManager.getInstance().getRequestService().getYhCurriculumDetails(id)

                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<YhClassDetailsResponse>() {
                    @Override
                    public void onSuccess(YhClassDetailsResponse classDetailsResponse) {
                        binding.tvCourseDirectory.setText("课程目录");
                        binding.tvTitle.setText(classDetailsResponse.getResult().getTitle());
                        binding.tvLearn.setText(classDetailsResponse.getResult().getLearned_people() + "人学过");
                        //目录
                        if (classDetailsResponse.getResult().getVideo_info().size() == 0) {
                            ToastUtils.show("当前没有视频");
                            return;
                        }
                        // Contents are replaced rather than the list reassigned, because the
                        // adapter holds this same list.
                        videoInfoBeans.clear();
                        videoInfoBeans.addAll(classDetailsResponse.getResult().getVideo_info());
                        // Every successful load resets the highlighted item to the first video.
                        muluAdapter.setPosition(0);
                        muluAdapter.notifyDataSetChanged();
                        // Index 0 exists because of the size check above; the first video is
                        // announced on the bus under Constants.Event.move.
                        EventBusUtils.sendEvent(new Event(Constants.Event.move, videoInfoBeans.get(0)));
                    }

                    @Override
                    public void onFail(ApiException e) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                    }
                });
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_mulu;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The click index is used both for the highlight and to look up the video in
        // videoInfoBeans, since that list is the adapter's data.
        muluAdapter.setPosition(position);
        muluAdapter.notifyDataSetChanged();
        EventBusUtils.sendEvent(new Event(Constants.Event.move, videoInfoBeans.get(position)));


    }
}
