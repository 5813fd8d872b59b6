/*
 * Fills a bond_item row from two variables: the observed username read from an ObserverObserved
 * record, and a separate username string. Each setter sets its own dirty bit and schedules a
 * rebind, and executeBindings copies the flagged values into the two text views. No LiveData or
 * observable field is watched. A change made inside the same ObserverObserved object therefore
 * reaches the row only when setObserved or invalidateAll is called again.
 */
package com.torsalix.dingwei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsalix.dingwei.BR;
import com.torsalix.dingwei.data.entity.ObserverObserved;

import ink.jianyin.dingweita.R;

public class BondItemBindingImpl extends BondItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvDel has no binding expression, so it is found by id and placed in slot 3 of the bindings
    // array, which becomes deleteView.
    sViewsWithIds.put(R.id.tvDel, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  @NonNull
  private final AppCompatTextView mboundView2;

  /**
   * Bit 0x1 is username, 0x2 is observed and 0x4 is a full refresh. The value starts as all ones
   * until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public BondItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Zero local observable fields are passed, which matches onFieldChange always returning false.
   * Slots 0 to 2 are the root and the two bound text views.
   */
  private BondItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than username and observed, so a caller using generic
    // variable ids can tell the variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.username == variableId) {
      setUsername((java.lang.String) variable);
    }
    else if (BR.observed == variableId) {
      setObserved((com.torsalix.dingwei.data.entity.ObserverObserved) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUsername(@Nullable String Username) {
    this.mUsername = Username;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.username);
    super.requestRebind();
  }

  @Override
  public void setObserved(@Nullable ObserverObserved Observed) {
    this.mObserved = Observed;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.observed);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String username = mUsername;
    com.torsalix.dingwei.data.entity.ObserverObserved observed = mObserved;
    java.lang.String observedObservedUsername = null;

    // Mask 0x6 covers a new observed value or a full refresh. A null observed leaves the text
    // null, which empties the view. Example: after only setUsername, dirtyFlags is 0x1, so this
    // branch is skipped and only the 0x5 check below runs.
    if ((dirtyFlags & 0x6L) != 0) {

        if (observed != null) {
            // read observed.getObservedUsername()
            observedObservedUsername = observed.getObservedUsername();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, observedObservedUsername);
    }
    // Mask 0x5 covers a new username or a full refresh. A null username empties the view.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, username);
    }
  }
}
