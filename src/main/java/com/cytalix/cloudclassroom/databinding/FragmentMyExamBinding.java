/*
 * Gives typed access to the SmartRefreshLayout, the RecyclerView and the llEmpty LinearLayout of
 * the fragment_my_exam layout, all set once by a subclass constructor. The inflate overloads and
 * bind locate the layout through R.layout.fragment_my_exam and ViewDataBinding. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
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
 * 我的考试
 */
public abstract class FragmentMyExamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * FragmentMyExamBindingImpl passes bindings[3], bindings[1] and bindings[2] here, which its id
   * table maps to ll_empty, refresh_layout and rv_list.
   */
  protected FragmentMyExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentMyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyExamBinding>inflateInternal(inflater, R.layout.fragment_my_exam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentMyExamBinding>inflateInternal(inflater, R.layout.fragment_my_exam, null, false, component);
  }

  public static FragmentMyExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_my_exam.
    return (FragmentMyExamBinding)bind(component, view, R.layout.fragment_my_exam);
  }
}
