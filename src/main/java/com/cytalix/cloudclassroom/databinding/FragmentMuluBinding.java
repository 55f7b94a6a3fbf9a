/*
 * Exposes the RecyclerView and three TextViews of the fragment_mulu layout as typed fields, set
 * once by a subclass constructor. Callers get an instance through the inflate overloads, which
 * inflate R.layout.fragment_mulu via ViewDataBinding.inflateInternal, or through bind for a view
 * tree already inflated. The overloads without a component pass DataBindingUtil's default one.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;

/**
 * 课程目录（已购买）
 */
public abstract class FragmentMuluBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMulu;

  @NonNull
  public final TextView tvCourseDirectory;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order rvMulu, tvCourseDirectory, tvLearn, tvTitle is the order
   * FragmentMuluBindingImpl follows when it passes bindings[4] down to bindings[1].
   */
  protected FragmentMuluBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMulu, TextView tvCourseDirectory, TextView tvLearn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMulu = rvMulu;
    this.tvCourseDirectory = tvCourseDirectory;
    this.tvLearn = tvLearn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMuluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMuluBinding>inflateInternal(inflater, R.layout.fragment_mulu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentMuluBinding>inflateInternal(inflater, R.layout.fragment_mulu, null, false, component);
  }

  public static FragmentMuluBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuluBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_mulu view tree rather than inflating one.
    return (FragmentMuluBinding)bind(component, view, R.layout.fragment_mulu);
  }
}
