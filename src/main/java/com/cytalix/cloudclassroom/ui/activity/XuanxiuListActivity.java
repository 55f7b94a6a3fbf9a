/*
 * Shows the courses that getKechengList returns for the argument "2", one row per course with its
 * title and a study-status icon; tapping a row's play area opens ClassDetailsActivity for that
 * course and term. onCreate creates an empty adapter and fetches once, appending the result on
 * success and toasting the mapped error message on failure. It mirrors XixiuListActivity, which
 * passes "1", but toasts through the app's own ToastUtils.showToast.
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
import com.cytalix.cloudclassroom.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class XuanxiuListActivity extends AppCompatActivity {
    private RecyclerView rv;
    private MuluAdapter muluAdapter;
    private LinearLayout llFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuanxiu_list);

        SetStatusBarUtil.setStatusbar(XuanxiuListActivity.this);

        rv = findViewById(R.id.rv);
        // Created with no rows and attached before the request, so the list is empty until
        // onSuccess appends.
        muluAdapter = new MuluAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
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
     * Non-static so its bind code can reach the activity for Glide and startActivity.
     */
    class MuluAdapter extends BaseQuickAdapter<KechengListResponse.ResultBean, BaseViewHolder> {

        public MuluAdapter(List<KechengListResponse.ResultBean> data) {
            super(R.layout.layout_mulu_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final KechengListResponse.ResultBean item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
            ImageView statusImg = helper.getView(R.id.iv_status);
            // Only 0, 1 and 2 map to an icon; another status skips the Glide load and leaves
            // whatever the reused ImageView last showed.
            switch (item.getStatus()) {
                case 0:
                    Glide.with(XuanxiuListActivity.this).load(R.drawable.not_study).into(statusImg);
                    break;
                case 1:
                    Glide.with(XuanxiuListActivity.this).load(R.drawable.studying).into(statusImg);
                    break;
                case 2:
                    Glide.with(XuanxiuListActivity.this).load(R.drawable.studied).into(statusImg);
                    break;
            }
            //在线学习
            helper.setOnClickListener(R.id.ll_play, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the course id as "id" and the term id as "term_id", the same extras
                    // the other list screen sends.
                    Intent intent = new Intent(XuanxiuListActivity.this, ClassDetailsActivity.class);
                    intent.putExtra("id", item.getCourse_id());
                    intent.putExtra("term_id", item.getTerm_id());
                    startActivity(intent);
                }
            });

        }
    }


    /**
     * A single fetch from onCreate; addData appends, so the list is correct only because the
     * adapter starts empty.
     */
    private void getClassDetail() {
        RequestManager.getInstance()
                .getRequestService()
                .getKechengList("2")
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<KechengListResponse>() {
                    @Override
                    public void onSuccess(KechengListResponse classListResponse) {
                        muluAdapter.addData(classListResponse.getResult());
                        muluAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // The error text comes from ResponseCodeUtils, nothing else changes, and
                        // no retry is offered.
                        ToastUtils.showToast(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }

}
