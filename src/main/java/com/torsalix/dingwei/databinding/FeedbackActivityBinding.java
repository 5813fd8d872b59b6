/*
 * Declares typed handles to three views of the feedback layout and a FeedbackViewModel slot, plus
 * static ways to inflate or bind that layout. Each inflate and bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent(). In the end every overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with feedback_activity and casts the
 * result to this type.
 */
package com.torsalix.dingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.dingwei.ui.feedback.FeedbackViewModel;

import ink.jianyin.dingweita.R;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  @NonNull
  public final AppCompatEditText contentEditText;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final View topView;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for this layout.
   */
  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText contentEditText, AppCompatImageView backImageView, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.backImageView = backImageView;
    this.topView = topView;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds as long as feedback_activity is backed by a binding of this type.
    return (FeedbackActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feedback_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and gets
    // no layout params from a parent.
    return (FeedbackActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feedback_activity, null, false, bindingComponent);
  }

  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FeedbackActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.feedback_activity);
  }
}
