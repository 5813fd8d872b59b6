/*
 * Declares typed handles to three views of the friend item layout and an ObserverObserved slot,
 * plus static ways to inflate or bind that layout. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent(). The rest end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with friend_item and cast the result to this type.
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

import com.torsalix.dingwei.data.entity.ObserverObserved;

import ink.jianyin.dingweita.R;

public abstract class FriendItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setObservedItem and returned unchanged by getObservedItem.
   */
  @Bindable
  protected ObserverObserved mObservedItem;

  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final AppCompatTextView usernameTextView;

  /**
   * _localFieldCount is the number of observable slots the base class keeps.
   */
  protected FriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addImageView, AppCompatImageView avatarImageView,
      AppCompatTextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageView = addImageView;
    this.avatarImageView = avatarImageView;
    this.usernameTextView = usernameTextView;
  }

  public abstract void setObservedItem(@Nullable ObserverObserved observedItem);

  @Nullable
  public ObserverObserved getObservedItem() {
    return mObservedItem;
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds as long as friend_item is backed by a binding of this type.
    return (FriendItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.friend_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached.
    return (FriendItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.friend_item, null, false, bindingComponent);
  }

  public static FriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FriendItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.friend_item);
  }
}
