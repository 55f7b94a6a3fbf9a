/*
 * Exposes the ID-bearing views of the activity_resetting_password layout as typed, final, non-null
 * fields on a ViewDataBinding, so callers can reach the four ClearEditText inputs, the ibRestting
 * button, the images and the VLine views without looking them up by id. A concrete subclass passes
 * the views into the protected constructor, which stores each one once. Callers get an instance
 * through the static inflate and bind factories. Every inflate variant ends in
 * ViewDataBinding.inflateInternal on the same layout, and every bind variant ends in
 * ViewDataBinding.bind. The variants that take no component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityResettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final View VLine;

  @NonNull
  public final View VLine2;

  @NonNull
  public final View VLine3;

  @NonNull
  public final View VLine4;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPasswordAgain;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etYanzhengma;

  @NonNull
  public final Button ibRestting;

  @NonNull
  public final ImageView ivPassword1;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPossword;

  @NonNull
  public final ImageView ivVerificationCode;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvCloudClassroom;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogon;

  @NonNull
  public final TextView tvYanzhengma;

  /**
   * Each field is final and is set only here, so it points at the same view for the life of the
   * binding. Callers must pass the views in exactly this parameter order. Several parameters share
   * a type (four View, four ClearEditText, four ImageView, four TextView), so swapping two of them
   * would still compile but would wire a field to the wrong view.
   */
  protected ActivityResettingPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View VLine, View VLine2, View VLine3, View VLine4, CardView cardView,
      ClearEditText etPassword, ClearEditText etPasswordAgain, ClearEditText etPhone,
      ClearEditText etYanzhengma, Button ibRestting, ImageView ivPassword1, ImageView ivPhone,
      ImageView ivPossword, ImageView ivVerificationCode, LinearLayout llLogin,
      TextView tvCloudClassroom, TextView tvLogin, TextView tvLogon, TextView tvYanzhengma) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.VLine = VLine;
    this.VLine2 = VLine2;
    this.VLine3 = VLine3;
    this.VLine4 = VLine4;
    this.cardView = cardView;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.etYanzhengma = etYanzhengma;
    this.ibRestting = ibRestting;
    this.ivPassword1 = ivPassword1;
    this.ivPhone = ivPhone;
    this.ivPossword = ivPossword;
    this.ivVerificationCode = ivVerificationCode;
    this.llLogin = llLogin;
    this.tvCloudClassroom = tvCloudClassroom;
    this.tvLogin = tvLogin;
    this.tvLogon = tvLogon;
    this.tvYanzhengma = tvYanzhengma;
  }

  /**
   * Inflates the layout under root. When attachToRoot is true the new views are added to root;
   * otherwise root only supplies layout parameters. It hands the default component to the
   * deprecated four-argument overload, which does the work.
   */
  @NonNull
  public static ActivityResettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated, but the non-deprecated three-argument form still routes through
   * it, so changing it affects both.
   */
  @NonNull
  @Deprecated
  public static ActivityResettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResettingPasswordBinding>inflateInternal(inflater, R.layout.activity_resetting_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityResettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root fixed to null and attachToRoot fixed to false.
   */
  @NonNull
  @Deprecated
  public static ActivityResettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResettingPasswordBinding>inflateInternal(inflater, R.layout.activity_resetting_password, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated instead of inflating a new one; the view
   * should be the root of activity_resetting_password.
   */
  public static ActivityResettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResettingPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for
    // activity_resetting_password, then casts the result back to this type.
    return (ActivityResettingPasswordBinding)bind(component, view, R.layout.activity_resetting_password);
  }
}
