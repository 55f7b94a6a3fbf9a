/*
 * Searches FAQ titles and lists them. The search button and the keyboard search key both pass
 * trimmed text to getList, which always requests page "1" and replaces the adapter data with the
 * reply. QuestionListAdapter shows each title and opens QuestionDetailsActivity with that row's
 * id. Because there is no paging, each search shows only the first page of results.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.cytalix.cloudclassroom.network.response.QuestionListResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.ClearEditText;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;
import com.cytalix.cloudclassroom.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 搜索常见问题，点标题进问题详情
 */
public class QuestionSearchActivity extends AppCompatActivity {

    private LinearLayout llFinish;
    private ClearEditText etSearch;
    private TextView tvSearch;
    private RecyclerView rv;
    /**
     * Starts with no data; getList swaps in each result list whole.
     */
    private QuestionListAdapter questionListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_search);
        SetStatusBarUtil.setStatusbar(this);
        llFinish = findViewById(R.id.ll_finish);
        etSearch = findViewById(R.id.et_search);
        tvSearch = findViewById(R.id.tv_search);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        questionListAdapter = new QuestionListAdapter(null);
        rv.setAdapter(questionListAdapter);
        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is not blocked, so an empty query is still sent.
                getList(etSearch.getText().toString().trim());
            }
        });
        //键盘上的搜索键
        etSearch.setOnSearchClickListener(new ClearEditText.OnSearchClickListener() {
            @Override
            public void callback(String string) {
                getList(string.trim());
            }
        });
    }

    //每次搜索替换上次的结果
    private void getList(String searchContent) {
        // The page is fixed at "1", so later pages are never requested; only the search text
        // varies between calls.
        RequestManager.getInstance().getRequestService().getQuestionList("1", searchContent)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<QuestionListResponse>() {
                    @Override
                    public void onSuccess(QuestionListResponse questionListResponse) {
                        // setNewData replaces rather than appends, so rows from an earlier search
                        // never mix with the new ones.
                        questionListAdapter.setNewData(questionListResponse.getResult());
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // Clearing on failure stops the previous query's rows from showing under a
                        // new query that returned an error.
                        questionListAdapter.setNewData(null);
                        ToastUtils.showToast(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }

    /**
     * Inner, non-static class so its click handler can start an activity through
     * QuestionSearchActivity.this.
     */
    class QuestionListAdapter extends BaseQuickAdapter<QuestionListResponse.ResultBean, BaseViewHolder> {
        public QuestionListAdapter(List<QuestionListResponse.ResultBean> data) {
            super(R.layout.layout_item_question, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final QuestionListResponse.ResultBean item) {
            helper.setText(R.id.title, item.getTitle());
            // Only the title view is clickable. The listener captures the item bound in this
            // convert call, so each row opens its own entry.
            helper.setOnClickListener(R.id.title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(QuestionSearchActivity.this, QuestionDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            });
        }
    }
}
