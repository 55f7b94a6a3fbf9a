/*
 * Exposes each id'd view of the personal details layout as a public final field and offers static
 * factories that return this type. The inflate overloads without a component fetch
 * DataBindingUtil's default component and pass it on to the deprecated overloads. Those overloads
 * inflate R.layout.activity_personal_details through ViewDataBinding.inflateInternal. bind does
 * the same for a view that is already inflated. A concrete subclass finds the views and hands them
 * to the protected constructor in its fixed parameter order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.utils.ClearEditText;

public abstract class ActivityPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btPreservation;

  @NonNull
  public final ConstraintLayout clAll;

  /**
   * Typed as the project's ClearEditText, as is etNickname, while etIdCard, etName and etPhone are
   * plain TextViews.
   */
  @NonNull
  public final ClearEditText etDetailedAddress;

  /**
   * Despite its prefix, this is declared as a TextView, so callers can only use TextView methods
   * on it.
   */
  @NonNull
  public final TextView etIdCard;

  @NonNull
  public final TextView etName;

  @NonNull
  public final ClearEditText etNickname;

  @NonNull
  public final TextView etPhone;

  /**
   * ivGirl, ivMan and ivOther each sit inside their own LinearLayout (llGirl, llMan, llOther).
   */
  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJiantou7;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final LinearLayout llAteOfBirth;

  @NonNull
  public final LinearLayout llGirl;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llRegion;

  /**
   * Named only tv; it is kept as the name is.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAteOfBirth;

  @NonNull
  public final TextView tvDetailedAddress;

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
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTime;

  /**
   * vLine1 to vLine5 and vLinePhone are typed only as View, so only View methods are available on
   * them.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLinePhone;

  /**
   * Arguments are stored exactly as given, in parameter order, so a subclass must pass each view
   * in the same position or the fields get the wrong views.
   */
  protected ActivityPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPreservation, ConstraintLayout clAll, ClearEditText etDetailedAddress, TextView etIdCard,
      TextView etName, ClearEditText etNickname, TextView etPhone, ImageView ivGirl, ImageView ivHead,
      ImageView ivJiantou7, ImageView ivMan, ImageView ivOther, ImageView jiantou, LinearLayout llAteOfBirth,
      LinearLayout llGirl, LinearLayout llHead, LinearLayout llMan, LinearLayout llOther, LinearLayout llRegion,
      TextView tv, TextView tvAteOfBirth, TextView tvDetailedAddress, TextView tvGender, TextView tvGirl,
      TextView tvIdCard, TextView tvMan, TextView tvName, TextView tvNickname, TextView tvOther, TextView tvPhone,
      TextView tvRegion, TextView tvTime, View vLine1, View vLine2, View vLine3, View vLine4, View vLine5,
      View vLinePhone) {
    // _localFieldCount tells the superclass how many observed fields to track; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPreservation = btPreservation;
    this.clAll = clAll;
    this.etDetailedAddress = etDetailedAddress;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etNickname = etNickname;
    this.etPhone = etPhone;
    this.ivGirl = ivGirl;
    this.ivHead = ivHead;
    this.ivJiantou7 = ivJiantou7;
    this.ivMan = ivMan;
    this.ivOther = ivOther;
    this.jiantou = jiantou;
    this.llAteOfBirth = llAteOfBirth;
    this.llGirl = llGirl;
    this.llHead = llHead;
    this.llMan = llMan;
    this.llOther = llOther;
    this.llRegion = llRegion;
    this.tv = tv;
    this.tvAteOfBirth = tvAteOfBirth;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvGender = tvGender;
    this.tvGirl = tvGirl;
    this.tvIdCard = tvIdCard;
    this.tvMan = tvMan;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvOther = tvOther;
    this.tvPhone = tvPhone;
    this.tvRegion = tvRegion;
    this.tvTime = tvTime;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLinePhone = vLinePhone;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom binding component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding cast to this type.
    return ViewDataBinding.<ActivityPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the new hierarchy is left detached.
    return ViewDataBinding.<ActivityPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_details, null, false, component);
  }

  /**
   * For a view already inflated from activity_personal_details; it builds the binding around the
   * existing hierarchy instead of inflating a new one.
   */
  public static ActivityPersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for this layout id, and the cast assumes the view
    // came from that layout.
    return (ActivityPersonalDetailsBinding)bind(component, view, R.layout.activity_personal_details);
  }
}
