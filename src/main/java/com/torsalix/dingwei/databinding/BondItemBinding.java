/*
 * Typed holder for one bond_item row: the delete text view plus two bindable values, a username
 * string and an ObserverObserved record. inflate and bind delegate to ViewDataBinding with
 * R.layout.bond_item. The two setters are abstract, so the subclass can mark each one dirty
 * separately and rebind only the views that depend on it.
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

import com.torsalix.dingwei.data.entity.ObserverObserved;

import ink.jianyin.dingweita.R;

public abstract class BondItemBinding extends ViewDataBinding {
  /**
   * The one view exposed here. The row's other text views are held privately by the subclass.
   */
  @NonNull
  public final AppCompatTextView deleteView;

  /**
   * Shown as-is in its own text view, independent of mObserved, whose observed username fills a
   * different view.
   */
  @Bindable
  protected String mUsername;

  @Bindable
  protected ObserverObserved mObserved;

  protected BondItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteView = deleteView;
  }

  /**
   * Implementations store the value and request a rebind. The views are updated only when that
   * rebind runs.
   */
  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  public abstract void setObserved(@Nullable ObserverObserved observed);

  @Nullable
  public ObserverObserved getObserved() {
    return mObserved;
  }

  /**
   * Inflates detached from any parent, using the default binding component.
   */
  @NonNull
  public static BondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BondItemBinding) inflateInternal(inflater, R.layout.bond_item, null, false, component);
  }

  @NonNull
  public static BondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (BondItemBinding) inflateInternal(inflater, R.layout.bond_item, root, attachToRoot,
        component);
  }

  /**
   * For a row view already inflated from bond_item; uses the default binding component.
   */
  public static BondItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BondItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BondItemBinding) bind(component, view, R.layout.bond_item);
  }
}
