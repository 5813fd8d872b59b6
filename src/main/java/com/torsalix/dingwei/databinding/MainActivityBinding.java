/*
 * Declares handles for the two views of the main_activity layout, a FrameLayout contentFrame and a
 * LinearLayout bottomBar, plus a slot for a MainViewModel. It also gives static factories that
 * inflate R.layout.main_activity or bind an existing view. The plain inflate and bind forms add
 * the default component and defer to the deprecated overloads, which call into ViewDataBinding.
 * The viewModel field is set through the abstract setViewModel.
 */
package com.torsalix.dingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ink.jianyin.dingweita.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout contentFrame;

  @Bindable
  protected com.torsalix.dingwei.ui.main.MainViewModel viewModel;

  /**
   * contentFrame comes before bottomBar here, the reverse of the field order. The two have
   * different types, so a swapped pair of arguments would not compile.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, LinearLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.bottomBar = bottomBar;
  }

  public abstract void setViewModel(@Nullable com.torsalix.dingwei.ui.main.MainViewModel viewModel);

  @Nullable
  public com.torsalix.dingwei.ui.main.MainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated overload that takes the component as an Object.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged, together with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind match the view to main_activity, and the result is cast to
    // this type.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
