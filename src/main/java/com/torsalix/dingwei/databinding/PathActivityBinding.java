package com.torsalix.dingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.torsalix.dingwei.ui.path.PathViewModel;

import ink.jianyin.dingweita.R;

public abstract class PathActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topView;

  @Bindable
  protected PathViewModel mViewModel;

  protected PathActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, MapView mapView, RecyclerView recyclerView, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  public abstract void setViewModel(@Nullable PathViewModel viewModel);

  @Nullable
  public PathViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PathActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PathActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PathActivityBinding>inflateInternal(inflater, R.layout.path_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PathActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PathActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PathActivityBinding>inflateInternal(inflater, R.layout.path_activity, null, false, component);
  }

  public static PathActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PathActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PathActivityBinding) bind(component, view, R.layout.path_activity);
  }
}
