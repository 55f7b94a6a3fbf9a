/*
 * Exposes the two ID-bearing TextViews of the activity_yhabout_us layout, tvCheckUp and tvVersion,
 * as final, non-null fields on a ViewDataBinding. A subclass passes them in through the protected
 * constructor. The static inflate and bind factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for this layout, and the variants without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityYhaboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckUp;

  @NonNull
  public final TextView tvVersion;

  /**
   * Both parameters are TextView, so swapping them compiles but binds each field to the other
   * view.
   */
  protected ActivityYhaboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheckUp, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckUp = tvCheckUp;
    this.tvVersion = tvVersion;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root just supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityYhaboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated, but the three-argument form delegates to it.
   */
  @NonNull
  @Deprecated
  public static ActivityYhaboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYhaboutUsBinding>inflateInternal(inflater, R.layout.activity_yhabout_us, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static ActivityYhaboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYhaboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYhaboutUsBinding>inflateInternal(inflater, R.layout.activity_yhabout_us, null, false, component);
  }

  /**
   * Wraps an existing tree whose root should come from activity_yhabout_us.
   */
  public static ActivityYhaboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYhaboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYhaboutUsBinding)bind(component, view, R.layout.activity_yhabout_us);
  }
}
