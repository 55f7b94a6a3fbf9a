/*
 * Abstract binding type for the purchased-course details layout. It exposes the included
 * loading/error binding, the tab strip, the video player and the view pager as final fields, which
 * the implementation sets once. All the static inflate and bind factories go through
 * ViewDataBinding with R.layout.activity_class_details; the overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cytalix.cloudclassroom.MyPlayer;
import com.cytalix.cloudclassroom.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 课程详情（已购买）
 */
public abstract class ActivityClassDetailsBinding extends ViewDataBinding {
  /**
   * This field is a nested binding rather than a view, because the layout pulls it in with an
   * include. The implementation forwards rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeLoadingErrorBinding loadingError;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyPlayer videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The implementation
   * passes 1, for loadingError.
   */
  protected ActivityClassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLoadingErrorBinding loadingError, TabLayout tabLayout, MyPlayer videoPlayer,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingError = loadingError;
    this.tabLayout = tabLayout;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassDetailsBinding>inflateInternal(inflater, R.layout.activity_class_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters have nothing to be resolved against.
    return ViewDataBinding.<ActivityClassDetailsBinding>inflateInternal(inflater, R.layout.activity_class_details, null, false, component);
  }

  public static ActivityClassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassDetailsBinding)bind(component, view, R.layout.activity_class_details);
  }
}
