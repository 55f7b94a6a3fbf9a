/*
 * Mirrors the screen above but loads the layout activity_yonghuxieyi and fetches its text from
 * getUserHelp. onCreate sets the layout, styles the status bar, binds tv_yinsi and ll_finish, and
 * makes the back control finish the activity. It then issues a single request. The returned HTML
 * is reduced to plain text for display, and a failure produces only a toast.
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

public class YonghuxieyiActivity extends AppCompatActivity {
    private LinearLayout llFinish;
    private TextView tvYinsi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yonghuxieyi);

        SetStatusBarUtil.setStatusbar(this);

        // The field is named tvYinsi, but it is bound from this activity's own layout,
        // activity_yonghuxieyi, by the shared id tv_yinsi.
        tvYinsi = findViewById(R.id.tv_yinsi);
        llFinish = findViewById(R.id.ll_finish);

        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取用户协议
        getUserAgreement();
    }
    /**
     * The request goes to getUserHelp, not getYinsi. The result is one string, unwrapped from
     * BaseResponse.
     */
    private void getUserAgreement() {
        RequestManager.getInstance().getRequestService().getUserHelp()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The markup is stripped by converting the parsed Spanned back to a
                        // String, so any links in the text are not clickable.
                        tvYinsi.setText(Html.fromHtml(response.getResult()).toString());
                    }

                    @Override
                    public void onFail(ApiException apiException) {
                        // On failure only a toast appears, and nothing retries or changes the
                        // view.
                        ToastUtils.show(ResponseCodeUtils.getCodeStatus(apiException.getErrorCode()));
                    }
                });
    }

}
