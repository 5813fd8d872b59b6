package com.torsalix.dingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.torsalix.dingwei.ui.path.PathViewModel;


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
}
