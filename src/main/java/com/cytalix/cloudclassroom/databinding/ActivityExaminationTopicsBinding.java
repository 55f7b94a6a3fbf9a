/*
 * Exposes the views of the activity_examination_topics layout as final fields, so an activity can
 * reach them without findViewById lookups. The static inflate and bind methods route through
 * ViewDataBinding with this layout's id. ViewDataBinding then builds the concrete subclass, which
 * resolves each view and passes it to the protected constructor to be stored once. The overloads
 * without a component argument supply DataBindingUtil's default component. Callers choose between
 * inflating a fresh view tree and binding to one that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.R;

/**
 * 考试/练习题目
 */
public abstract class ActivityExaminationTopicsBinding extends ViewDataBinding {
  /**
   * List view for the question content; like every field here, it is set once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvPreviousQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSecondQuestion;

  @NonNull
  public final TextView tvSelectSeveral;

  @NonNull
  public final TextView tvSeveral;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLineVertical;

  /**
   * Arguments arrive in field declaration order, and the subclass picks each one from its mapped
   * view array, so adding a view with an id to the layout changes this signature.
   */
  protected ActivityExaminationTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvCountDown, TextView tvNextQuestion, TextView tvPreviousQuestion,
      TextView tvQuestion, TextView tvScore, TextView tvSecondQuestion, TextView tvSelectSeveral,
      TextView tvSeveral, TextView tvSubmit, TextView tvTime, View vLine, View vLine1, View vLine2,
      View vLineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvCountDown = tvCountDown;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPreviousQuestion = tvPreviousQuestion;
    this.tvQuestion = tvQuestion;
    this.tvScore = tvScore;
    this.tvSecondQuestion = tvSecondQuestion;
    this.tvSelectSeveral = tvSelectSeveral;
    this.tvSeveral = tvSeveral;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLineVertical = vLineVertical;
  }

  /**
   * Inflates with an optional parent; when attachToRoot is false the parent only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityExaminationTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id passed here is what ties inflation to this binding type.
    return ViewDataBinding.<ActivityExaminationTopicsBinding>inflateInternal(inflater, R.layout.activity_examination_topics, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated detached, and the caller must place getRoot() into a
   * container itself.
   */
  @NonNull
  public static ActivityExaminationTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminationTopicsBinding>inflateInternal(inflater, R.layout.activity_examination_topics, null, false, component);
  }

  /**
   * Expects a view inflated from activity_examination_topics, because the layout id passed on is
   * what selects the binding class.
   */
  public static ActivityExaminationTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationTopicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExaminationTopicsBinding)bind(component, view, R.layout.activity_examination_topics);
  }
}
