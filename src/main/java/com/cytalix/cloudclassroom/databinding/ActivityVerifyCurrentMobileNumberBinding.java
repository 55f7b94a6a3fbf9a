/*
 * Exposes the ID-bearing views of the activity_verify_current_mobile_number layout as typed,
 * final, non-null fields on a ViewDataBinding: the btnNext and btnDetermine buttons, the inputs,
 * four TextViews and three plain View lines. A concrete subclass passes the views to the protected
 * constructor, which stores each one once. The static inflate and bind factories are how callers
 * get an instance. They end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for this
 * layout, and the variants without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.utils.ClearEditText;

public abstract class ActivityVerifyCurrentMobileNumberBinding extends ViewDataBinding {
  @NonNull
  public final View VLine;

  @NonNull
  public final View VLine2;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as a plain EditText, unlike etVerificationCode, so ClearEditText members are not
   * reachable through this field without a cast.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ClearEditText etVerificationCode;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTelePhoneNumbers;

  /**
   * Distinct from VLine: it is bound from R.id.vLine, and the two names differ only in letter
   * case.
   */
  @NonNull
  public final View vLine;

  /**
   * Each field is final and set only here. Order matters: three View, two Button and four TextView
   * parameters share types, so swapping btnDetermine and btnNext, for example, would compile but
   * attach code to the wrong button.
   */
  protected ActivityVerifyCurrentMobileNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View VLine, View VLine2, Button btnDetermine, Button btnNext,
      CardView cardView, EditText etPhone, ClearEditText etVerificationCode, ImageView ivPassword,
      ImageView ivPhone, TextView tvCode, TextView tvCustomerServicePhone, TextView tvNumber,
      TextView tvTelePhoneNumbers, View vLine) {
    // _localFieldCount is the number of observable fields to track; the subclass in this package
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.VLine = VLine;
    this.VLine2 = VLine2;
    this.btnDetermine = btnDetermine;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivPassword = ivPassword;
    this.ivPhone = ivPhone;
    this.tvCode = tvCode;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
    this.tvNumber = tvNumber;
    this.tvTelePhoneNumbers = tvTelePhoneNumbers;
    this.vLine = vLine;
  }

  /**
   * Attaches the inflated views to root when attachToRoot is true; otherwise root only supplies
   * layout parameters. Uses the default component through the four-argument form.
   */
  @NonNull
  public static ActivityVerifyCurrentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated, but the three-argument overload still calls it.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyCurrentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCurrentMobileNumberBinding>inflateInternal(inflater, R.layout.activity_verify_current_mobile_number, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static ActivityVerifyCurrentMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyCurrentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCurrentMobileNumberBinding>inflateInternal(inflater, R.layout.activity_verify_current_mobile_number, null, false, component);
  }

  /**
   * Wraps an already inflated tree; the view should be the root of
   * activity_verify_current_mobile_number.
   */
  public static ActivityVerifyCurrentMobileNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCurrentMobileNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result back to this type.
    return (ActivityVerifyCurrentMobileNumberBinding)bind(component, view, R.layout.activity_verify_current_mobile_number);
  }
}
