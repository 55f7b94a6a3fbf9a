/*
 * Shows the user's exam results in a pull-to-refresh list, loaded from getCourseExamHistory with
 * "2" in initData and again on a pull-down or a tap on the retry cell. mData is the one list
 * shared by the adapter and the request callbacks. Refresh and retry clear it and notify the
 * adapter first, and the success callback refills it. A network error hides the refresh layout and
 * shows the loading_error cell in its place; a later success switches them back.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.ExaminationInquiryAdapter;
import com.cytalix.cloudclassroom.base.BaseActivity;
import com.cytalix.cloudclassroom.cell.NetWorkCell;
import com.cytalix.cloudclassroom.databinding.ActivityExaminationInquiryBinding;
import com.cytalix.cloudclassroom.entity.ExaminationInquiryEntity;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.Constant;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ExaminationInquiryActivity extends BaseActivity<ActivityExaminationInquiryBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * This is the adapter's backing list, handed to it by reference. It must be changed in place
     * with clear and addAll and never reassigned, or the adapter would keep showing the old list.
     */
    private List<ExaminationInquiryEntity.ResultBean> mData;
    private ExaminationInquiryAdapter adapter;
    private NetWorkCell loading_error;
    private RecyclerView rv;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void initView() {
        rv = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.refresh_layout);
        //设置经典样式的 Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置经典样式的 Footer
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        mData = new ArrayList<>();
        adapter = new ExaminationInquiryAdapter(R.layout.item_examination_inquiry,mData);
        rv.setAdapter(adapter);

        loading_error = findViewById(R.id.loading_error);
        // Retry from the error cell empties the list so stale rows vanish, then requests again.
        // The list is only made visible again when a request succeeds.
        loading_error.setLoadClickListener(new NetWorkCell.OnLoadClickListener() {
            @Override
            public void onClick(View view) {
                mData.clear();
                adapter.notifyDataSetChanged();
                getRequestData();
            }
        });
    }


    @Override
    protected void initData() {
        getRequestData();
    }

    private void getRequestData() {
        RequestManager.getInstance().getRequestService().getCourseExamHistory("2")
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<ExaminationInquiryEntity>() {
                    @Override
                    public void onSuccess(ExaminationInquiryEntity entityBean) {
                        // A null result leaves both the current rows and the visibility of the
                        // error cell unchanged.
                        if (entityBean.getResult() == null){
                            return;
                        }

                        refreshLayout.setVisibility(View.VISIBLE);
                        loading_error.setVisibility(View.GONE);
                        // Results replace the list rather than append to it. If two requests
                        // overlap, each success clears before adding, so the list ends with a
                        // single copy of the results.
                        mData.clear();
                        mData.addAll(entityBean.getResult());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // There are three outcomes. HTTP_ERROR swaps the list for the retry cell.
                        // EMPTY shows a no-results toast and keeps the current views. Any other
                        // code shows the message mapped from that code.
                        if(apiException.getErrorCode() == Constant.HTTP_ERROR){
                            refreshLayout.setVisibility(View.GONE);
                            loading_error.setVisibility(View.VISIBLE);
                        }else if(Constant.EMPTY == apiException.getErrorCode()){
                            ToastUtils.show("暂无考试结果查询");
                        }else {
                            ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                        }
                    }
                });
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_examination_inquiry;
    }

    @Override
    protected String setTitle() {
        return "考试查询";
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared at once so it empties immediately. finishRefresh(1000) closes the
        // header after a fixed one-second delay, whether or not the request has finished by then.
        mData.clear();
        adapter.notifyDataSetChanged();
        getRequestData();
        refreshLayout.finishRefresh(1000);
    }
}
