/*
 * Lets the user pick a recharge amount, either from a grid of six fixed entries or by typing one,
 * and choose between two payment rows. Grid selection lives in a map from position to a selected
 * flag that the adapter shares. Clicking a cell sets one flag true, and touching the input clears
 * the current one. Typed amounts are capped at a maximum and mirrored into a display text view,
 * and touches outside a focused EditText hide the soft keyboard.
 */
package com.cytalix.cloudclassroom.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.adapter.RechargeAdapter;
import com.cytalix.cloudclassroom.entity.RechargeListEntity;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;
import com.cytalix.cloudclassroom.utils.SpacesItemDecoration;
import com.cytalix.cloudclassroom.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WoDouRechargeActivity extends AppCompatActivity {

    private LinearLayout llFinish,llWechatPay,llAlipay;
    private Button btRechargeFixed;
    private EditText input;
    private TextView num;
    private RecyclerView rvRecharge;
    /**
     * Six entries are added in onCreate before the adapter is built; the grid shows them three per
     * row.
     */
    private List<RechargeListEntity.ResultBean.ListBean> listBeans = new ArrayList<>();
    private RechargeAdapter rechargeAdapter;
    /**
     * Index of the last clicked grid cell; it starts at 0 before any click.
     */
    private int selectPostion = 0;
    /**
     * True after the llWechatPay row is tapped and false after the llAlipay row; only those two
     * rows change it.
     */
    private boolean isWeixinPay = true;
    /**
     * Upper bound for a typed amount; larger input is replaced by this value.
     */
    private int wodou_max = 5000;
    /**
     * wodou holds the last parsed typed amount. is_input is set to 1 once the input is touched and
     * is never reset in this class.
     */
    private int wodou,is_input;

    /**
     * Maps each position to a selected flag and is shared by reference with RechargeAdapter, so
     * changes made here show after notifyDataSetChanged.
     */
    private Map<Integer, Boolean> mStringMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_wo_dou);
        SetStatusBarUtil.setStatusbar(this);
        // Must run before initRecycler, which sizes the selection map from this list.
        listBeans.add(new RechargeListEntity.ResultBean.ListBean("1","1","1"));
        listBeans.add(new RechargeListEntity.ResultBean.ListBean("2","68","68"));
        listBeans.add(new RechargeListEntity.ResultBean.ListBean("3","128","128"));
        listBeans.add(new RechargeListEntity.ResultBean.ListBean("4","248","248"));
        listBeans.add(new RechargeListEntity.ResultBean.ListBean("5","448","448"));
        listBeans.add(new RechargeListEntity.ResultBean.ListBean("6","648","648"));
        // Must come first, since initRecycler and initListener use the views it looks up.
        initView();

        initRecycler();
        initListener();
    }

    private void initRecycler(){
        mStringMap = new HashMap<>();
        // One false entry per item, so no cell starts selected.
        for (int i=0;i<listBeans.size();i++){
            mStringMap.put(i,false);
        }
        GridLayoutManager manager = new GridLayoutManager(this,3);
        rvRecharge.setLayoutManager(manager);
        rvRecharge.addItemDecoration(new SpacesItemDecoration(5,5));
        rechargeAdapter = new RechargeAdapter(R.layout.item_recharge,listBeans,mStringMap);
        rvRecharge.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded so that a later touch on the input can clear this cell.
                selectPostion = position;
                //刷新数据
                for (int i=0;i<listBeans.size();i++){
                    // Leaves exactly one true flag. For example, clicking position 2 after
                    // position 0 leaves 2 true and 0, 1, 3, 4 and 5 false.
                    if (i==position){
                        mStringMap.put(position, true);
                    }else {
                        mStringMap.put(i,  false);
                    }

                }

                rechargeAdapter.notifyDataSetChanged();
            }
        });
    }
    private  void initListener(){


        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeixinPay = true;
                // Outlines the chosen row and clears the other row's background, so only one row
                // is outlined at a time.
                llWechatPay.setBackground(getResources().getDrawable(R.drawable.strokefive_orange));
                llAlipay.setBackground(null);
            }
        });

        llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeixinPay = false;
                llAlipay.setBackground(getResources().getDrawable(R.drawable.strokefive_orange));
                llWechatPay.setBackground(null);
            }
        });

        input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the finger-up of a touch counts. Clearing the selected cell's flag
                // deselects the grid when the user starts typing an amount.
                if (event.getAction()==MotionEvent.ACTION_UP){
                    is_input = 1;
                    mStringMap.put(selectPostion, false);
                    rechargeAdapter.notifyDataSetChanged();
                }

                // Returning false lets the EditText handle the touch as well, so it still gains
                // focus and places the cursor.
                return false;
            }
        });

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text parses as 0; any other text must be a decimal integer within int
                // range for parseInt.
                wodou = s.toString().equals("")?0:Integer.parseInt(s.toString());

                //如果金额输入超过最大金额，则变为最大金额
                if (wodou>wodou_max){
                    // Setting the text fires this watcher again with the capped value, which then
                    // takes the else branch. For example, typing 6000 rewrites the input to 5000,
                    // and the second pass puts 5000 in num.
                    input.setText(String.valueOf(wodou_max));
                }else {
                    //为num设置金额
                    num.setText(String.valueOf(wodou));
                    //从num读回金额
                    wodou = num.getText().toString().equals("") ? 0 : Integer.parseInt(num.getText().toString());

                    Log.e("is_input+\";\"+wodou",is_input+";"+wodou);
                }
            }
        });

        btRechargeFixed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("充值成功");
                WoDouRechargeActivity.this.finish();
            }
        });
    }

    /**
     * Skips the call when the view has no window token. HIDE_NOT_ALWAYS leaves a keyboard that was
     * opened with SHOW_FORCED.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tested only on ACTION_DOWN, so each gesture is checked once. The event is always passed
        // on to super, so views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lands outside its
     * bounds. Both the view's location and the event coordinates are measured relative to the
     * window.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons count a touch exactly on an edge as outside. For example, an
            // input at left 40 and top 300 that is 200 wide and 50 high keeps the keyboard for a
            // touch at (100, 320) and hides it for (100, 400).
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // A null focus, or a focused view that is not an EditText, never hides the keyboard.
        return false;
    }


    private void initView(){
        llFinish = findViewById(R.id.ll_finish);
        llWechatPay = findViewById(R.id.ll_wechat_pay);
        llAlipay = findViewById(R.id.ll_alipay);
        btRechargeFixed = findViewById(R.id.bt_recharge_fixed);
        rvRecharge = findViewById(R.id.rv_recharge);
        input = findViewById(R.id.input);
        num = findViewById(R.id.num);
    }

}
