/*
 * Shows a list of common questions fetched from the server, and lets the user open a question's
 * detail screen, open a search screen, call a support line from a confirm dialog, or close the
 * screen. onCreate sets up the views and attaches an empty adapter before calling getList, because
 * the request's success callback appends its results into that adapter. The inner adapter shows
 * each result's title and starts the detail activity with that item's id.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.QuestionListResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;
import com.cytalix.cloudclassroom.utils.ToastUtils;
import com.cytalix.cloudclassroom.widget.CustomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommonlyQeustionActivity extends AppCompatActivity {

    private RecyclerView rv;
    private LinearLayout llFinish;
    private ImageView ivSearch,ivKefu;
    private QuestionListAdapter questionListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonly_qeustion);
        SetStatusBarUtil.setStatusbar(this);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without data; rows arrive only through addData in getList's success
        // callback.
        questionListAdapter = new QuestionListAdapter(null);
        rv.setAdapter(questionListAdapter);

        // This view opens the search screen; no data is passed to it.
        ivSearch = findViewById(R.id.iv_fenxiang);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CommonlyQeustionActivity.this,QuestionSearchActivity.class));
            }
        });
        ivKefu = findViewById(R.id.iv_kefu);
        ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built with two buttons (setSingle(false)). The positive button
                // opens the dialer with the number shown in the message, and the negative button
                // only dismisses the dialog. ACTION_DIAL fills in the number but does not place
                // the call.
                CustomDialog dialog = new CustomDialog(CommonlyQeustionActivity.this);
                dialog.setMessage("010-12345678\n服务时间：9：00-18：00").setTitle("联系客服").setSingle(false).setOnClickBottomListener(new CustomDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + "010-12345678");
                        intent.setData(data);
                        startActivity(intent);
                        // The dialog is dismissed after the dialer is started. The dialog
                        // reference comes from the enclosing click handler, which is why it can be
                        // used inside this anonymous listener.
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        llFinish = findViewById(R.id.ll_finish);
        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The list is loaded once per onCreate. Nothing else on this screen triggers another load.
        getList();
    }

    private void getList() {
        // The question list is requested with "1" and an empty string as arguments. io_main is
        // applied before subscribing, and the callbacks then update the adapter and show toasts
        // directly.
        RequestManager.getInstance().getRequestService().getQuestionList("1","")
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<QuestionListResponse>() {
                    @Override
                    public void onSuccess(QuestionListResponse response) {
                        // addData appends rather than replaces, so a second call to getList would
                        // duplicate rows. notifyDataSetChanged then redraws the whole list.
                        questionListAdapter.addData(response.getResult());
                        questionListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // On failure the error code is turned into a message by ResponseCodeUtils
                        // and shown as a toast. The list keeps whatever it already holds.
                        ToastUtils.showToast(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }

                });
    }

    /**
     * This is an inner class rather than a static one, so its click handlers can start activities
     * from the enclosing activity instance. Each row uses layout_item_question.
     */
    class QuestionListAdapter extends BaseQuickAdapter<QuestionListResponse.ResultBean, BaseViewHolder> {
        public QuestionListAdapter(List<QuestionListResponse.ResultBean> data) {
            super(R.layout.layout_item_question, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final QuestionListResponse.ResultBean item) {
            TextView title = helper.getView(R.id.title);
            title.setText(item.getTitle());

            // The click is attached only to the title view, not the whole row. The item's id
            // travels in the "id" extra.
            helper.setOnClickListener(R.id.title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CommonlyQeustionActivity.this, QuestionDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            });
        }
    }
}
