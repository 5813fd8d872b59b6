/*
 * Declares typed handles for the views of the location_fragment layout and a slot for a
 * LocationViewModel, plus static factories that inflate R.layout.location_fragment or bind a view
 * that already exists. The plain inflate and bind forms add the default component and forward to
 * the deprecated overloads, which do the work through ViewDataBinding. The viewModel field is
 * written only through the abstract setViewModel, and getViewModel returns whatever was stored
 * there.
 */
package com.torsalix.dingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.torsalix.dingwei.ui.location.LocationViewModel;

import ink.jianyin.dingweita.R;

public abstract class LocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLocate;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topBg;

  @NonNull
  public final AppCompatTextView tvLocateText;

  @Bindable
  protected LocationViewModel viewModel;

  /**
   * The subclass passes each view already cast from its bindings array, and the count is the
   * number of observed fields handed on to ViewDataBinding.
   */
  protected LocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLocate, TextureMapView mapView, RecyclerView recyclerView, View topBg,
      AppCompatTextView tvLocateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocate = ivLocate;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.topBg = topBg;
    this.tvLocateText = tvLocateText;
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed as an Object, so this call resolves to the deprecated
    // two-argument overload below, not to the three-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToParent is false, so the root comes back detached and the
    // caller must add it itself.
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, null, false, component);
  }

  public static LocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can build the binding for that layout, and casts the
    // result to this type.
    return (LocationFragmentBinding)bind(component, view, R.layout.location_fragment);
  }
}
