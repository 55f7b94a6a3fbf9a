package com.cytalix.cloudclassroom.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.cytalix.cloudclassroom.modify.bean.Event;
import com.cytalix.cloudclassroom.modify.utils.EventBusUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for data-binding fragments, the fragment side of BaseActivity: the layout of
 * initContentView is inflated through DataBindingUtil into `binding`, then initView and initData
 * run on its root, in that order. Events posted on EventBus reach receiveEvent on the main thread.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView builds the adapters that the requests of initData fill.
        initView(view);
        initData(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same as BaseActivity: registered on every start, unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * Eventbus接收
     */
    protected void receiveEvent(Event event) {}

    /**
     * 返回布局id
     */
    protected abstract int initContentView();

    /**
     * 初始化View
     */
    protected abstract void initView(View view);

    /**
     * 初始化数据
     */
    protected abstract void initData(View view);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusUtils.isRegistered(this)) {
            EventBusUtils.unregister(this);
        }
    }
}
