/*
 * Abstract base for data-bound screens that places each screen's layout in a shared shell
 * (activity_base) with an optional title header and a no-network panel. onCreate builds that
 * shell, adds the activity to ActivityCollector, makes the status bar translucent with light mode,
 * and creates the loading dialog and a fresh arrayMap. It then calls findIncludeById, initView and
 * initData. EventBus registration starts in onStart and ends in onDestroy. An OFFLINE event clears
 * stored login data, finishes every collected activity and opens the login screen; other events go
 * to receiveEvent. Fragment switching keeps one instance per class, tagged by its simple name.
 */
package com.cytalix.cloudclassroom.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cytalix.cloudclassroom.LoadingDialog;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.modify.Constants;
import com.cytalix.cloudclassroom.modify.bean.Event;
import com.cytalix.cloudclassroom.modify.utils.EventBusUtils;
import com.cytalix.cloudclassroom.ui.login.LoginActivity;
import com.cytalix.cloudclassroom.utils.ActivityCollector;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends ViewDataBinding> extends RxAppCompatActivity {

    private Fragment lastFragment;//上一次显示的fragment

    protected LoadingDialog loadingDialog;//引用等待演示框

    /**
     * Set inside initContentView from the getContentView layout, so it is non-null by the time
     * findIncludeById, initView and initData run.
     */
    protected T binding;

    private TextView titleText;

    /**
     * A new map is created on each onCreate and cleared then set to null in onDestroy, so it must
     * not be used after destroy.
     */
    protected ArrayMap<String, String> arrayMap;

    private LinearLayout networkNo;


    @Override
    @Subscribe
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This calls the View overload, because the private initContentView here returns the fully
        // built shell rather than a layout id.
        setContentView(initContentView());

        // Registering here lets setOffline finish every open screen at once; onDestroy removes the
        // entry again.
        ActivityCollector.addActivity(this);

        // With a translucent status bar the content draws under it, which is why the header gets a
        // top margin equal to the bar's height.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        loadingDialog = new LoadingDialog(this);

        arrayMap = new ArrayMap<String, String>();

        findIncludeById();

        initView();

        initData();
    }

    private View initContentView() {

        View view = LayoutInflater.from(this).inflate(R.layout.activity_base, null);

        // needAddHeader() defaults to true; when a subclass returns false the header stays in its
        // default state and initHeadView never runs, leaving titleText null.
        if (needAddHeader()) {

            ConstraintLayout headView = view.findViewById(R.id.head_view);

            headView.setVisibility(View.VISIBLE);
            ConstraintLayout.MarginLayoutParams headViewParams = (ConstraintLayout.MarginLayoutParams) headView.getLayoutParams();

            // When the helper reports a status-bar height of 0, a fixed 80 px margin is used;
            // otherwise the real height is used.
            if (QMUIDisplayHelper.getStatusBarHeight(this) == 0) {
                headViewParams.topMargin = 80;
            } else {
                headViewParams.topMargin = QMUIDisplayHelper.getStatusBarHeight(this);
            }
            // The header is sized to the action-bar height so it lines up like a standard toolbar.
            headViewParams.height = QMUIDisplayHelper.getActionBarHeight(this);

            initHeadView(view);
        }

        LinearLayout linearLayout = view.findViewById(R.id.layout_view);

        // Inflated with no parent and attachToRoot false; its layout params are supplied by the
        // addView call below.
        binding = DataBindingUtil.inflate(
                getLayoutInflater(), getContentView(), null, false);

        // A height of 0 with weight 1 makes the screen's content take the spare height of
        // layout_view instead of its own wrapped height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        layoutParams.weight = 1;

        linearLayout.addView(binding.getRoot(), layoutParams);

        networkNo = view.findViewById(R.id.network_no);
        View retryView = networkNo.findViewById(R.id.tv_load);
        // Retry simply calls onWindowFocusChanged(true), so a subclass reloads by overriding that
        // callback.
        retryView.setOnClickListener(v -> {
            BaseActivity.this.onWindowFocusChanged(true);
        });

        return view;
    }

    protected void stopData() { }

    private void initHeadView(View view) {

        ImageView back = view.findViewById(R.id.back);
        // setBack can be overridden; by default the back icon finishes this activity.
        setBack(back);

        titleText = view.findViewById(R.id.title_text);
        // The title is read from setTitle() once, while the shell is built; the default is an
        // empty string.
        titleText.setText(setTitle());
    }

    protected void setBack(ImageView back) {
        back.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens on every start but is only removed in onDestroy, so the
        // isRegistered guard stops a second registration after stop and restart.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event event) {

        if (event == null) {
            return;
        } else if (event.getCode() == Constants.Event.OFFLINE) {
            setOffline();
            return;
        }
        // All other non-null events reach the subclass hook on the main thread.
        receiveEvent(event);
    }

    /**
     * Eventbus接收
     */
    protected void receiveEvent(Event event) {}

    /**
     * 加载fragment
     *
     * @param clazz            fragment
     * @param FrameLayoutId    id
     */
    protected BaseFragment setContentView(Class<? extends BaseFragment> clazz, int FrameLayoutId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String simpleName = clazz.getSimpleName();
        // The lookup uses the class's simple name as the tag, the same tag given when the fragment
        // is added below.
        BaseFragment baseFragment = (BaseFragment) fragmentManager.findFragmentByTag(simpleName);//根据tag获取

        try {
            if (baseFragment == null) {
                //第一次开启没有被缓存，就创建
                baseFragment = clazz.newInstance();

                transaction.add(FrameLayoutId, baseFragment, simpleName);//加到事物里面
            }
            //隐藏上一次显示的
            if (lastFragment != null) {
                transaction.hide(lastFragment);
            }
            transaction.show(baseFragment);//显示当前的fragment
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The fragment shown now is the one the next call hides; asking for the same class again
        // hides and reshows it in one transaction.
        lastFragment = baseFragment;

        // commit() schedules the change, so callers should not expect the returned fragment to be
        // attached yet.
        transaction.commit();
        return baseFragment;
    }

    /**
     * Overwrites the four saved login keys with empty strings rather than removing them, then
     * finishes every collected activity, including this one, and starts the login screen.
     */
    public void setOffline() {
        SharePrefUtil.getInstance().saveString("phone", "");
        SharePrefUtil.getInstance().saveString("password", "");
        SharePrefUtil.getInstance().saveString("user_id", "");
        SharePrefUtil.getInstance().saveString("token", "");
        ActivityCollector.finishAll();
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 设置内容视图
     *
     */
    protected abstract int getContentView();

    /**
     * 初始化使用include引用的控件
     */
    protected void findIncludeById() {}

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 是否有头布局
     */

    protected boolean needAddHeader() {
        return true;
    }

    /**
     * 设置内容背景
     */

    protected int setContentBackground() {
        return R.color.white;
    }

    /**
     * 设置标题
     */

    protected String setTitle() {
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping this activity from the collector keeps a later finishAll from reaching a
        // destroyed screen.
        ActivityCollector.removeActivity(this);
        if (EventBusUtils.isRegistered(this)) {
            EventBusUtils.unregister(this);
        }
        // The null check skips clearing when the map was never created or was already released.
        if (arrayMap != null) {
            arrayMap.clear();
            arrayMap = null;
        }
    }

}
