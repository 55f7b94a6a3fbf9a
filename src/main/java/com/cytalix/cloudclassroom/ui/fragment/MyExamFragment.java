/*
 * Shows the user's exams in a list with pull-to-refresh and paging. mData is the single list
 * behind MyExamsAdapter. setData resets page to 1 and clears that list, and getList fetches the
 * current page and appends to it. onLoadMore raises page before fetching, and getList's failure
 * path lowers it again. Depending on the result, the code shows either the empty view or the list.
 * Loading starts only from onRefreshData or a refresh or load-more gesture, since initData does
 * nothing here. Tapping an exam acts on its status, and only status 4 opens
 * ExaminationRegistrationActivity.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.MyExamsAdapter;
import com.cytalix.cloudclassroom.base.BaseFragment;
import com.cytalix.cloudclassroom.databinding.FragmentMyExamBinding;
import com.cytalix.cloudclassroom.entity.MyExamsEntity;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.Constant;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.ui.activity.ExaminationRegistrationActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyExamFragment extends BaseFragment<FragmentMyExamBinding> implements OnRefreshListener, OnLoadMoreListener {
    private MyExamsAdapter adapter;
    /**
     * The adapter is built over this same list, so rows added or cleared here appear after a
     * notify call.
     */
    private List<MyExamsEntity.ResultBean> mData = new ArrayList<>();
    /**
     * Page number of the current request, starting at 1. It never drops below 1 because the
     * failure path decrements only when it is above 1.
     */
    private int page = 1;
    public static MyExamFragment newInstance(){
        return  new MyExamFragment();
    }
    @Override
    protected void initView(View rootView) {
        initRv();
    }

    /**
     * Clearing and notifying before the request removes the old rows at once. Without the clear, a
     * refresh would append page 1 after the rows already shown.
     */
    private void setData() {
        page = 1;
        mData.clear();
        adapter.notifyDataSetChanged();
        getList();
    }

    /**
     * Public entry point for callers outside the fragment to reload from page 1.
     */
    public void onRefreshData() {
        setData();
    }

    private void getList() {
        RequestManager.getInstance().getRequestService().getMyExamList(page)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<MyExamsEntity>() {
                    @Override
                    public void onSuccess(MyExamsEntity myExamsEntity) {
                        // A null result shows the empty view on any page, but an empty list does
                        // so only on page 1. For example, an empty page 3 falls to the else
                        // branch, adds nothing and keeps the rows already loaded.
                        if (myExamsEntity.getResult() == null || (myExamsEntity.getResult().isEmpty() && page == 1)) {
                            binding.llEmpty.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        } else {
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);
                            mData.addAll(myExamsEntity.getResult());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(ApiException apiException) {

                        // Code 1021 shows the empty view only on the first page. On later pages it
                        // is ignored and earlier rows stay. Code -3 shows a message, and other
                        // codes change nothing. A failed load-more steps back, so the next one
                        // asks for the same page.
                        if (apiException.getErrorCode() == Constant.EMPTY && page == 1) {
                            binding.llEmpty.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        } else if (apiException.getErrorCode() == Constant.HTTP_ERROR) {
                            adapter.notifyDataSetChanged();
                            ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                        }
                        if (page > 1) page--;

                    }

                });
    }

    private void initRv() {

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        //recyclerView
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyExamsAdapter(R.layout.item_allexams, mData);
        binding.rvList.setAdapter(adapter);
        //recyclerView点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips a null entry. The position comes from the adapter, which indexes this same
                // mData list.
                if (mData.get(position) == null) {
                    return;
                }

                // Statuses 1, 2, 3 and 5 only show a message, status 4 opens registration, and any
                // other status does nothing. For example, an item with status 4 starts
                // ExaminationRegistrationActivity with its id, and its type under
                // type_examination.
                if (mData.get(position).getStatus() == 1) {
                    ToastUtils.show("未到时间，请按照考试时间进行参加考试");
                } else if (mData.get(position).getStatus() == 2) {
                    ToastUtils.show("该试题已考完，无需重考");
                } else if (mData.get(position).getStatus() == 3) {
                    ToastUtils.show("该试题已考完，无需重考");
                } else if (mData.get(position).getStatus() == 4) {
                    Intent intent = new Intent(getContext(), ExaminationRegistrationActivity.class);
                    intent.putExtra("id", mData.get(position).getId());
                    intent.putExtra("type_examination", mData.get(position).getType());
                    startActivity(intent);
                } else if (mData.get(position).getStatus() == 5) {
                    ToastUtils.show("请先学习完课程，再来考试");
                }
            }
        });

    }
    @Override
    protected void initData(View rootView) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page advances before the request and is rolled back in onFail if the request fails.
        page++;
        getList();
        // The footer animation closes after 1000 ms whether or not the request has returned.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setData();
        // The header uses the same fixed delay, so rows may still arrive after it has closed.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_my_exam;
    }


}
