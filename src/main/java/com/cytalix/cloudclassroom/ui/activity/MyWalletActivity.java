/*
 * Shows the wallet balance fetched by getMyWallet and opens WoDouRechargeActivity or
 * WoDouRechargeRecordActivity from two tappable panels. onCreate sets the layout and status bar,
 * then initView binds the views and starts the balance request, and initListener wires the clicks.
 * The balance is requested only from onCreate, so it is fetched once per activity instance.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.entity.MyWalletEntity;
import com.cytalix.cloudclassroom.network.BaseObserver;
import com.cytalix.cloudclassroom.network.Constant;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.RxSchedulers;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.subscriber.ResponseCodeUtils;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;
import com.hjq.toast.ToastUtils;

public class MyWalletActivity extends AppCompatActivity {

    private LinearLayout llFinish;
    private TextView tvBean;
    private ConstraintLayout clRecharge, clRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        SetStatusBarUtil.setStatusbar(this);
        initView();
        initListener();
    }

    /**
     * getWallet starts only after all four views are found, since its callback writes to tvBean.
     */
    private void initView() {
        llFinish = findViewById(R.id.ll_finish);
        tvBean = findViewById(R.id.tv_bean);
        clRecharge = findViewById(R.id.cl_recharge);
        clRecord = findViewById(R.id.cl_record);
        getWallet();
    }

    private void initListener() {
        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        clRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyWalletActivity.this, WoDouRechargeActivity.class));
            }
        });

        clRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyWalletActivity.this, WoDouRechargeRecordActivity.class));
            }
        });
    }

    private void getWallet() {
        RequestManager.getInstance().getRequestService().getMyWallet().compose(RxSchedulers.io_main()).subscribe(new BaseObserver<MyWalletEntity>() {
            @Override
            public void onSuccess(MyWalletEntity response) {
                // String concatenation turns the result into text, so setText gets a CharSequence
                // whatever the result's type.
                tvBean.setText(response.getResult() + "");
            }

            @Override
            public void onFail(ApiException e) {
                // Two error codes get their own toasts: an empty-balance notice for Constant.EMPTY
                // and a network-timeout hint for Constant.HTTP_ERROR. Any other code falls back to
                // the same code-to-message mapping that MessageListActivity uses.
                if (e.getErrorCode() == Constant.EMPTY) {
                    ToastUtils.show("暂无沃豆余额");
                } else if (e.getErrorCode() == Constant.HTTP_ERROR) {
                    ToastUtils.show("网络超时，请检测网络状态");
                } else {
                    ToastUtils.show(ResponseCodeUtils.getCodeStatus(e.getErrorCode()));
                }
            }
        });
    }
}
