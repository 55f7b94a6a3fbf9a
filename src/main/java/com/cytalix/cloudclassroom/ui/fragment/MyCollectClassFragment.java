/*
 * Lists the user's collected courses and lets a long press remove one. onCreateView builds an
 * empty ListAdapter and requests the first page of collections, appending the results. A tap on a
 * card opens ClassDetailsActivity with the course id and term_id. A long press shows a DelDialog
 * asking for confirmation, and confirming calls deleteCollect. A successful delete empties the
 * adapter and reloads the list from the first page, so after a removal the rows come from a new
 * request.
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
import com.cytalix.cloudclassroom.network.Constant;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.CollectListResponse;
import com.cytalix.cloudclassroom.network.response.YhCollectResponse;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.ui.activity.ClassDetailsActivity;
import com.cytalix.cloudclassroom.widget.DelDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class MyCollectClassFragment extends Fragment {
    private RecyclerView rv;
    private ListAdapter myAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collect_class, container, false);
        rv = view.findViewById(R.id.rv);
        // A null list makes BaseQuickAdapter start with an empty one of its own.
        myAdapter = new ListAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(myAdapter);
        getList();
        return view;
    }

    /**
     * Only page "1" is requested, passed as a string. Results are appended, so a caller that wants
     * a fresh list must clear the adapter first, as deleteCollect does.
     */
    private void getList() {
        RequestManager.getInstance().getRequestService().getMyCollectClass("1")
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<CollectListResponse>() {
                    @Override
                    public void onSuccess(CollectListResponse collectListResponse) {
                        myAdapter.addData(collectListResponse.getResult());
                        myAdapter.notifyDataSetChanged();
                    }

                    // Failures other than an empty collection (1021) are reported, and the list
                    // keeps whatever it already shows.
                    @Override
                    public void onFail(ApiException apiException) {
                        if (apiException.getErrorCode() != Constant.EMPTY) {
                            ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                        }
                    }
                });
    }

    /**
     * A removal is keyed by both the course id and its term_id. The list is cleared and fetched
     * again only after the server reports success. On failure the rows stay and a toast explains
     * the error code.
     */
    private void deleteCollect(String id,String term_id) {
        RequestManager.getInstance().getRequestService().delectCollect(id,term_id)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<YhCollectResponse>() {
                    @Override
                    public void onSuccess(YhCollectResponse collectResponse) {
                        // Clearing before getList matters because getList appends. Without it,
                        // every row left after the delete would appear twice. If the new fetch
                        // then fails with Constant.EMPTY, no toast is shown and the list stays
                        // empty rather than keeping old rows.
                        myAdapter.setNewData(null);
                        getList();
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }

    class ListAdapter extends BaseQuickAdapter<CollectListResponse.ResultBean, BaseViewHolder>{

        public ListAdapter(List<CollectListResponse.ResultBean> data) {
            super(R.layout.layout_kecheng_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CollectListResponse.ResultBean item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText(item.getTitle());

            ImageView view = helper.getView(R.id.iv_kecheng);
            // Collections carry their image under logo, whereas the purchased-course rows in
            // MyBuyClassFragment load img.
            Glide.with(getActivity()).load(item.getLogo()).into(view);

            helper.setOnClickListener(R.id.cv_kc, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ClassDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("term_id", item.getTerm_id());
                    startActivity(intent);
                }
            });
            // Returning true consumes the long press, so releasing it does not also fire the
            // card's click and open the details screen.
            helper.setOnLongClickListener(R.id.cv_kc, new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final DelDialog dialog = new DelDialog(getActivity());
                    dialog.setMessage("是否取消收藏该课程?").setTitle("系统提示")
                            .setSingle(false)
                            .setOnClickBottomListener(new DelDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    // The item captured at bind time supplies both ids, so the
                                    // dialog removes the row that was long-pressed.
                                    deleteCollect(item.getId(), item.getTerm_id());
                                    dialog.dismiss();

                                }
                                @Override
                                public void onNegtiveClick() {

                                    dialog.dismiss();
                                }
                            }).show();
                    return true;
                }
            });
        }
    }
}
