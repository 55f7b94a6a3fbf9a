/*
 * Gives typed access to the views of the fragment_examination layout. These are a
 * CanSetNoScrollViewPager, a SlidingTabLayout, and a view with id toolbar held only as a plain
 * View. The inflate overloads create the tree, and bind attaches to one that was already inflated.
 * Overloads without a component argument delegate with DataBindingUtil.getDefaultComponent().
 * ViewDataBinding then builds the concrete subclass and passes the located views to the protected
 * constructor.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.utils.CanSetNoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentExaminationBinding extends ViewDataBinding {
  @NonNull
  public final CanSetNoScrollViewPager canSetNoScrollViewPager;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Typed only as View, so callers needing toolbar-specific methods must cast it themselves.
   */
  @NonNull
  public final View toolbar;

  /**
   * Assigns the three references unchanged. A subclass has to pass them in this exact order, with
   * the pager first.
   */
  protected FragmentExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CanSetNoScrollViewPager canSetNoScrollViewPager, SlidingTabLayout slidingTabLayout,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canSetNoScrollViewPager = canSetNoScrollViewPager;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExaminationBinding>inflateInternal(inflater, R.layout.fragment_examination, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned tree is unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentExaminationBinding>inflateInternal(inflater, R.layout.fragment_examination, null, false, component);
  }

  public static FragmentExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a fragment_examination tree.
    return (FragmentExaminationBinding)bind(component, view, R.layout.fragment_examination);
  }
}
