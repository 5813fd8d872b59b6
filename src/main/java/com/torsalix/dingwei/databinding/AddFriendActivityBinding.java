/*
 * Gives typed access to the add_friend_activity layout's search box, back button and add button,
 * plus the AddFriendViewModel they are bound to. Every static inflate and bind overload ends in a
 * ViewDataBinding call with this layout's resource id and casts the result to this type. The
 * concrete subclass does the wiring, including the abstract setViewModel.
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

import com.torsalix.dingwei.ui.add.AddFriendViewModel;

import ink.jianyin.dingweita.R;

public abstract class AddFriendActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView addButton;

  @Bindable
  protected AddFriendViewModel mViewModel;

  /**
   * The three views arrive already looked up by the subclass. _localFieldCount tells the base
   * class how many observable fields the subclass will register.
   */
  protected AddFriendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchInput, AppCompatImageView backButton, AppCompatTextView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.addButton = addButton;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and schedule a rebind. The views
   * change only when that rebind runs.
   */
  public abstract void setViewModel(@Nullable AddFriendViewModel viewModel);

  @Nullable
  public AddFriendViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component. The
   * one-argument and three-argument forms both pass through to the deprecated overloads below.
   */
  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddFriendActivityBinding) inflateInternal(inflater, R.layout.add_friend_activity, null,
        false, component);
  }

  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddFriendActivityBinding) inflateInternal(inflater, R.layout.add_friend_activity, root,
        attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from add_friend_activity, using the default binding
   * component.
   */
  public static AddFriendActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddFriendActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddFriendActivityBinding) bind(component, view, R.layout.add_friend_activity);
  }
}
