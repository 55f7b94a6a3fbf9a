/*
 * Shows a paged list of exams with pull-to-refresh and load-more. page and mData are state shared
 * by setData, onLoadMore and getList. Each response appends to mData, and every change is followed
 * by notifyDataSetChanged on the adapter built over mData. initData is empty, so the first page is
 * requested only when the host calls onRefreshData or the user pulls to refresh. An empty first
 * page, signalled by Constant.EMPTY, swaps the list for the empty view.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.AllExamsAdapter;
import com.cytalix.cloudclassroom.base.BaseFragment;
import com.cytalix.cloudclassroom.cell.NetWorkCell;
import com.cytalix.cloudclassroom.databinding.FragmentAllExamsBinding;
import com.cytalix.cloudclassroom.entity.AllExamsEntity;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.Constant;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有考试
 */
public class AllExamsFragment extends BaseFragment<FragmentAllExamsBinding> implements OnRefreshListener, OnLoadMoreListener {
    private AllExamsAdapter adapter;
    private NetWorkCell loading_error;
    private List<AllExamsEntity.ResultBean> mData = new ArrayList<>();
    private int page = 1;

    public static AllExamsFragment newInstance() {
        return new AllExamsFragment();
    }

    @Override
    protected void initView(View view) {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AllExamsAdapter(R.layout.item_allexams, mData);
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * page and mData are reset before the request. Otherwise the fresh first page would be
     * appended after the old rows. The host may call this before the pager has built the view.
     */
    private void setData() {
        page = 1;
        mData.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        getList();
    }

    /**
     * Public entry for the host, and it performs the same reset-and-reload from page 1 as a
     * pull-to-refresh.
     */
    public void onRefreshData() {
        setData();
    }

    /**
     * Requests the current value of page and appends whatever rows come back, so callers must set
     * page first: reset to 1 for a reload, or incremented for load-more.
     */
    private void getList() {
        RequestManager.getInstance().getRequestService().getAllExamsList(page)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<AllExamsEntity>() {
                    @Override
                    public void onSuccess(AllExamsEntity allExamsEntity) {
                        // A null or empty result only ends the load-more indicator. Rows already
                        // shown stay, and page is not changed here.
                        if (allExamsEntity.getResult() == null || allExamsEntity.getResult().isEmpty()) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            // Any non-empty page restores the list and hides the empty view,
                            // undoing an earlier empty-first-page state.
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);
                            mData.addAll(allExamsEntity.getResult());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // The adapter is notified even on failure, so rows cleared by setData are
                        // redrawn as empty.
                        adapter.notifyDataSetChanged();
                        // The empty view is shown only when both hold: the error is Constant.EMPTY
                        // and page is 1. Of the other errors, only HTTP_ERROR shows a toast, and
                        // the rest are silent.
                        if (Constant.EMPTY == apiException.getErrorCode() && page == 1) {
                            binding.llEmpty.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        } else {
                            if (apiException.getErrorCode() == Constant.HTTP_ERROR) {
                                ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                            }
                        }
                        // A failed load-more steps back, so the next one asks for the same page.
                        if (page > 1) page--;
                    }
                });
    }

    /**
     * Deliberately empty, so creating the fragment does not fetch anything by itself.
     */
    @Override
    protected void initData(View view) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented before the request and stepped back in onFail if it fails.
        page++;
        getList();
        // The footer is closed after a fixed 1000 ms delay, whether or not the request has
        // finished.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setData();
        // The header is closed after 1000 ms, independent of when the page-1 response arrives.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_all_exams;
    }
}
