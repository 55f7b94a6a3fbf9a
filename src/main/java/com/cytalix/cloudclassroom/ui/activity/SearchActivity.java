/*
 * Searches courses with paging. search() stores the query, resets page to 1, clears mData and then
 * calls getList. onLoadMore increments page and calls getList again with the stored query. getList
 * appends each page to mData, the list CurriculumAdapter was constructed with, then notifies the
 * adapter. Pull-to-refresh is off, so only the load-more footer fetches further pages. Tapping a
 * course picks the trial screen or the detail screen from its status.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.CurriculumAdapter;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.Constant;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.ClassListResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.ClearEditText;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索课程，结果和课程页一样两列显示，点开的规则也和课程页一样
 */
public class SearchActivity extends AppCompatActivity implements OnLoadMoreListener {

    private LinearLayout llFinish;
    private ClearEditText etSearch;
    private TextView tvSearch;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvList;
    private CurriculumAdapter adapter;
    /**
     * The adapter was built with this list, and every change goes through clear or addAll on it,
     * followed by notifyDataSetChanged.
     */
    private List<ClassListResponse.ResultBean> mData = new ArrayList<>();
    /**
     * One-based page number, sent as a string; search() resets it to 1 and onLoadMore raises it.
     */
    private int page = 1;
    /**
     * Stored so load-more pages use the query of the last search, not whatever is in the box now.
     */
    private String searchContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        SetStatusBarUtil.setStatusbar(this);
        llFinish = findViewById(R.id.ll_finish);
        etSearch = findViewById(R.id.et_search);
        tvSearch = findViewById(R.id.tv_search);
        refreshLayout = findViewById(R.id.refresh_layout);
        rvList = findViewById(R.id.rv_list);
        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only load-more is enabled; starting over at page 1 happens through a new search, not a
        // pull.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnLoadMoreListener(this);
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CurriculumAdapter(R.layout.layout_kecheng_item, mData);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 未购买(status 1)进试看页，其余进课程详情
                if (mData.get(position).getStatus() == 1) {
                    Intent intent = new Intent(SearchActivity.this, NotPurchasedClassDetailsActivity.class);
                    intent.putExtra("id", mData.get(position).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SearchActivity.this, ClassDetailsActivity.class);
                    intent.putExtra("id", mData.get(position).getId());
                    // Only the detail screen receives term_id; the trial screen gets just the id.
                    intent.putExtra("term_id", mData.get(position).getTerm_id());
                    startActivity(intent);
                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(etSearch.getText().toString().trim());
            }
        });
        //键盘上的搜索键
        etSearch.setOnSearchClickListener(new ClearEditText.OnSearchClickListener() {
            @Override
            public void callback(String string) {
                search(string.trim());
            }
        });
    }

    //新的搜索从第一页开始
    private void search(String content) {
        searchContent = content;
        page = 1;
        // Clearing and notifying before the request empties the grid at once, so the previous
        // query's results never show while the new one loads.
        mData.clear();
        adapter.notifyDataSetChanged();
        getList();
    }

    private void getList() {
        // Uses the stored page and searchContent, so it must be reached through search() or
        // onLoadMore, which set them first.
        RequestManager.getInstance().getRequestService().searchClass(String.valueOf(page), searchContent)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<ClassListResponse>() {
                    @Override
                    public void onSuccess(ClassListResponse classListResponse) {
                        // Appends, so each page lands below the earlier ones. For example, after
                        // two pages of 10 courses, mData holds 20 in the order they arrived.
                        mData.addAll(classListResponse.getResult());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // 加载更多时没有数据不提示
                        if (apiException.getErrorCode() != Constant.EMPTY || page == 1) {
                            ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request and is not lowered on failure, so each load-more asks
        // for the next page number.
        page++;
        getList();
        // Stops the footer animation after 1000 ms, whether or not the request has returned by
        // then.
        refreshLayout.finishLoadMore(1000);
    }
}
