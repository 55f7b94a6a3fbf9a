/*
 * Holds the views of the unpurchased-course detail layout: the video player area, a tab strip with
 * its pager, a trial row, a purchase button and an included loading/error section. The static
 * inflate and bind methods pass the activity_not_purchased_class_details id to ViewDataBinding.
 * ViewDataBinding constructs the concrete subclass, which supplies each view to the protected
 * constructor. Overloads that omit a component use DataBindingUtil's default.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.utils.player.MyPlayerClassDetails;
import com.google.android.material.tabs.TabLayout;

/**
 * 未购买课程详情页
 */
public abstract class ActivityNotPurchasedClassDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btPurchaseCourses;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llTry;

  /**
   * Not a view but the binding object of an included layout, so its own views are reached through
   * loadingError's fields rather than directly on this class.
   */
  @NonNull
  public final IncludeLoadingErrorBinding loadingError;

  @NonNull
  public final RelativeLayout rlPlayer;

  /**
   * The tab strip and viewPager are separate fields; linking the two is left to the owner of the
   * binding.
   */
  @NonNull
  public final TabLayout tablayout;

  /**
   * Typed as the project's own player view class, so the layout must declare that class at this
   * position.
   */
  @NonNull
  public final MyPlayerClassDetails videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Eight view parameters in field declaration order, each stored once in a final field.
   */
  protected ActivityNotPurchasedClassDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btPurchaseCourses, LinearLayout llAll, LinearLayout llTry,
      IncludeLoadingErrorBinding loadingError, RelativeLayout rlPlayer, TabLayout tablayout,
      MyPlayerClassDetails videoPlayer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPurchaseCourses = btPurchaseCourses;
    this.llAll = llAll;
    this.llTry = llTry;
    this.loadingError = loadingError;
    this.rlPlayer = rlPlayer;
    this.tablayout = tablayout;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot chooses whether the inflated view becomes a child of root.
   */
  @NonNull
  public static ActivityNotPurchasedClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotPurchasedClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotPurchasedClassDetailsBinding>inflateInternal(inflater, R.layout.activity_not_purchased_class_details, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityNotPurchasedClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotPurchasedClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotPurchasedClassDetailsBinding>inflateInternal(inflater, R.layout.activity_not_purchased_class_details, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static ActivityNotPurchasedClassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotPurchasedClassDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding's bind to this binding class.
    return (ActivityNotPurchasedClassDetailsBinding)bind(component, view, R.layout.activity_not_purchased_class_details);
  }
}
