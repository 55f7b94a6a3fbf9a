/*
 * Shows the user's WoDou recharge history in a pull-to-refresh list filled by getWalletLog.
 * initData makes the first request, and both pull-down refresh and the error cell's retry click
 * repeat it. The observer callbacks decide which of three sibling views is visible: the refresh
 * layout holding the list, the empty layout, or the network error cell. Rows live in mData, the
 * list given to the adapter, so every load refills that list in place and then notifies the
 * adapter.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.WoDouRechargeRecordAdapter;
import com.cytalix.cloudclassroom.base.BaseAct;
import com.cytalix.cloudclassroom.cell.NetWorkCell;
import com.cytalix.cloudclassroom.entity.WoDouRechargeRecordEntity;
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

public class WoDouRechargeRecordActivity extends BaseAct implements OnRefreshListener, OnLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvList;
    private WoDouRechargeRecordAdapter adapter;
    /**
     * Backing list handed to the adapter in initRv; it is cleared and refilled, never reassigned,
     * so the adapter keeps showing the current rows.
     */
    private List<WoDouRechargeRecordEntity.ResultBean> mData = new ArrayList<>();
    private LinearLayout llFinish;
    private NetWorkCell loading_error;
    private LinearLayout llEmpty;


    @Override
    protected int initContentView() {
        return R.layout.activity_wodou_recharge_record;
    }

    @Override
    protected void findIncludeById() {

    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        rvList = findViewById(R.id.rv_list);
        llFinish = findViewById(R.id.ll_finish);
        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loading_error = findViewById(R.id.loading_error);
        llEmpty = findViewById(R.id.ll_empty);
        // Retry reruns the same request; a later success hides this cell again.
        loading_error.setLoadClickListener(new NetWorkCell.OnLoadClickListener() {
            @Override
            public void onClick(View view) {
                getWalletLog();
            }
        });

        initRv();
    }

    @Override
    protected void initData() {
        getWalletLog();
    }

    /**
     * Connects the refresh header and footer to this activity's two listener methods and attaches
     * the adapter over mData; onSuccess dereferences adapter, so this has to have run before the
     * first response is delivered.
     */
    private void initRv() {
        //2.设置刷新控件属性
        //设置下拉刷新header样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置上拉加载footer样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //2.1设置监听
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        //3.设置RecyclerView 属性
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WoDouRechargeRecordAdapter(R.layout.item_wo_dou_recharge_record, mData);
        rvList.setAdapter(adapter);
        //清理集合里所有数据
        mData.clear();
    }

    /**
     * Fetches the whole record list in one call with no page argument; each success replaces the
     * shown rows, so repeated refreshes do not pile up duplicates.
     */
    private void getWalletLog() {
        RequestManager.getInstance()
                .getRequestService()
                .getWalletLog()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<WoDouRechargeRecordEntity>() {
                    @Override
                    public void onSuccess(WoDouRechargeRecordEntity woDouRechargeRecordEntity) {
                        // A null result leaves every view and row as it was; a non-null but empty
                        // result continues and shows the list layout with no rows while hiding the
                        // empty layout.
                        if (woDouRechargeRecordEntity.getResult() == null) {
                            return;
                        }
                        llEmpty.setVisibility(View.GONE);
                        loading_error.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);

                        mData.clear();
                        mData.addAll(woDouRechargeRecordEntity.getResult());
                        adapter.notifyDataSetChanged();
                    }

                    // Constant.EMPTY shows the empty layout, Constant.HTTP_ERROR shows the error
                    // cell with its retry, and any other code only toasts the text
                    // ResponseCodeUtils gives for it, leaving the current layout visible.
                    @Override
                    public void onFail(ApiException apiException) {
                        //暂无记录时显示空布局
                        if (apiException.getErrorCode() == Constant.EMPTY) {
                            ToastUtils.show("暂无沃豆记录");
                            llEmpty.setVisibility(View.VISIBLE);
                            loading_error.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.GONE);
                            return;
                        }
                        //网络超时时显示

                        if (apiException.getErrorCode() == Constant.HTTP_ERROR) {
                            llEmpty.setVisibility(View.GONE);
                            loading_error.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);

                            ToastUtils.show("网络超时，请检测网络状态");
                            return;
                        }
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }

    /**
     * Loading more requests nothing; the footer is closed after a 1000 ms delay, so the list only
     * ever holds what one getWalletLog call returned.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        //模拟网络请求得到数据后，完成加载更多
        refreshLayout.finishLoadMore(1000);
    }

    /**
     * The header is closed after a fixed 1000 ms delay set here, not from the request's callbacks,
     * so it does not wait for the new rows.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        getWalletLog();

        //模拟网络请求得到数据后，完成刷新
        refreshlayout.finishRefresh(1000);
    }
}
