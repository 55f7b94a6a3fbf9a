/*
 * Five-row choice dialog. The constructor fixes a title and the row texts, onCreate writes them
 * into dialog_choose and makes the dialog itself the click listener of every row, and onClick maps
 * the tapped row's id to the matching listener method. The public constructor supplies
 * professional titles; subclasses pass their own title and five texts through the protected one.
 */
package com.cytalix.cloudclassroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;

/**
 * Picks a professional title (职称), or for a subclass one of its five rows; the rows call onTv1 … onTv5
 * in order. The listener dismisses the dialog.
 */
public class ZhichengDialog extends Dialog implements View.OnClickListener {
    /**
     * Row view ids in display order; rows[i] goes into IDS[i]. The rows array therefore needs at
     * least five entries, or onCreate throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] IDS = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5};
    private final String title;
    private final String[] rows;
    private OnClickBottomListener onClickBottomListener;

    public ZhichengDialog(Context context) {
        this(context, "请选择职称", new String[]{"初级药士", "初级药师", "主管药师", "副主任药师", "主任药师"});
    }

    protected ZhichengDialog(Context context, String title, String[] rows) {
        super(context, R.style.CustomDialog);
        this.title = title;
        this.rows = rows;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        for (int i = 0; i < IDS.length; i++) {
            TextView tv = findViewById(IDS[i]);
            tv.setText(rows[i]);
            tv.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap is ignored and the dialog stays open.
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
            // Any id not matched above lands here; only the five rows carry this listener, so it
            // is tv5.
            onClickBottomListener.onTv5();
        }
    }

    public ZhichengDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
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
