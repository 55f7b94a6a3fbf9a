/*
 * Shows the user's progress in required and elective courses as counts, percentages and two
 * progress bars, with links that open the full lists. onCreateView inflates the layout by hand,
 * looks up the widgets, wires the two detail links and then calls getPregress. The same request
 * runs again every time the visibility hint changes. One NumberFormat percent instance is shared
 * by both percentage texts.
 */
package com.cytalix.cloudclassroom.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.response.MyProgress;
import com.cytalix.cloudclassroom.ui.activity.XixiuListActivity;
import com.cytalix.cloudclassroom.ui.activity.XuanxiuListActivity;

import java.text.NumberFormat;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 必修课与选修课学习进度
 */
public class MedicinalFragment extends Fragment {


    private TextView tvBixiu;
    private TextView tvXuanxiu;
    private TextView tvBixiuXiangqing;
    private TextView tvXuanxiuXiangqing;
    private ZzHorizontalProgressBar progressBarBixiu;
    private ZzHorizontalProgressBar progressBarXuanxiu;

    private TextView tvBixiuBaifen;
    private TextView tvXuanxiuBaifen;

    /**
     * Percent format in the default locale: it scales the fraction by 100, so 0.375 is passed in
     * unscaled and shown as a whole percent.
     */
    NumberFormat nf = NumberFormat.getPercentInstance();

    public MedicinalFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root is not measured against any
        // container's layout params.
        View inflaterView = inflater.inflate(R.layout.fragment_medicinal, null);
        tvBixiu = inflaterView.findViewById(R.id.tv_bixiu);
        tvXuanxiu = inflaterView.findViewById(R.id.tv_xuanxiu);
        tvBixiuXiangqing = inflaterView.findViewById(R.id.tv_xixiu_jindu);
        tvXuanxiuXiangqing = inflaterView.findViewById(R.id.tv_xuanxiu_jinduxiangqing);

        tvBixiuBaifen = inflaterView.findViewById(R.id.tv_bixiu_baifen);
        tvXuanxiuBaifen = inflaterView.findViewById(R.id.tv_xuanxiu_baifen);

        progressBarBixiu = inflaterView.findViewById(R.id.pb);
        progressBarXuanxiu = inflaterView.findViewById(R.id.pb_2);
        tvBixiuXiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), XixiuListActivity.class));
            }
        });
        tvXuanxiuXiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), XuanxiuListActivity.class));
            }
        });
        // First progress load happens as soon as the views exist.
        getPregress();
        return inflaterView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every hint change, whether the page becomes visible or hidden, and each call
        // makes a new request.
        getPregress();
    }


    private void getPregress() {
        RequestManager.getInstance().getRequestService().getYhProgress()

                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<MyProgress>() {
                    @Override
                    public void onSuccess(MyProgress myProgress) {
                        // Counts are shown as studied over total, e.g. study 3 and total 8 give
                        // "必修课(3/8)".
                        tvBixiu.setText("必修课" + "(" + myProgress.getResult().getMust_study() + "/" + myProgress.getResult().getMust_total() + ")");
                        tvXuanxiu.setText("选修课" + "(" + myProgress.getResult().getNot_must_study() + "/" + myProgress.getResult().getNot_must_total() + ")");
                        // Float division gives the completed fraction; e.g. 3/8 = 0.375 sets the
                        // bar to 37 because the int cast truncates, while the text rounds 37.5
                        // half-even to "38%". With total 0 and nothing studied, 0/0 is NaN, which
                        // the int cast turns into 0.
                        float baifenyi = ((float) myProgress.getResult().getMust_study()) / ((float) myProgress.getResult().getMust_total());
                        nf.setMaximumFractionDigits(0);
                        // The bar's scale is 0 to 100, so its progress is a whole percent.
                        progressBarBixiu.setMax(100);
                        progressBarBixiu.setProgress((int) (baifenyi * 100));
                        // A zero total bypasses the formatter and shows "0%" directly, so NaN is
                        // never formatted.
                        if (myProgress.getResult().getMust_total() == 0) {
                            tvBixiuBaifen.setText("0%");
                        } else {
                            tvBixiuBaifen.setText(nf.format(baifenyi));
                        }


                        // Same rule for electives: fraction of studied over total, a whole percent
                        // on the bar and "0%" text when the total is 0.
                        float xuanxiu = ((float) myProgress.getResult().getNot_must_study()) / ((float) myProgress.getResult().getNot_must_total());
                        nf.setMaximumFractionDigits(0);
                        if (myProgress.getResult().getNot_must_total() == 0) {
                            tvXuanxiuBaifen.setText("0%");
                        } else {
                            tvXuanxiuBaifen.setText(nf.format(xuanxiu));
                        }

                        progressBarXuanxiu.setMax(100);
                        progressBarXuanxiu.setProgress((int) (xuanxiu * 100));
                    }

                    // A failed request is ignored, so the counts and bars keep their previous
                    // values.
                    @Override
                    public void onFail(ApiException e) {

                    }
                });
    }
}
