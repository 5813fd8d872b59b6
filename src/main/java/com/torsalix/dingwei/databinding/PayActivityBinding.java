/*
 * Declares the binding for the pay_activity layout: final fields for the guideline, back icon,
 * goods RecyclerView and three text views, plus the PayViewModel variable whose setter a subclass
 * supplies. The static inflate and bind methods build or attach the concrete binding for that
 * layout, using DataBindingUtil's default component unless one is passed.
 */
package com.torsalix.dingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsalix.dingwei.ui.pay.PayViewModel;

import ink.jianyin.dingweita.R;

public abstract class PayActivityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @Bindable
  protected PayViewModel mViewModel;

  /**
   * View arguments arrive in this fixed order and are stored as passed; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected PayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView ivBack, RecyclerView goodsList,
      AppCompatTextView tvAgree, AppCompatTextView tvSubmit, AppCompatTextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.goodsList = goodsList;
    this.tvAgree = tvAgree;
    this.tvSubmit = tvSubmit;
    this.tvPolicy = tvPolicy;
  }

  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pay_activity against the given parent; with attachToRoot false the parent
    // supplies layout parameters only.
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, R.layout.pay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view comes back unattached.
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, R.layout.pay_activity, null, false, component);
  }

  public static PayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a pay_activity layout.
    return (PayActivityBinding) bind(component, view, R.layout.pay_activity);
  }
}
