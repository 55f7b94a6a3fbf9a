/*
 * Exposes twelve TextView references from the fragment_jieshao layout to callers that fill in
 * text. Static inflate overloads build a fresh tree from that layout, while bind wraps an already
 * inflated one. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * the @Deprecated variant that accepts one. Those variants call into ViewDataBinding, which
 * constructs the concrete subclass and supplies the views to the constructor below.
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

public abstract class FragmentJieshaoBinding extends ViewDataBinding {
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
  public final TextView tvTejia;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXianjia;

  @NonNull
  public final TextView tvYuanjia;

  /**
   * Parameters follow the alphabetical order of the field names. Every one is a TextView, so
   * passing two in swapped positions still compiles and silently wires the wrong views. A subclass
   * must keep this order exactly.
   */
  protected FragmentJieshaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCourseIntroduction, TextView tvFuzeren, TextView tvInstructorTeam,
      TextView tvJieshao, TextView tvKechengjiangshi, TextView tvLearn, TextView tvLearningPurpose,
      TextView tvMudi, TextView tvTejia, TextView tvTitle, TextView tvXianjia, TextView tvYuanjia) {
    // _localFieldCount goes to ViewDataBinding unchanged; this class adds no observable fields of
    // its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseIntroduction = tvCourseIntroduction;
    this.tvFuzeren = tvFuzeren;
    this.tvInstructorTeam = tvInstructorTeam;
    this.tvJieshao = tvJieshao;
    this.tvKechengjiangshi = tvKechengjiangshi;
    this.tvLearn = tvLearn;
    this.tvLearningPurpose = tvLearningPurpose;
    this.tvMudi = tvMudi;
    this.tvTejia = tvTejia;
    this.tvTitle = tvTitle;
    this.tvXianjia = tvXianjia;
    this.tvYuanjia = tvYuanjia;
  }

  @NonNull
  public static FragmentJieshaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJieshaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every overload produces a fragment_jieshao tree
    // whatever the caller passes.
    return ViewDataBinding.<FragmentJieshaoBinding>inflateInternal(inflater, R.layout.fragment_jieshao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJieshaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJieshaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that carries no container layout
    // parameters.
    return ViewDataBinding.<FragmentJieshaoBinding>inflateInternal(inflater, R.layout.fragment_jieshao, null, false, component);
  }

  public static FragmentJieshaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJieshaoBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_jieshao tree, since the returned object is
    // cast to this class.
    return (FragmentJieshaoBinding)bind(component, view, R.layout.fragment_jieshao);
  }
}
