/*
 * Declares typed handles for the views of the login_activity layout and a slot for a
 * LoginViewModel, plus static factories that inflate R.layout.login_activity or bind an existing
 * view. The non-deprecated inflate and bind calls add the default component and forward to their
 * deprecated overloads, which do the work through ViewDataBinding. The model field is written
 * through the abstract setViewModel and read back through getViewModel.
 */
package com.torsalix.dingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ink.jianyin.dingweita.R;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final AppCompatTextView tipText;

  @Bindable
  protected com.torsalix.dingwei.ui.login.LoginViewModel viewModel;

  /**
   * The view arguments are not in field order, and several share a type, so a swapped argument
   * still compiles. Keep the order codeInput, phoneInput, loginButton, tipText, titleText.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText codeInput, AppCompatEditText phoneInput, AppCompatTextView loginButton,
      AppCompatTextView tipText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.loginButton = loginButton;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. getViewModel only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable com.torsalix.dingwei.ui.login.LoginViewModel viewModel);

  @Nullable
  public com.torsalix.dingwei.ui.login.LoginViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The component is typed as Object here, so this call picks the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, together with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is left to place the returned
    // root.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from, and the result is cast to
    // this type.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
