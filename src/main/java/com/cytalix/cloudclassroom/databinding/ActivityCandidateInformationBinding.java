/*
 * Typed holder for the views of the activity_candidate_information layout: each view with an id is
 * a final public field, and static factories create the binding. The inflate overloads inflate the
 * layout and return its binding, while the bind overloads wrap a view that was already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The class is abstract; a concrete subclass supplies the views through
 * the constructor.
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
 * Field names follow the layout ids in camel case, e.g. tv_id_card becomes tvIdCard.
 */
public abstract class ActivityCandidateInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btPreservation;

  /**
   * etIdCard and etName are the two ClearEditText inputs on this screen.
   */
  @NonNull
  public final ClearEditText etIdCard;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final ImageView ivMan;

  /**
   * llAteOfBirth, llGirl and llMan are the LinearLayout rows in the layout.
   */
  @NonNull
  public final LinearLayout llAteOfBirth;

  @NonNull
  public final LinearLayout llGirl;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final TextView tvAteOfBirth;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * vLine1 to vLine3 are plain View instances, typed only as View.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Arguments are assigned to the fields by name, so a subclass must pass each view in exactly
   * this parameter order; _localFieldCount is the number of observed fields the binding tracks.
   */
  protected ActivityCandidateInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btPreservation, ClearEditText etIdCard, ClearEditText etName,
      ImageView ivGirl, ImageView ivMan, LinearLayout llAteOfBirth, LinearLayout llGirl,
      LinearLayout llMan, TextView tvAteOfBirth, TextView tvContent, TextView tvGender,
      TextView tvGirl, TextView tvIdCard, TextView tvMan, TextView tvName, TextView tvTime,
      View vLine1, View vLine2, View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPreservation = btPreservation;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivGirl = ivGirl;
    this.ivMan = ivMan;
    this.llAteOfBirth = llAteOfBirth;
    this.llGirl = llGirl;
    this.llMan = llMan;
    this.tvAteOfBirth = tvAteOfBirth;
    this.tvContent = tvContent;
    this.tvGender = tvGender;
    this.tvGirl = tvGirl;
    this.tvIdCard = tvIdCard;
    this.tvMan = tvMan;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @NonNull
  public static ActivityCandidateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and attachToRoot decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCandidateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument form below, both inflating
    // R.layout.activity_candidate_information.
    return ViewDataBinding.<ActivityCandidateInformationBinding>inflateInternal(inflater, R.layout.activity_candidate_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCandidateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCandidateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ActivityCandidateInformationBinding>inflateInternal(inflater, R.layout.activity_candidate_information, null, false, component);
  }

  public static ActivityCandidateInformationBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_candidate_information layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCandidateInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here ties the bound view to this layout before the result is cast to
    // this type.
    return (ActivityCandidateInformationBinding)bind(component, view, R.layout.activity_candidate_information);
  }
}
