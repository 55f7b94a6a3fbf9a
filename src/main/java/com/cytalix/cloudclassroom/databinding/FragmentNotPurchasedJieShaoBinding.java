/*
 * Abstract binding that exposes nine TextViews of fragment_not_purchased_jie_shao as final public
 * fields, filled by a subclass through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload in ViewDataBinding.bind, both with the
 * same layout id. Callers therefore get a typed binding without casting. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() instead.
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

import com.cytalix.cloudclassroom.R;

/**
 * 课程介绍（未购买）
 */
public abstract class FragmentNotPurchasedJieShaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCourseIntroduction;

  @NonNull
  public final TextView tvFuzeren;

  @NonNull
  public final TextView tvInstructorTeam;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvKechengjiangshi;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvLearningPurpose;

  @NonNull
  public final TextView tvMudi;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order of field name, and the subclass must pass views in
   * exactly this order. Because the fields are final, this is the only place they are set.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentNotPurchasedJieShaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCourseIntroduction, TextView tvFuzeren,
      TextView tvInstructorTeam, TextView tvJieshao, TextView tvKechengjiangshi, TextView tvLearn,
      TextView tvLearningPurpose, TextView tvMudi, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseIntroduction = tvCourseIntroduction;
    this.tvFuzeren = tvFuzeren;
    this.tvInstructorTeam = tvInstructorTeam;
    this.tvJieshao = tvJieshao;
    this.tvKechengjiangshi = tvKechengjiangshi;
    this.tvLearn = tvLearn;
    this.tvLearningPurpose = tvLearningPurpose;
    this.tvMudi = tvMudi;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNotPurchasedJieShaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // and null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotPurchasedJieShaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters, and root may be null.
    return ViewDataBinding.<FragmentNotPurchasedJieShaoBinding>inflateInternal(inflater, R.layout.fragment_not_purchased_jie_shao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotPurchasedJieShaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotPurchasedJieShaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must add it to a view tree itself.
    return ViewDataBinding.<FragmentNotPurchasedJieShaoBinding>inflateInternal(inflater, R.layout.fragment_not_purchased_jie_shao, null, false, component);
  }

  public static FragmentNotPurchasedJieShaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotPurchasedJieShaoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_not_purchased_jie_shao layout. The looked-up
    // or newly created binding is cast to this type.
    return (FragmentNotPurchasedJieShaoBinding)bind(component, view, R.layout.fragment_not_purchased_jie_shao);
  }
}
