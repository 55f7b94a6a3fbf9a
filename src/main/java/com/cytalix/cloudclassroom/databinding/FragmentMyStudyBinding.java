/*
 * Gives typed access to the SmartRefreshLayout, the RecyclerView and the llEmpty LinearLayout of
 * the fragment_my_study layout, which a subclass constructor sets once. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_my_study, and bind wraps an
 * already inflated tree. The overloads without a component fill in DataBindingUtil's default.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的学习
 */
public abstract class FragmentMyStudyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Takes the same view parameters in the same order as FragmentMyExamBinding, so a subclass must
   * pass llEmpty, refreshLayout and rvList in that sequence.
   */
  protected FragmentMyStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares one route with the four-argument overload by adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyStudyBinding>inflateInternal(inflater, R.layout.fragment_my_study, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the root view.
    return ViewDataBinding.<FragmentMyStudyBinding>inflateInternal(inflater, R.layout.fragment_my_study, null, false, component);
  }

  public static FragmentMyStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view and the fragment_my_study layout id to this type.
    return (FragmentMyStudyBinding)bind(component, view, R.layout.fragment_my_study);
  }
}
