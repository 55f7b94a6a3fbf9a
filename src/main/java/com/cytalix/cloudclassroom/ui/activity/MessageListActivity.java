/*
 * Shows a scrollable list of messages from the request service, each row with title, time, content
 * and an unread dot. getList appends server results to the adapter and is called from onResume.
 * readAll and deleteMessage each call the server and, on success, empty the adapter and call
 * getList again so the list shows the change. Tapping a row opens MessageDetailsActivity with the
 * message id, and a long press asks for confirmation before deleting it.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.base.BaseAct;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.BaseResponse;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.MessageListPxesponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.widget.DelDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * @Describe: 消息列表
 */
public class MessageListActivity extends BaseAct {

    private LinearLayout llFinish;
    private TextView tvRead;
    private RecyclerView rv;

    /**
     * Replaced by a fresh empty adapter in each onResume; getList and the row actions work on
     * whichever instance the field holds when their callback runs.
     */
    private ListAdapter listAdapter;

    /**
     * initView attaches click listeners to these two views, so this lookup must have happened
     * before initView runs.
     */
    @Override
    protected void findIncludeById() {
        llFinish = findViewById(R.id.ll_finish);
        tvRead = findViewById(R.id.tv_read);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter(null);
        rv.setAdapter(listAdapter);
        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAll();
            }
        });
    }

    /**
     * Appends with addData, so the adapter must be emptied first or rows would be listed twice;
     * readAll and deleteMessage empty it with setNewData(null), and onResume does so by creating a
     * new adapter. On failure the error code is mapped to a message and toasted, and the list
     * stays as it was.
     */
    private void getList() {
        RequestManager.getInstance().getRequestService().getMessageList("1")
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<MessageListPxesponse>() {
                    @Override
                    public void onSuccess(MessageListPxesponse response) {
                        listAdapter.addData(response.getResult());
                        listAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(ApiException e) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                    }
                });
    }

    private void readAll() {
        RequestManager.getInstance().getRequestService().readAll()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Clearing before getList keeps the reload from appending to the old rows,
                        // whose read flags are now out of date.
                        listAdapter.setNewData(null);
                        getList();
                    }

                    @Override
                    public void onFail(ApiException e) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                    }
                });
    }

    private void deleteMessage(String messageId) {
        RequestManager.getInstance().getRequestService().deleteMessage(messageId)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Same clear-then-reload as readAll; the list stays empty until getList's
                        // response arrives.
                        listAdapter.setNewData(null);
                        getList();
                    }

                    @Override
                    public void onFail(ApiException e) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                    }
                });
    }

    /**
     * Runs on first show and on every return, for example back from MessageDetailsActivity, so the
     * list is rebuilt from the server each time; the new empty adapter stops the fetch from
     * appending duplicates.
     */
    @Override
    protected void onResume() {
        super.onResume();
        listAdapter = new ListAdapter(null);
        rv.setAdapter(listAdapter);
        getList();
    }

    class ListAdapter extends BaseQuickAdapter<MessageListPxesponse.ResultBean, BaseViewHolder> {

        public ListAdapter(List<MessageListPxesponse.ResultBean> data) {
            super(R.layout.layout_message_item_px, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MessageListPxesponse.ResultBean item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText(item.getTitle());
            TextView tvTime = helper.getView(R.id.tv_time);
            tvTime.setText(item.getTime());
            TextView tvContent = helper.getView(R.id.tv_content);
            tvContent.setText(item.getContent());
            View view = helper.getView(R.id.view_read);
            // Only "0" shows the unread dot; any other value hides it with INVISIBLE, which keeps
            // its space so rows stay aligned.
            if (item.getIs_read().equals("0"))
                view.setVisibility(View.VISIBLE);
            else
                view.setVisibility(View.INVISIBLE);
            // Listeners are set on every bind because rows are recycled, so each one captures the
            // item now bound to this row.
            helper.setOnClickListener(R.id.ll, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MessageListActivity.this, MessageDetailsActivity.class);
                    intent.putExtra("id", item.getMessage_id());
                    startActivity(intent);
                }
            });
            helper.setOnLongClickListener(R.id.ll, new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final DelDialog dialog = new DelDialog(MessageListActivity.this);
                    dialog.setMessage("是否删除该消息?")
                            .setTitle("系统提示")
                            .setSingle(false)
                            .setOnClickBottomListener(new DelDialog.OnClickBottomListener() {

                                @Override
                                public void onPositiveClick() {
                                    // The delete request is asynchronous: the dialog closes at
                                    // once and the list reloads only when the request succeeds.
                                    deleteMessage(item.getMessage_id());
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    // Returning true consumes the long press, so the row's click listener does not
                    // also open the details screen.
                    return true;
                }
            });
        }
    }
}
