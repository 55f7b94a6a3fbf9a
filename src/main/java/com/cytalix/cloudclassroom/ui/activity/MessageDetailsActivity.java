/*
 * Shows one message's time and content, fetched from the server by the id passed in the launching
 * intent; tapping the close row finishes the screen.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseAct;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.MessageDetailsPxResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.ToastUtils;

public class MessageDetailsActivity extends BaseAct {


    private TextView tvContent,tvTime;
    private LinearLayout llFinish;
    /**
     * Value of the id extra; null if the intent lacks it, and passed to the request unchanged.
     */
    private String id;
    @Override
    protected void findIncludeById() {
        // getDetails, started from initData, uses id, so this assignment must run before initData.
        id=getIntent().getStringExtra("id");
        tvContent=findViewById(R.id.tv_content);
        tvTime=findViewById(R.id.tv_time);
        llFinish=findViewById(R.id.ll_finish);

        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initData() {
        //请求数据
        getDetails();
    }

    @Override
    protected void initView() {

    }
    //获取 详情
    private void getDetails(){
        RequestManager.getInstance().getRequestService().getMessageDetails(id).
                compose(RxSchedulers.io_main()).subscribe(new BaseObserver<MessageDetailsPxResponse>() {
            @Override
            public void onSuccess(MessageDetailsPxResponse messageDetailsPxResponse) {
                // A missing result leaves both views as the layout set them.
                if (messageDetailsPxResponse.getResult() == null) {
                    return;
                }
                // Time and content are set independently; a null or empty field keeps the view's
                // existing text, so a partial result fills only what it has.
                if (!TextUtils.isEmpty(messageDetailsPxResponse.getResult().getTime())){
                    tvTime.setText(messageDetailsPxResponse.getResult().getTime());
                }
                if (!TextUtils.isEmpty(messageDetailsPxResponse.getResult().getContent())){
                    tvContent.setText(messageDetailsPxResponse.getResult().getContent());


                }
            }

            @Override
            public void onFail(ApiException e) {
                // On failure only a toast with the message mapped from the error code appears; the
                // views stay unchanged.
                ToastUtils.showToast(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
            }
        });
    }

}
