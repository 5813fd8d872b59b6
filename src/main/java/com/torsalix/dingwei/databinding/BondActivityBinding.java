/*
 * Typed holder for the bond_activity layout: a back button, the list view, a top view and the
 * BondViewModel. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.bond_activity, and the result is cast to this type. A subclass supplies setViewModel
 * and the rebinding logic.
 */
package com.torsalix.dingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.dingwei.ui.bond.BondViewModel;

import ink.jianyin.dingweita.R;

public abstract class BondActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final View topView;

  /**
   * Read through getViewModel. The subclass's setViewModel writes it and at the same time marks it
   * dirty and schedules a rebind.
   */
  @Bindable
  protected BondViewModel mViewModel;

  protected BondActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ListView listView, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listView = listView;
    this.topView = topView;
  }

  public abstract void setViewModel(@Nullable BondViewModel viewModel);

  @Nullable
  public BondViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With no parent given, the root is returned unattached, and no layout params from a parent are
   * applied.
   */
  @NonNull
  public static BondActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BondActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BondActivityBinding) inflateInternal(inflater, R.layout.bond_activity, null, false,
        component);
  }

  /**
   * Passing a root lets the inflated layout take that parent's layout params. attachToRoot decides
   * whether the root is also added as a child.
   */
  @NonNull
  public static BondActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BondActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BondActivityBinding) inflateInternal(inflater, R.layout.bond_activity, root,
        attachToRoot, component);
  }

  /**
   * For a view already inflated from bond_activity; uses the default binding component.
   */
  public static BondActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BondActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BondActivityBinding) bind(component, view, R.layout.bond_activity);
  }
}
