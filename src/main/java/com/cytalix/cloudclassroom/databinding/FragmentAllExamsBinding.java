/*
 * Holds typed references to the views of the fragment_all_exams layout. These are an empty-state
 * LinearLayout, the binding of an included loading/error layout, a SmartRefreshLayout and a
 * RecyclerView. The inflate overloads build a new view tree from that layout, and bind wraps a
 * tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. Both paths end in
 * ViewDataBinding, which creates the concrete subclass and hands the views it found to the
 * protected constructor.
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

public abstract class FragmentAllExamsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final IncludeLoadingErrorBinding loadingError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only stores the references a subclass passes in. _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass watches, so it must agree with the field ids the subclass
   * uses.
   */
  protected FragmentAllExamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, IncludeLoadingErrorBinding loadingError,
      SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.loadingError = loadingError;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentAllExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters for the view that is returned.
    return ViewDataBinding.<FragmentAllExamsBinding>inflateInternal(inflater, R.layout.fragment_all_exams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached tree that has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentAllExamsBinding>inflateInternal(inflater, R.layout.fragment_all_exams, null, false, component);
  }

  public static FragmentAllExamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllExamsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_all_exams, because the result is cast
    // to this type.
    return (FragmentAllExamsBinding)bind(component, view, R.layout.fragment_all_exams);
  }
}
