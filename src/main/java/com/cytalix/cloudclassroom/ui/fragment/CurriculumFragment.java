/*
 * Shows the user's courses in a two-column paged grid with pull-to-refresh and load-more. setData
 * resets page and mData and calls getList, which appends each response. This reload runs from
 * initData, from the retry cell and from a payment event. Tapping an item opens one of two detail
 * screens chosen by the item's status. The search icon opens SearchActivity. page and mData are
 * shared by every path, so any reload always restarts at page 1.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.CurriculumAdapter;
import com.cytalix.cloudclassroom.base.BaseFragment;
import com.cytalix.cloudclassroom.cell.NetWorkCell;
import com.cytalix.cloudclassroom.modify.Constants;
import com.cytalix.cloudclassroom.modify.bean.Event;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.Constant;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.ClassListResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.ui.activity.ClassDetailsActivity;
import com.cytalix.cloudclassroom.ui.activity.NotPurchasedClassDetailsActivity;
import com.cytalix.cloudclassroom.ui.activity.SearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程
 */
public class CurriculumFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private View view;
    private CurriculumAdapter keChengAdapter;
    private int i = 0;
    private RecyclerView recyclerViewList;
    private SmartRefreshLayout refreshLayout;
    private List<ClassListResponse.ResultBean> mData = new ArrayList<>();
    private int page = 1;
    private NetWorkCell loading_error;
    private ImageView ivSearch;

    @Override
    protected void initView(View view) {
        ivSearch = view.findViewById(R.id.iv_search);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),SearchActivity.class));
            }
        });

        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerViewList = view.findViewById(R.id.rv_list);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Each row holds two course cells.
        recyclerViewList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        keChengAdapter = new CurriculumAdapter(R.layout.layout_kecheng_item,mData);
        recyclerViewList.setAdapter(keChengAdapter);
        keChengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mData, which is the list the adapter was built with. A status
                // of 1 opens NotPurchasedClassDetailsActivity with only the id. Any other status
                // opens ClassDetailsActivity with both id and term_id.
                if (mData.get(position).getStatus() == 1){
                    Intent intent = new Intent(getContext(), NotPurchasedClassDetailsActivity.class);
                    intent.putExtra("id", mData.get(position).getId());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), ClassDetailsActivity.class);
                    intent.putExtra("id", mData.get(position).getId());
                    intent.putExtra("term_id",mData.get(position).getTerm_id());
                    startActivity(intent);
                }

            }
        });
        loading_error = view.findViewById(R.id.loading_error);
        // The retry cell runs the full page-1 reload, including clearing mData.
        loading_error.setLoadClickListener(new NetWorkCell.OnLoadClickListener() {
            @Override
            public void onClick(View v) {
                setData();
            }
        });
    }


    @Override
    protected void initData(View view) {
        setData();
    }
    /**
     * keChengAdapter is dereferenced without a null check, so this must run only after initView
     * has created the adapter. Every caller here does so.
     */
    private void setData(){
        page = 1;
        mData.clear();
        keChengAdapter.notifyDataSetChanged();
        getList();
    }
    /**
     * Fetches the page currently held in page. Success appends rows, and failure restores page and
     * chooses what the user sees.
     */
    private void getList() {
        RequestManager.getInstance().getRequestService().getYhClassList(page)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<ClassListResponse>() {
                    @Override
                    public void onSuccess(ClassListResponse classListResponse) {
                        // An empty or null page ends the load-more indicator and leaves the grid
                        // and page as they are.
                        if (classListResponse.getResult() == null || classListResponse.getResult().isEmpty()) {
                            refreshLayout.finishLoadMore();
                        } else {
                            // A non-empty page hides the retry cell and shows the grid again,
                            // reversing a first-page failure.
                            loading_error.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            mData.addAll(classListResponse.getResult());
                            keChengAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // The notify on failure redraws the grid, which may have just been cleared
                        // by setData.
                        keChengAdapter.notifyDataSetChanged();
                        // Error 1021 on the first page leaves the list empty with no message. Only
                        // -3 produces a toast. Any other failure of the first page shows the retry
                        // cell, and a failed load-more steps back so the next one asks again.
                        if (apiException.getErrorCode() == Constant.EMPTY && page == 1) {
                        } else {
                            if (apiException.getErrorCode() == Constant.HTTP_ERROR) {
                                ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                            }
                            if (page == 1) {
                                refreshLayout.setVisibility(View.GONE);
                                loading_error.setVisibility(View.VISIBLE);
                            }
                        }
                        if (page > 1) page--;
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setData();
        // The refresh header is closed after 1000 ms, regardless of whether the reload has
        // completed.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented first and rolled back in onFail, so a failed page is asked for again
        // on the next load-more.
        page++;
        getList();
        // The footer is closed after a fixed 1000 ms delay, not when the response arrives.
        refreshLayout.finishLoadMore(1000);

    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Only CODE_PAYMENT events reload the list from page 1. Any other event is handled only by
        // the base class.
        if (event.getCode() == Constants.Event.CODE_PAYMENT){
            setData();
        }
    }

    @Override
    protected int initContentView() {
        // This layout must provide iv_search, refresh_layout, rv_list and loading_error, because
        // initView looks up all four.
        return R.layout.fragment_zhibo;
    }
}
