/*
 * Shows the details of one feedback record whose id arrives as the "id" intent extra.
 * findIncludeById reads that id and binds every view. initData then runs getDetails, which makes
 * one request. The success callback, delivered through RxSchedulers.io_main, fills the status
 * badge, texts and up to three images. A failure only shows a toast, so the views keep whatever
 * the layout gives them. getDetails depends on findIncludeById having run, because it reads id and
 * writes into the bound fields.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseAct;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.YijianResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;

public class YijianfankuiActivity extends BaseAct {
    private LinearLayout llFinish;
    private TextView tvStatus, tvReplay, tvContent, tvEmail, tvPhone,tvQuestionCode,tvCreateTime,tvReplayTime,tvKefuCode;
    private String id;
    private ImageView ivOne,ivTwo,ivThree;
    @Override
    protected void findIncludeById() {
        // No default is applied, so a missing extra leaves id null and that null is passed
        // straight to getYijian.
        id = getIntent().getStringExtra("id");

        tvStatus = findViewById(R.id.tv_status);
        tvReplay = findViewById(R.id.et_huifu);
        tvContent = findViewById(R.id.et_suggest);
        tvEmail = findViewById(R.id.et_email);
        tvPhone = findViewById(R.id.et_phone);
        tvQuestionCode = findViewById(R.id.tv_question_code);
        tvCreateTime = findViewById(R.id.tv_create_time);
        tvReplayTime = findViewById(R.id.tv_kefu);
        tvKefuCode = findViewById(R.id.tv_kefu_code);
        ivOne = findViewById(R.id.iv_one);
        ivTwo = findViewById(R.id.iv_two);
        ivThree = findViewById(R.id.iv_three);
        llFinish = findViewById(R.id.ll_finish);

    }

    @Override
    protected void initView() {
        // The ll_finish container acts as the back control and closes this activity.
        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_yijianfankui;
    }

    @Override
    protected void initData() {
        getDetails();
    }
    /**
     * Makes a single request with no retry and no caching, so each call refetches the record and
     * overwrites every view it touches.
     */
    private void getDetails() {
        RequestManager.getInstance().getRequestService().getYijian(id)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<YijianResponse>() {
                    @Override
                    public void onSuccess(YijianResponse response) {

                        // getStatus must not be null here, because equals is called on it. Only
                        // the exact string "0" selects the bg_not_reply background and its label.
                        // Any other value, including an empty string, selects bg_replayed.
                        if (response.getResult().getStatus().equals("0")){
                            tvStatus.setText("待解决");
                            tvStatus.setBackgroundResource(R.drawable.bg_not_reply);
                        }else {
                            tvStatus.setText("已回复");
                            tvStatus.setBackgroundResource(R.drawable.bg_replayed);
                        }

                        // Reply and content are written unconditionally, so an empty reply clears
                        // any placeholder text the layout had.
                        tvReplay.setText(response.getResult().getReply_content());
                        tvContent.setText(response.getResult().getContent());
                        // Email and phone get fallback text when empty. The number, times and
                        // service-code fields below have no else branch, so an empty value keeps
                        // the layout's text.
                        if (!TextUtils.isEmpty(response.getResult().getEmail())){
                            tvEmail.setText("邮箱：" + response.getResult().getEmail());
                        }else {
                            tvEmail.setText("未填写邮箱");
                        }

                        if (!TextUtils.isEmpty(response.getResult().getTel())){
                            tvPhone.setText("手机号：" + response.getResult().getTel());
                        }else {
                            tvPhone.setText("未填写手机号");
                        }

                        if (!TextUtils.isEmpty(response.getResult().getNum())){
                            tvQuestionCode.setText("问题编号：" + response.getResult().getNum());
                        }

                        if (!TextUtils.isEmpty(response.getResult().getCreate_time())){
                            tvCreateTime.setText("创建时间：" + response.getResult().getCreate_time());
                        }

                        if (!TextUtils.isEmpty(response.getResult().getReply_time())){
                            tvReplayTime.setText("回复时间：" + response.getResult().getReply_time());
                        }
                        if (!TextUtils.isEmpty(response.getResult().getService_number())){
                            tvKefuCode.setText("客服编号：" + response.getResult().getService_number());
                        }

                        // getImg() must not be null. The count decides how many slots Glide fills
                        // in order, and unused slots become INVISIBLE, which keeps their space in
                        // the row. For example, 2 images load into ivOne and ivTwo and hide
                        // ivThree. A count above three matches no case, so no slot is loaded or
                        // hidden.
                        int imgSize = response.getResult().getImg().size();
                        switch (imgSize){
                            case 0:
                                ivOne.setVisibility(View.INVISIBLE);
                                ivTwo.setVisibility(View.INVISIBLE);
                                ivThree.setVisibility(View.INVISIBLE);

                                break;
                            case 1:
                                // Glide.with is given the activity, so the load follows the
                                // activity's lifecycle.
                                Glide.with(YijianfankuiActivity.this)
                                        .load(response.getResult().getImg().get(0))
                                        .into(ivOne);
                                ivTwo.setVisibility(View.INVISIBLE);
                                ivThree.setVisibility(View.INVISIBLE);

                                break;
                            case 2:
                                Glide.with(YijianfankuiActivity.this)
                                        .load(response.getResult().getImg().get(0))
                                        .into(ivOne);
                                Glide.with(YijianfankuiActivity.this)
                                        .load(response.getResult().getImg().get(1))
                                        .into(ivTwo);
                                ivThree.setVisibility(View.INVISIBLE);

                                break;
                            case 3:
                                Glide.with(YijianfankuiActivity.this)
                                        .load(response.getResult().getImg().get(0))
                                        .into(ivOne);
                                Glide.with(YijianfankuiActivity.this)
                                        .load(response.getResult().getImg().get(1))
                                        .into(ivTwo);
                                Glide.with(YijianfankuiActivity.this)
                                        .load(response.getResult().getImg().get(2))
                                        .into(ivThree);
                                break;
                        }
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // The error code is mapped to a message by ResponseCodeUtils, and no view
                        // is changed on failure.
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }

}
