/*
 * Gives eighteen typed view references from the fragment_mine layout: eight ImageViews, eight
 * ConstraintLayouts and two TextViews. The ll-prefixed fields are ConstraintLayout instances, as
 * is view1, so they can be used as containers for click targets or visibility changes. The inflate
 * overloads create the tree from fragment_mine, and the bind overloads wrap an existing one. Each
 * method without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * @Deprecated counterpart. ViewDataBinding then builds the concrete subclass and passes the
 * located views to the protected constructor, which only stores them.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivJiantou1;

  @NonNull
  public final ImageView ivJiantou2;

  @NonNull
  public final ImageView ivJiantou3;

  @NonNull
  public final ImageView ivJiantou4;

  @NonNull
  public final ImageView ivJiantou5;

  @NonNull
  public final ImageView ivJiantou6;

  @NonNull
  public final ImageView ivJiantou7;

  /**
   * Typed as ConstraintLayout despite the ll prefix; the same holds for every ll field below.
   */
  @NonNull
  public final ConstraintLayout llGerenxiangqing;

  @NonNull
  public final ConstraintLayout llKaoshi;

  @NonNull
  public final ConstraintLayout llQianbao;

  @NonNull
  public final ConstraintLayout llSetting;

  @NonNull
  public final ConstraintLayout llWodekecheng;

  @NonNull
  public final ConstraintLayout llXiaoxitixing;

  @NonNull
  public final ConstraintLayout llYonghubangzhu;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout view1;

  /**
   * The parameters run in alphabetical order of the field names, grouped by type only by that
   * ordering. Several neighbours share a type, such as ivJiantou1 to ivJiantou7 or the seven ll
   * layouts. A subclass that shifts an argument by one position still compiles but binds the wrong
   * view, so the order must be kept exactly.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFace, ImageView ivJiantou1, ImageView ivJiantou2, ImageView ivJiantou3,
      ImageView ivJiantou4, ImageView ivJiantou5, ImageView ivJiantou6, ImageView ivJiantou7,
      ConstraintLayout llGerenxiangqing, ConstraintLayout llKaoshi, ConstraintLayout llQianbao,
      ConstraintLayout llSetting, ConstraintLayout llWodekecheng,
      ConstraintLayout llXiaoxitixing, ConstraintLayout llYonghubangzhu, TextView tvJieshao,
      TextView tvName, ConstraintLayout view1) {
    // _localFieldCount passes straight to ViewDataBinding; no observable field is declared here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFace = ivFace;
    this.ivJiantou1 = ivJiantou1;
    this.ivJiantou2 = ivJiantou2;
    this.ivJiantou3 = ivJiantou3;
    this.ivJiantou4 = ivJiantou4;
    this.ivJiantou5 = ivJiantou5;
    this.ivJiantou6 = ivJiantou6;
    this.ivJiantou7 = ivJiantou7;
    this.llGerenxiangqing = llGerenxiangqing;
    this.llKaoshi = llKaoshi;
    this.llQianbao = llQianbao;
    this.llSetting = llSetting;
    this.llWodekecheng = llWodekecheng;
    this.llXiaoxitixing = llXiaoxitixing;
    this.llYonghubangzhu = llYonghubangzhu;
    this.tvJieshao = tvJieshao;
    this.tvName = tvName;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only lends layout
    // parameters, and a null root returns a fully detached tree.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no layout parameters from a container are applied to the returned root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_mine tree; a view from another layout does
    // not yield this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
