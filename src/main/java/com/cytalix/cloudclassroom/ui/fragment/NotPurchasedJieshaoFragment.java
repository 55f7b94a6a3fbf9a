/*
 * Shows the introduction tab of a course the user has not bought. The course id comes from the
 * fragment arguments in onCreate, and initData starts a single details request. Its success
 * callback fills the plain header texts at once. It then parses the HTML intro and
 * learning-purpose texts on a separate thread and posts the resulting spans back to the UI thread.
 * A failed request leaves the views as they are.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseFragment;
import com.cytalix.cloudclassroom.databinding.FragmentNotPurchasedJieShaoBinding;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.YhClassDetailsResponse;
import com.cytalix.cloudclassroom.utils.CustomTagHandler;
import com.cytalix.cloudclassroom.utils.NetworkImageGetter;

/**
 * 未购买 课程介绍
 */

public class NotPurchasedJieshaoFragment extends BaseFragment<FragmentNotPurchasedJieShaoBinding> {
    private String id;
    private String termId;

    public NotPurchasedJieshaoFragment() {
    }

    /**
     * The id is stored under the same key that onCreate reads back. Arguments set here are kept by
     * the framework when it recreates the fragment.
     */
    public static final NotPurchasedJieshaoFragment newInstance(String id) {
        NotPurchasedJieshaoFragment f = new NotPurchasedJieshaoFragment();
        Bundle bundle = new Bundle(2);
        bundle.putString("JIESHAO_FRAGEMENT_ID", id);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created through newInstance.
        // newInstance writes only the id key, so termId reads back as null.
        id = getArguments().getString("JIESHAO_FRAGEMENT_ID");
        termId = getArguments().getString("JIESHAO_FRAGEMENT_TERMID");
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_not_purchased_jie_shao;
    }

    @Override
    protected void initData(View contentView) {
        getClassDetails();
    }

    @Override
    protected void initView(View contentView) {

    }


    private void getClassDetails() {
        // Loads the course details for id. The success callback writes straight into the binding
        // views; onFail is empty.
        RequestManager.getInstance().getRequestService().getYhCurriculumDetails(id).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<YhClassDetailsResponse>() {
                    @Override
                    public void onSuccess(final YhClassDetailsResponse classDetailsResponse) {
                        binding.tvCourseIntroduction.setText("课程介绍" + ":");
                        binding.tvInstructorTeam.setText("讲师团队" + ":");
                        binding.tvLearningPurpose.setText("学习目的" + ":");
                        binding.tvTitle.setText(classDetailsResponse.getResult().getTitle());
                        // The learner count is joined with the suffix, so 120 gives "120人学过".
                        binding.tvLearn.setText(classDetailsResponse.getResult().getLearned_people() + "人学过");
                        binding.tvFuzeren.setText("负责人：" + classDetailsResponse.getResult().getPerson_in_charge());
                        binding.tvKechengjiangshi.setText("课程讲师：" + classDetailsResponse.getResult().getTeacher());
                        // The response can arrive after the fragment has detached, when
                        // getActivity() returns null. In that case the HTML parts are skipped.
                        if (getActivity() != null && getActivity().getWindowManager() != null) {
                            // Held in a final local so the background thread keeps using this
                            // activity even if the fragment detaches while it runs.
                            final FragmentActivity activity = getActivity();
                            // Html.fromHtml calls the image getter synchronously for each img tag
                            // while it parses, so the parsing is kept off the main thread.
                            new Thread(new Runnable() {
                                public void run() {
                                    NetworkImageGetter networkImageGetter = new NetworkImageGetter(activity.getWindowManager().getDefaultDisplay());
                                    CustomTagHandler handler = new CustomTagHandler(activity);
                                    // The same image getter and tag handler serve both HTML
                                    // fields.
                                    final Spanned intro = Html.fromHtml(classDetailsResponse.getResult().getIntro(), networkImageGetter, handler);
                                    final Spanned purpose = Html.fromHtml(classDetailsResponse.getResult().getPurpose_of_learning(), networkImageGetter, handler);
                                    // Attachment is checked again after the slow parse; if the
                                    // fragment has detached by then, the parsed text is dropped.
                                    if (getActivity() != null) {
                                        // Views may only be changed on the UI thread, so the
                                        // finished spans are handed back through runOnUiThread.
                                        activity.runOnUiThread(new Runnable() {
                                            public void run() {
                                                binding.tvJieshao.setText(intro);
                                                binding.tvMudi.setText(purpose);
                                            }

                                        });
                                    }
                                }
                            }
                            ).start();
                        }
                    }


                    @Override
                    public void onFail(ApiException apiException) {

                    }
                });
    }


}
