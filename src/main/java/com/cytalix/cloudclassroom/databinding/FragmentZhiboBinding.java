/*
 * Abstract binding for fragment_zhibo that declares no view fields, so it offers only typed entry
 * points around ViewDataBinding. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing root through
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
 * 课程
 */
public abstract class FragmentZhiboBinding extends ViewDataBinding {
  /**
   * There are no view parameters, so a subclass passes only the component, the root and its
   * observable-field count.
   */
  protected FragmentZhiboBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the result is added to root. When it is false, root only shapes
    // layout parameters.
    return ViewDataBinding.<FragmentZhiboBinding>inflateInternal(inflater, R.layout.fragment_zhibo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhiboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the returned root has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentZhiboBinding>inflateInternal(inflater, R.layout.fragment_zhibo, null, false, component);
  }

  public static FragmentZhiboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZhiboBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_zhibo layout for this cast to hold.
    return (FragmentZhiboBinding)bind(component, view, R.layout.fragment_zhibo);
  }
}
