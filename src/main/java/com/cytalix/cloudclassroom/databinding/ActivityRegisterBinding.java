/*
 * Holds typed references to the views of the activity_register layout, among them two
 * ClearEditText fields, a CheckBox and a Button, so callers read them without findViewById. A
 * subclass constructor supplies every view. The static inflate overloads and bind all reach
 * R.layout.activity_register through ViewDataBinding. The short overloads fill in
 * DataBindingUtil's default component before calling the deprecated ones.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * 注册
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final View VLine;

  @NonNull
  public final View VLine2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final Button ibNext;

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

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYanzhengma;

  /**
   * Each view argument is stored as-is in the field of the same name, so the caller decides which
   * view lands where. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View VLine, View VLine2, CardView cardView, CheckBox cbCheck, ClearEditText etPassword,
      ClearEditText etPhone, Button ibNext, ImageView ivPassword, ImageView ivPhone,
      LinearLayout llLogin, TextView tvCloudClassroom, TextView tvLogin, TextView tvLogon,
      TextView tvXieyi, TextView tvYanzhengma) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VLine = VLine;
    this.VLine2 = VLine2;
    this.cardView = cardView;
    this.cbCheck = cbCheck;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ibNext = ibNext;
    this.ivPassword = ivPassword;
    this.ivPhone = ivPhone;
    this.llLogin = llLogin;
    this.tvCloudClassroom = tvCloudClassroom;
    this.tvLogin = tvLogin;
    this.tvLogon = tvLogon;
    this.tvXieyi = tvXieyi;
    this.tvYanzhengma = tvYanzhengma;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so both three-argument paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_register into root, attaching it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without a container and the caller
    // must attach the root view itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree already inflated from activity_register, and the cast assumes the binding
    // found for that layout id is of this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
