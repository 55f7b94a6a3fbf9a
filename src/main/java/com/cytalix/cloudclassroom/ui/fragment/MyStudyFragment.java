/*
 * Shows the user's purchased courses in a two-column grid with pull-to-refresh and paging. mData
 * backs MyStudyAdapter. setData resets page to 1, clears the list and calls getList, which fetches
 * the current page and appends the rows. initData starts the first load, and refresh gestures and
 * a payment event restart from page 1. Load-more raises page before fetching, and a failure lowers
 * it again. Tapping a course opens ClassDetailsActivity with only its id.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.MyStudyAdapter;
import com.cytalix.cloudclassroom.base.BaseFragment;
import com.cytalix.cloudclassroom.cell.NetWorkCell;
import com.cytalix.cloudclassroom.databinding.FragmentMyStudyBinding;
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
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyStudyFragment extends BaseFragment<FragmentMyStudyBinding> implements OnRefreshListener, OnLoadMoreListener {
    private List<ClassListResponse.ResultBean> mData = new ArrayList<>();
    private MyStudyAdapter studyAdapter;
    private NetWorkCell loading_error;//缺省页面
    private LinearLayout llEmpty;
    private int page = 1;

    public static final MyStudyFragment newInstance() {
        return new MyStudyFragment();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_my_study;
    }

    @Override
    protected void initView(View rootView) {
        initRv();
    }

    @Override
    protected void initData(View rootView) {
        setData();
    }

    /**
     * Clearing before the fetch is needed because getList appends. The adapter is notified right
     * away, so the old rows vanish before the reply arrives.
     */
    private void setData() {
        page = 1;
        mData.clear();
        studyAdapter.notifyDataSetChanged();
        getList();
    }

    private void initRv() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter is built over mData, so the fragment changes that list directly and then
        // notifies.
        studyAdapter = new MyStudyAdapter(R.layout.layout_kecheng_item, mData);
        binding.rvList.setAdapter(studyAdapter);
        // Only id is passed here. The list fragments in MyBuyClassFragment and
        // MyCollectClassFragment that open this same screen also pass term_id.
        studyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), ClassDetailsActivity.class);
            intent.putExtra("id", mData.get(position).getId());
            startActivity(intent);
        });
    }

    private void getList() {
        RequestManager.getInstance().getRequestService().getMyCourseList(page)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<ClassListResponse>() {
                    @Override
                    public void onSuccess(ClassListResponse classListResponse) {
                        // A null or empty result on any page adds nothing and only closes the
                        // load-more footer. Unlike a failure, it does not step page back, so after
                        // an empty page 3 the next load-more asks for page 4. An empty first page
                        // leaves the empty view's visibility as it was.
                        if (classListResponse.getResult() == null || classListResponse.getResult().isEmpty()) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            // A non-empty reply hides the empty view and shows the list again,
                            // which matters after an earlier empty first page had hidden the list.
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);
                            mData.addAll(classListResponse.getResult());
                            studyAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // Every failure redraws first, before the code-specific handling below.
                        studyAdapter.notifyDataSetChanged();
                        // Code 1021 on the first page swaps in the empty view. Code -3 shows a
                        // message, and other failures only redraw. A failed load-more steps back,
                        // so the next one asks for the same page.
                        if (apiException.getErrorCode() == Constant.EMPTY && page == 1) {
                            binding.llEmpty.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        } else if (apiException.getErrorCode() == Constant.HTTP_ERROR) {
                            ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                        }
                        if (page > 1) page--;
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page advances before the request and is stepped back in onFail if the request fails.
        page++;
        getList();
        // The footer closes after 1000 ms, whenever the request returns.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setData();
        refreshLayout.finishRefresh(1000);
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // A payment event reloads the list from page 1. Other event codes get only the base class
        // handling above.
        if (event.getCode() == Constants.Event.CODE_PAYMENT) {
            setData();
        }
    }
}
