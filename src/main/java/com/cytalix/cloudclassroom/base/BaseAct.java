/*
 * Abstract activity base that runs a fixed set of setup hooks, subscribes to EventBus, and
 * switches between fragments in a container. onCreate sets the layout id from initContentView,
 * creates the loading dialog and styles the status bar. It then calls findIncludeById, initView
 * and initData in that order, so data setup can rely on views already found. Non-null events
 * posted while registered reach receiveEvent on the main thread until onDestroy unregisters.
 * setContentView(Class,int) keeps one fragment per class, tagged by its simple name, and hides the
 * previously shown one.
 */
package com.cytalix.cloudclassroom.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cytalix.cloudclassroom.LoadingDialog;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.modify.bean.Event;
import com.cytalix.cloudclassroom.utils.SetStatusBarUtil;
import com.cytalix.cloudclassroom.utils.log.LogUtil;
import com.cytalix.cloudclassroom.utils.statusbar.CommonStatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAct extends AppCompatActivity {

    /**
     * Null until the first setContentView(Class,int) call; afterwards it is the fragment that call
     * showed, and the next call hides it.
     */
    private Fragment lastFragment;//上一次显示的fragment

    protected LoadingDialog loadingDialog;//引用等待演示框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initContentView must return a valid layout resource id, because findIncludeById and
        // initView look up views in it right after.
        setContentView(initContentView());

        // Created before the subclass hooks run, so initView and initData may already use it.
        loadingDialog = new LoadingDialog(this);

        setStatusbar();
        findIncludeById();

        initView();

        initData();

        // The guard skips a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 返回视图id
     */
    protected abstract int initContentView();


    /**
     * 初始化使用include引用的资源控件
     */
    protected abstract void findIncludeById();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();


    /**
     * 改变状态栏
     */
    protected void setStatusbar() {
        // Styling only happens when the shared flag is on; dark-mode icons are set before the bar
        // colour is set to co_white.
        if (SetStatusBarUtil.isUseStatusbar()) {
            CommonStatusBarUtil.setDarkMode(this);
            CommonStatusBarUtil.setColor(BaseAct.this, R.color.co_white, 0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity and drops EventBus's
        // reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so receiveEvent overrides may touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event event) {

        if (event != null) {

            receiveEvent(event);
        }
    }


    /**
     * Eventbus接收
     */
    protected void receiveEvent(Event event) {
        // The default only logs the event; subclasses override this to react to it.
        LogUtil.e(event);
    }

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
        // The tag is the class's simple name, so two fragment classes with the same simple name
        // would share one slot.
        BaseFragment baseFragment = (BaseFragment) fragmentManager.findFragmentByTag(simpleName);//根据tag获取

        try {
            // A fragment is created only when its tag is not found; later calls reuse the instance
            // already added, keeping its state.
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

        // Example: showing A then B adds A (nothing hidden), then adds B, hides A and shows B;
        // asking for B again hides and reshows B.
        lastFragment = baseFragment;

        // commit() schedules the transaction, so the returned fragment may not be attached yet
        // when this method returns.
        transaction.commit();
        return baseFragment;
    }
}
