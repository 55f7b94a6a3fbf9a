/*
 * Exposes the ID-bearing views of the activity_sure_password layout as typed, final, non-null
 * fields on a ViewDataBinding, including the two ClearEditText inputs, the ibLogon button, the
 * images and two VLine views. A concrete subclass passes the views into the protected constructor,
 * which stores each one once. Callers obtain an instance through the static inflate and bind
 * factories. These all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind for this
 * one layout, and the variants without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.utils.ClearEditText;

public abstract class ActivitySurePasswordBinding extends ViewDataBinding {
  @NonNull
  public final View VLine;

  @NonNull
  public final View VLine2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final Button ibLogon;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvCloudClassroom;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogon;

  /**
   * Each field is final and is set only here. The views must arrive in this parameter order: two
   * View, two ClearEditText and three TextView parameters share types, so swapping two of them
   * would compile but bind the wrong view.
   */
  protected ActivitySurePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View VLine, View VLine2, CardView cardView, ClearEditText etPassword, ClearEditText etPhone,
      Button ibLogon, ImageView ivPassword, ImageView ivPhone, LinearLayout llLogin,
      TextView tvCloudClassroom, TextView tvLogin, TextView tvLogon) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.VLine = VLine;
    this.VLine2 = VLine2;
    this.cardView = cardView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ibLogon = ibLogon;
    this.ivPassword = ivPassword;
    this.ivPhone = ivPhone;
    this.llLogin = llLogin;
    this.tvCloudClassroom = tvCloudClassroom;
    this.tvLogin = tvLogin;
    this.tvLogon = tvLogon;
  }

  /**
   * Adds the inflated views to root when attachToRoot is true; otherwise root only supplies layout
   * parameters. Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivitySurePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated, yet the three-argument form above depends on it.
   */
  @NonNull
  @Deprecated
  public static ActivitySurePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurePasswordBinding>inflateInternal(inflater, R.layout.activity_sure_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and has no container layout parameters.
   */
  @NonNull
  public static ActivitySurePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivitySurePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySurePasswordBinding>inflateInternal(inflater, R.layout.activity_sure_password, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating; the view should be the root of
   * activity_sure_password.
   */
  public static ActivitySurePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies this layout's id to the base bind and casts the result back to this type.
    return (ActivitySurePasswordBinding)bind(component, view, R.layout.activity_sure_password);
  }
}
