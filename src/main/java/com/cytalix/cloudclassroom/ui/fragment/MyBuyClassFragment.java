/*
 * Shows the user's purchased courses as a vertical list. onCreateView inflates the layout,
 * attaches a new ListAdapter with no rows, and sends one request for page 1 of the course list. On
 * success the returned rows are appended to that adapter. On failure a toast shows the text
 * ResponseCodeUtils gives for the error code. Tapping a row's card opens ClassDetailsActivity with
 * that course's id and term_id. There is no paging or refresh, so each created view makes exactly
 * one request.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.ClassListResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.ui.activity.ClassDetailsActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class MyBuyClassFragment extends Fragment {
    private RecyclerView recyclerView;
    private ListAdapter listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_buy_class, container, false);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing null makes BaseQuickAdapter start with an empty list of its own. A new adapter
        // is built each time the view is created, so rows fetched for an earlier view are not
        // carried over.
        listAdapter = new ListAdapter(null);
        recyclerView.setAdapter(listAdapter);
        getList();
        return view;
    }

    private void getList() {
        RequestManager.getInstance().getRequestService().getMyCourseList(1)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<ClassListResponse>() {
                    @Override
                    public void onSuccess(ClassListResponse classListResponse) {
                        // addData already appends to what the adapter holds and notifies the
                        // insertion. The notifyDataSetChanged after it redraws every row as well.
                        listAdapter.addData(classListResponse.getResult());
                        listAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }

    class ListAdapter extends BaseQuickAdapter<ClassListResponse.ResultBean , BaseViewHolder>{

        public ListAdapter(List<ClassListResponse.ResultBean> data) {
            super(R.layout.layout_kecheng_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ClassListResponse.ResultBean item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText(item.getTitle());

            ImageView view = helper.getView(R.id.iv_kecheng);
            // Glide ties this image load to the host activity's lifecycle.
            Glide.with(getActivity()).load(item.getImg()).into(view);

            // The listener is set again on every bind and captures this row's item, so a recycled
            // holder opens the course it currently shows.
            helper.setOnClickListener(R.id.cv_kc, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ClassDetailsActivity.class);
                    // ClassDetailsActivity receives both the course id and its term_id, under
                    // these two keys.
                    intent.putExtra("id",item.getId());
                    intent.putExtra("term_id",item.getTerm_id());
                    startActivity(intent);
                }
            });

        }
    }
}
