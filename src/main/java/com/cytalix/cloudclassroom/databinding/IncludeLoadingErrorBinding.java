/*
 * Abstract binding for include_loading_error that exposes the layout's NetWorkCell as the single
 * final field llError. As the concrete subclass shows, that cell is the layout root at slot 0. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root. Overloads without a component argument use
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
import com.cytalix.cloudclassroom.cell.NetWorkCell;

/**
 * 网络异常时的缺省页，被其他布局 include。
 */
public abstract class IncludeLoadingErrorBinding extends ViewDataBinding {
  /**
   * This is the same view as getRoot(), typed as NetWorkCell so that callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final NetWorkCell llError;

  /**
   * This is set only here, because the field is final. The subclass passes the root view cast to
   * NetWorkCell.
   */
  protected IncludeLoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetWorkCell llError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llError = llError;
  }

  @NonNull
  public static IncludeLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout's root must inflate to a NetWorkCell, or the subclass cast fails during
    // construction.
    return ViewDataBinding.<IncludeLoadingErrorBinding>inflateInternal(inflater, R.layout.include_loading_error, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is not attached to any parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<IncludeLoadingErrorBinding>inflateInternal(inflater, R.layout.include_loading_error, null, false, component);
  }

  public static IncludeLoadingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLoadingErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated include_loading_error layout.
    return (IncludeLoadingErrorBinding)bind(component, view, R.layout.include_loading_error);
  }
}
