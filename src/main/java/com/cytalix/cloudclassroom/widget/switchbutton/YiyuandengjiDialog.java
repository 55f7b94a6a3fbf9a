package com.cytalix.cloudclassroom.widget.switchbutton;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;

/**
 * Picks the level of the hospital (医院等级); the five rows call onTv1 … onTv5 in order. The listener
 * dismisses the dialog.
 */
public class YiyuandengjiDialog extends Dialog implements View.OnClickListener {
    private static final String[] TITLES = {"三级甲等医院", "三级医院", "二级医院", "一级医院", "其他"};
    private static final int[] IDS = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5};
    private OnClickBottomListener onClickBottomListener;

    public YiyuandengjiDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        ((TextView) findViewById(R.id.tv_title)).setText("请选择医院等级");
        for (int i = 0; i < IDS.length; i++) {
            TextView tv = findViewById(IDS[i]);
            tv.setText(TITLES[i]);
            tv.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (onClickBottomListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv1) {
            onClickBottomListener.onTv1();
        } else if (id == R.id.tv2) {
            onClickBottomListener.onTv2();
        } else if (id == R.id.tv3) {
            onClickBottomListener.onTv3();
        } else if (id == R.id.tv4) {
            onClickBottomListener.onTv4();
        } else {
            onClickBottomListener.onTv5();
        }
    }

    public YiyuandengjiDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onTv1();

        void onTv2();

        void onTv3();

        void onTv4();

        void onTv5();
    }
}
