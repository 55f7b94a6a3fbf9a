/*
 * Typed holder for the views of the activity_change_mobile_number layout. Each view with an id is
 * a final public field, set once through the constructor by a concrete subclass. Static inflate
 * overloads create the layout and its binding, and bind overloads wrap an existing root view.
 * Overloads without a component argument delegate using DataBindingUtil.getDefaultComponent().
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.utils.ClearEditText;

/**
 * 更换手机号码
 */
public abstract class ActivityChangeMobileNumberBinding extends ViewDataBinding {
  /**
   * VLine and vLine (below) are separate views whose names differ only in letter case; VLine2 is a
   * third line view.
   */
  @NonNull
  public final View VLine;

  @NonNull
  public final View VLine2;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final CardView cardView;

  /**
   * etPhone and etVerificationCode are the two ClearEditText inputs; tvCode and btnDetermine sit
   * alongside them in the layout.
   */
  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etVerificationCode;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCloudClassroom;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final View vLine;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must supply the views
   * in exactly this order, including VLine before vLine.
   */
  protected ActivityChangeMobileNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View VLine, View VLine2, Button btnDetermine, CardView cardView,
      ClearEditText etPhone, ClearEditText etVerificationCode, ImageView ivPassword,
      ImageView ivPhone, TextView tvCloudClassroom, TextView tvCode, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VLine = VLine;
    this.VLine2 = VLine2;
    this.btnDetermine = btnDetermine;
    this.cardView = cardView;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivPassword = ivPassword;
    this.ivPhone = ivPhone;
    this.tvCloudClassroom = tvCloudClassroom;
    this.tvCode = tvCode;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads inflate R.layout.activity_change_mobile_number.
    return ViewDataBinding.<ActivityChangeMobileNumberBinding>inflateInternal(inflater, R.layout.activity_change_mobile_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityChangeMobileNumberBinding>inflateInternal(inflater, R.layout.activity_change_mobile_number, null, false, component);
  }

  public static ActivityChangeMobileNumberBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_change_mobile_number layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeMobileNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here ties the bound view to this layout before the cast to this type.
    return (ActivityChangeMobileNumberBinding)bind(component, view, R.layout.activity_change_mobile_number);
  }
}
