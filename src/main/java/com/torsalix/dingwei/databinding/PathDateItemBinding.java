/*
 * Declares the binding for one date row of the path_date_item layout: it holds the row's text view
 * and the CheckableDate shown in it. Its static inflate and bind methods produce a concrete
 * instance for that layout. Storing a new date and scheduling the refresh is left to setDate in
 * the subclass, and getDate only returns the last value stored.
 */
package com.torsalix.dingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.dingwei.entity.CheckableDate;

import ink.jianyin.dingweita.R;

public abstract class PathDateItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateText;

  @Bindable
  protected CheckableDate mDate;

  protected PathDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  public abstract void setDate(@Nullable CheckableDate date);

  @Nullable
  public CheckableDate getDate() {
    return mDate;
  }

  @NonNull
  public static PathDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PathDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PathDateItemBinding>inflateInternal(inflater, R.layout.path_date_item, root, attachToRoot, component);
  }

  @NonNull
  public static PathDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PathDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned row's root view is not attached to
    // any parent.
    return ViewDataBinding.<PathDateItemBinding>inflateInternal(inflater, R.layout.path_date_item, null, false, component);
  }

  public static PathDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PathDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a path_date_item layout, since the cast assumes that
    // layout's binding.
    return (PathDateItemBinding) bind(component, view, R.layout.path_date_item);
  }
}
