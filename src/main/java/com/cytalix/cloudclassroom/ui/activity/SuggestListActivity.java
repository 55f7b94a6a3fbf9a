/*
 * Shows the user's submitted feedback as a list fetched from the server, with each row showing
 * whether it has been answered. The list is requested in onCreate and again in every onResume, so
 * returning from SuggestDetailsActivity or from a detail screen reloads it. A header view opens
 * SuggestDetailsActivity to write new feedback, and tapping a row opens YijianfankuiActivity with
 * that entry's number.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.Constant;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.SuggestListResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class SuggestListActivity extends AppCompatActivity {
    private RecyclerView rv;
    private LinearLayout llFinish;
    private TextView tvNewSuggest;
    private ListAdapter listAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_list);
        SetStatusBarUtil.setStatusbar(this);
        llFinish=findViewById(R.id.ll_finish);
        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvNewSuggest = findViewById(R.id.iv_fenxiang);
        tvNewSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SuggestListActivity.this, SuggestDetailsActivity.class));
            }
        });

        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive through the success callback in getList.
        listAdapter = new ListAdapter(null);

        rv.setAdapter(listAdapter);

        getList();
    }


    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    private void getList() {
        RequestManager.getInstance().getRequestService().getSuggestList()
                .compose(RxSchedulers.io_main()).subscribe(new BaseObserver<SuggestListResponse>() {
            @Override
            public void onSuccess(SuggestListResponse suggestListResponse) {
                // Clearing first and then adding the result replaces the whole list, so repeated
                // loads from onResume do not duplicate rows.
                listAdapter.setNewData(null);
                listAdapter.addData(suggestListResponse.getResult());
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(ApiException apiException) {
                // An error code equal to Constant.EMPTY is treated as an empty feedback history
                // and gets its own message instead of the generic mapping; rows already shown stay
                // in place.
                if (Constant.EMPTY == apiException.getErrorCode()) {
                    ToastUtils.show("暂无反馈");
                    return;
                }
                ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
            }
        });


    }


    /**
     * Binds one ResultBean per row using layout_suggest_list_item.
     */
    class ListAdapter extends BaseQuickAdapter<SuggestListResponse.ResultBean, BaseViewHolder> {
        public ListAdapter(List<SuggestListResponse.ResultBean> data) {
            super(R.layout.layout_suggest_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SuggestListResponse.ResultBean item) {
            TextView tvSuggestCode = helper.getView(R.id.tv_suggest_code);
            tvSuggestCode.setText("问题编号："+item.getNum());
            TextView tvBeginTime = helper.getView(R.id.tv_begin_time);
            tvBeginTime.setText("创建时间："+item.getCreate_time());
            TextView tvReply = helper.getView(R.id.tv_reply);
            TextView tvReplyTiem = helper.getView(R.id.tv_reply_time);
            // An empty reply time marks an unanswered entry. Both branches set the label,
            // background and visibility because row views are recycled, so a row reused from a
            // replied item must hide its reply time again.
            if(item.getReply_time().equals("")){
                tvReply.setText("待解决");
                tvReplyTiem.setVisibility(View.GONE);
                tvReply.setBackgroundResource(R.drawable.bg_not_reply);
            }else {
                tvReply.setText("已回复");
                tvReplyTiem.setText("回复时间："+item.getReply_time());
                tvReply.setBackgroundResource(R.drawable.bg_replayed);
                tvReplyTiem.setVisibility(View.VISIBLE);
            }

            TextView tvContent = helper.getView(R.id.tv_content);
            tvContent.setText(item.getContent());
            // The entry's number goes to the detail screen as the "id" extra.
            helper.setOnClickListener(R.id.ll, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SuggestListActivity.this, YijianfankuiActivity.class);
                    intent.putExtra("id", item.getNum());
                    startActivity(intent);
                }
            });
        }
    }
}
