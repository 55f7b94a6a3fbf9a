/*
 * Abstract binding type for the exam registration form. It exposes the spinner, the three text
 * fields etName, etPhone and etCard, and the button btnKaoshi as final fields, which the
 * implementation fills from its slot array. The factories match those of the other binding types:
 * inflate with or without a parent, or bind on an existing view. Each passes
 * R.layout.activity_examination_registration and the default component unless a component is
 * given.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.R;

/**
 * 报名信息
 */
public abstract class ActivityExaminationRegistrationBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor, so they refer to the views of a single
   * inflation. Each new inflate produces a new set.
   */
  @NonNull
  public final Button btnKaoshi;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Spinner spinner;

  /**
   * The parameters come in field-name order, and the implementation must pass its slots in that
   * order; it passes slot 5 first, for btnKaoshi.
   */
  protected ActivityExaminationRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnKaoshi, EditText etCard, EditText etName, EditText etPhone,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKaoshi = btnKaoshi;
    this.etCard = etCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.spinner = spinner;
  }

  @NonNull
  public static ActivityExaminationRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. The object actually returned is the one
    // created by the app's mapper for this layout id.
    return ViewDataBinding.<ActivityExaminationRegistrationBinding>inflateInternal(inflater, R.layout.activity_examination_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminationRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminationRegistrationBinding>inflateInternal(inflater, R.layout.activity_examination_registration, null, false, component);
  }

  /**
   * For a view already inflated from this layout: bind collects the slots again from the view
   * tree.
   */
  public static ActivityExaminationRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExaminationRegistrationBinding)bind(component, view, R.layout.activity_examination_registration);
  }
}
