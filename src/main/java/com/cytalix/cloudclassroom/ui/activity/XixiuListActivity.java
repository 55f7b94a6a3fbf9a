/*
 * Lists the courses returned by getKechengList("1"), each row with its title and a study-status
 * icon, and opens ClassDetailsActivity for the row whose play area is tapped. onCreate builds the
 * RecyclerView with an adapter holding no items, then requests the list once. A success appends
 * the results to the adapter; a failure only shows a toast. XuanxiuListActivity is the same screen
 * requesting "2".
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Intent;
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
import com.cytalix.cloudclassroom.network.response.KechengListResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class XixiuListActivity extends AppCompatActivity {

    private RecyclerView rv;
    private MuluAdapter muluAdapter;
    private LinearLayout llFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xixiu_list);

        SetStatusBarUtil.setStatusbar(XixiuListActivity.this);

        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no items; getClassDetail fills it later.
        muluAdapter = new MuluAdapter(null);
        rv.setAdapter(muluAdapter);

        llFinish = findViewById(R.id.ll_finish);
        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getClassDetail();
    }

    /**
     * An inner, non-static class, so convert can use XixiuListActivity.this for Glide and for
     * starting the detail screen.
     */
    class MuluAdapter extends BaseQuickAdapter<KechengListResponse.ResultBean, BaseViewHolder> {

        public MuluAdapter(List<KechengListResponse.ResultBean> data) {
            super(R.layout.layout_mulu_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final KechengListResponse.ResultBean item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
            ImageView statusImg = helper.getView(R.id.iv_status);
            // Status 0, 1 and 2 load not_study, studying and studied; any other value loads
            // nothing, so a recycled row keeps the icon of the item it showed before.
            switch (item.getStatus()) {
                case 0:
                    Glide.with(XixiuListActivity.this).load(R.drawable.not_study).into(statusImg);
                    break;
                case 1:
                    Glide.with(XixiuListActivity.this).load(R.drawable.studying).into(statusImg);
                    break;
                case 2:
                    Glide.with(XixiuListActivity.this).load(R.drawable.studied).into(statusImg);
                    break;
            }

            //在线学习
            helper.setOnClickListener(R.id.ll_play, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the course id under "id" and the term id under
                    // "term_id", both taken from the row's item captured as final.
                    Intent intent = new Intent(XixiuListActivity.this, ClassDetailsActivity.class);
                    intent.putExtra("id", item.getCourse_id());
                    intent.putExtra("term_id", item.getTerm_id());
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Called once from onCreate; because success appends with addData, calling it again would add
     * the same courses a second time.
     */
    private void getClassDetail() {
        RequestManager.getInstance()
                .getRequestService()
                .getKechengList("1")
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<KechengListResponse>() {
                    @Override
                    public void onSuccess(KechengListResponse classListResponse) {
                        muluAdapter.addData(classListResponse.getResult());
                        muluAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // Failures only toast the message ResponseCodeUtils gives for the code;
                        // the list stays as it was, which is empty on the first load.
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }


}
