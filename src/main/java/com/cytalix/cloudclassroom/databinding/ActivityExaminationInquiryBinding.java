/*
 * Abstract binding type for the exam inquiry layout. It adds no view fields, so callers can reach
 * only getRoot(). The inflate overloads differ in whether a parent is given and which component is
 * passed, and all of them go through ViewDataBinding with R.layout.activity_examination_inquiry.
 * bind wraps a view that was already inflated from that layout.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.R;

/**
 * 考试查询
 */
public abstract class ActivityExaminationInquiryBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, because nothing in this layout is observed.
   */
  protected ActivityExaminationInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityExaminationInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot true, the returned binding's root is the inflated layout, not the
    // parent root.
    return ViewDataBinding.<ActivityExaminationInquiryBinding>inflateInternal(inflater, R.layout.activity_examination_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminationInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminationInquiryBinding>inflateInternal(inflater, R.layout.activity_examination_inquiry, null, false, component);
  }

  /**
   * Uses the default component set on DataBindingUtil, which may be null.
   */
  public static ActivityExaminationInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExaminationInquiryBinding)bind(component, view, R.layout.activity_examination_inquiry);
  }
}
