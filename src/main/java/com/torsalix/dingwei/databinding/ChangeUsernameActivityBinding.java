/*
 * Binds change_username_activity to a ChangeUsernameViewModel through four exposed views. All
 * inflate and bind overloads pass R.layout.change_username_activity to ViewDataBinding and cast
 * the result to this type. The concrete subclass decides how the view model reaches the views by
 * implementing setViewModel.
 */
package com.torsalix.dingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.dingwei.ui.info.ChangeUsernameViewModel;

import ink.jianyin.dingweita.R;

/**
 * Typed handle for the change_username_activity layout. It has the phone and code inputs,
 * back and save buttons, and the bindable view model.
 */
public abstract class ChangeUsernameActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView saveButton;

  /**
   * Held here for getViewModel. The subclass's setViewModel assigns it and triggers a rebind.
   */
  @Bindable
  protected ChangeUsernameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register. The four views
   * are passed in already looked up.
   */
  protected ChangeUsernameActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText codeInput, AppCompatEditText phoneInput,
      AppCompatImageView backButton, AppCompatTextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.backButton = backButton;
    this.saveButton = saveButton;
  }

  /**
   * Abstract so the implementing binding can record a dirty bit and schedule a rebind whenever the
   * model changes.
   */
  public abstract void setViewModel(@Nullable ChangeUsernameViewModel viewModel);

  @Nullable
  public ChangeUsernameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut that uses the default binding component. The resulting root has no parent, so no
   * parent layout params are applied.
   */
  @NonNull
  public static ChangeUsernameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeUsernameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChangeUsernameActivityBinding) inflateInternal(inflater,
        R.layout.change_username_activity, null, false, component);
  }

  /**
   * Give a parent to get its layout params. With attachToRoot set to true, the root is also added
   * to that parent.
   */
  @NonNull
  public static ChangeUsernameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeUsernameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChangeUsernameActivityBinding) inflateInternal(inflater,
        R.layout.change_username_activity, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from change_username_activity; uses the default binding component.
   */
  public static ChangeUsernameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeUsernameActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChangeUsernameActivityBinding) bind(component, view, R.layout.change_username_activity);
  }
}
