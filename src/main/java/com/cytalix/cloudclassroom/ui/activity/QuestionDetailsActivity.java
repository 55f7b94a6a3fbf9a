/*
 * Shows one FAQ entry. initData requests the entry by the "id" extra, binds the request to the
 * activity lifecycle, receives it on the main thread, and writes the reply's content into
 * tv_content. initView has nothing to do because the only view is filled from the response. A
 * failure shows a toast mapped from the error code and leaves the text unchanged.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.text.Html;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.databinding.ActivityQuestionDetailsBinding;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.QuestionDetailsResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.hjq.toast.ToastUtils;

/**
 * 常见问题详情，问题 id 由列表页的 "id" 传入
 */
public class QuestionDetailsActivity extends BaseActivity<ActivityQuestionDetailsBinding> {

    @Override
    protected int getContentView() {
        return R.layout.activity_question_details;
    }

    @Override
    protected String setTitle() {
        return "问题详情";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // If the extra is missing, getStringExtra returns null and that null is passed to the
        // request.
        RequestManager.getInstance().getRequestService().getQestionDetails(getIntent().getStringExtra("id"))
                .compose(bindToLifecycle())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<QuestionDetailsResponse>() {
                    // Relies on getResult() being non-null whenever onSuccess is called, because
                    // its content is read directly.
                    @Override
                    public void onSuccess(QuestionDetailsResponse questionDetailsResponse) {
                        // 内容是 HTML，只显示其中的文字
                        binding.tvContent.setText(Html.fromHtml(questionDetailsResponse.getResult().getContent()).toString());
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }
}
