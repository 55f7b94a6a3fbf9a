/*
 * Shows a course's introduction: it takes a course id from its arguments, requests that course's
 * details once the view is ready, fills the title, learner count and staff lines directly, then
 * turns the intro and learning-purpose HTML into styled text on a worker thread. The id travels
 * from newInstance through the argument bundle into onCreate and then into getClassDetails. The
 * success handler writes to binding directly, so it expects to run on the main thread after the
 * view exists. A failed request shows a toast whose text is looked up from the error code.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseFragment;
import com.cytalix.cloudclassroom.databinding.FragmentJieshaoBinding;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.YhClassDetailsResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.CustomTagHandler;
import com.cytalix.cloudclassroom.utils.NetworkImageGetter;
import com.hjq.toast.ToastUtils;

public class JieshaoFragment extends BaseFragment<FragmentJieshaoBinding> {

    /**
     * Course id taken from the arguments and passed unchanged to the details request.
     */
    private String id;
    private String termId;

    public static final JieshaoFragment newInstance(String id) {
        JieshaoFragment jieshaoFragment = new JieshaoFragment();
        // The 2 is only an initial capacity for the bundle; newInstance stores a single entry.
        Bundle bundle = new Bundle(2);
        bundle.putString("JIESHAO_FRAGEMENT_ID", id);
        jieshaoFragment.setArguments(bundle);
        return jieshaoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be built through
        // newInstance or given arguments before it is created; the key must match the one
        // newInstance writes.
        id = getArguments().getString("JIESHAO_FRAGEMENT_ID");
        termId = getArguments().getString("JIESHAO_FRAGEMENT_TERMID");
    }


    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(View view) {
        // The request starts from initData, after the view is set up, because onSuccess writes
        // straight into binding.
        getClassDetails();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_jieshao;
    }

    private void getClassDetails() {
        RequestManager.getInstance().getRequestService().getYhCurriculumDetails(id)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<YhClassDetailsResponse>() {
                    @Override
                    public void onSuccess(YhClassDetailsResponse classDetailsResponse) {
                        // These section headings are set only once details have arrived, so a
                        // failed request leaves them at their layout defaults.
                        binding.tvCourseIntroduction.setText("课程介绍:");
                        binding.tvInstructorTeam.setText("讲师团队:");
                        binding.tvLearningPurpose.setText("学习目的:");

                        binding.tvTitle.setText(classDetailsResponse.getResult().getTitle());
                        // The learner count is joined as is, e.g. 35 gives "35人学过".
                        binding.tvLearn.setText(classDetailsResponse.getResult().getLearned_people() + "人学过");
                        binding.tvFuzeren.setText("负责人：" + classDetailsResponse.getResult().getPerson_in_charge());
                        binding.tvKechengjiangshi.setText("课程讲师：" + classDetailsResponse.getResult().getTeacher());
                        // If the fragment is no longer attached, getActivity returns null and the
                        // HTML step is skipped; the plain text lines above are already set by
                        // then.
                        if (getActivity() == null || getActivity().getWindowManager() == null) return;
                        // The HTML is parsed with the image getter on a separate thread. The
                        // resulting Spanned values are then posted back, because views may only be
                        // changed on the UI thread. The thread uses the activity read here, as the
                        // fragment may leave it before the thread runs.
                        final FragmentActivity activity = getActivity();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //获取imageGetter对象
                                NetworkImageGetter imageGetter = new NetworkImageGetter(activity.getWindowManager().getDefaultDisplay());
                                //获取自定义的tagHandler对象
                                CustomTagHandler tagHandler = new CustomTagHandler(activity);
                                //解析html文本
                                Spanned spanned = Html.fromHtml(classDetailsResponse.getResult().getIntro(), imageGetter, tagHandler);
                                // Both HTML fields are parsed with the same image getter and tag
                                // handler instances.
                                Spanned mudi = Html.fromHtml(classDetailsResponse.getResult().getPurpose_of_learning(), imageGetter, tagHandler);
                                //在主线程设置内容
                                if (getActivity() == null) return;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.tvJieshao.setText(spanned);
                                        binding.tvMudi.setText(mudi);
                                    }
                                });
                            }
                        }).start();
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // The error code is mapped to a message for the user; the views keep
                        // whatever they already show.
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                    }
                });
    }
}
