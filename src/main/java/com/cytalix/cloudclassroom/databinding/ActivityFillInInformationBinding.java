/*
 * Gives the personal-information form layout, activity_fill_in_information, typed access to its
 * name and address inputs, region row, avatar row and save button. Callers obtain an instance
 * through the static inflate or bind methods, which hand off to ViewDataBinding with this layout's
 * resource id. The concrete subclass then resolves the views and passes them to the protected
 * constructor. Overloads lacking a component fall back to DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.utils.ClearEditText;

/**
 * 填写个人信息
 */
public abstract class ActivityFillInInformationBinding extends ViewDataBinding {
  /**
   * Save button for the form; the binding only exposes it, so click handling must be attached by
   * whoever owns this binding.
   */
  @NonNull
  public final Button btPreservation;

  /**
   * Typed as the project's ClearEditText, so the view in the layout at this position must be that
   * class or the subclass cast fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText etDetailedAddress;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJiantou7;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine4;

  /**
   * Parameter order matches field declaration order; each argument is a view already found by the
   * subclass and is stored once in a final field.
   */
  protected ActivityFillInInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPreservation, ClearEditText etDetailedAddress, ClearEditText etName,
      ImageView ivHead, ImageView ivJiantou7, ImageView jiantou, LinearLayout llHead,
      LinearLayout llRegion, TextView tv, TextView tvDetailedAddress, TextView tvName,
      TextView tvRegion, View vLine1, View vLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPreservation = btPreservation;
    this.etDetailedAddress = etDetailedAddress;
    this.etName = etName;
    this.ivHead = ivHead;
    this.ivJiantou7 = ivJiantou7;
    this.jiantou = jiantou;
    this.llHead = llHead;
    this.llRegion = llRegion;
    this.tv = tv;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvName = tvName;
    this.tvRegion = tvRegion;
    this.vLine1 = vLine1;
    this.vLine4 = vLine4;
  }

  /**
   * Inflates into the optional parent; attachToRoot decides whether the new view is added to it or
   * only given its layout parameters.
   */
  @NonNull
  public static ActivityFillInInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to inflateInternal, and null is permitted.
   */
  @NonNull
  @Deprecated
  public static ActivityFillInInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFillInInformationBinding>inflateInternal(inflater, R.layout.activity_fill_in_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ActivityFillInInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillInInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFillInInformationBinding>inflateInternal(inflater, R.layout.activity_fill_in_information, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from this layout, using the default component.
   */
  public static ActivityFillInInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillInInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (ActivityFillInInformationBinding)bind(component, view, R.layout.activity_fill_in_information);
  }
}
