/*
 * Shows text fetched from the server through getYinsi. The class extends AppCompatActivity
 * directly rather than BaseAct, so onCreate itself sets the layout, styles the status bar, binds
 * views and wires the back control. onCreate then starts one request, and on success the returned
 * HTML is shown as plain text in tv_yinsi. On failure a toast is shown instead.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.BaseResponse;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;
import com.hjq.toast.ToastUtils;

public class YinsiActivity extends AppCompatActivity {
    private LinearLayout llFinish;
    private TextView tvYinsi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        SetStatusBarUtil.setStatusbar(this);

        tvYinsi = findViewById(R.id.tv_yinsi);
        llFinish = findViewById(R.id.ll_finish);

        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取隐私政策
        getYinsi();
    }
    /**
     * Runs once per onCreate with no retry, so a failed load leaves tv_yinsi with the layout's
     * text until the screen is reopened.
     */
    private void getYinsi() {
        RequestManager.getInstance().getRequestService().getYinsi()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Html.fromHtml parses the markup, and toString then discards the spans.
                        // Only the bare characters are shown, without links or styling.
                        // getResult() supplies the HTML string.
                        tvYinsi.setText(Html.fromHtml(response.getResult()).toString());
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // The same error-code-to-message toast as the other screens, and the text
                        // view is left unchanged.
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }

}
