/*
 * Drives the bond screen from two LiveData values on BondViewModel: a Boolean flag that hides the
 * list, and a list of ObserverObserved records that fills it. executeBindings registers observers
 * on both; they set bit 0x1 or 0x2 when their value changes, and setViewModel sets 0x4. Each later
 * pass reads only the LiveData whose bits are set. The flag decides listView's visibility, the
 * list goes to BondActivity.bindList, and an image view is shown only when the list is non-null
 * and empty.
 */
package com.torsalix.dingwei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.torsalix.dingwei.BR;
import com.torsalix.dingwei.data.entity.ObserverObserved;
import com.torsalix.dingwei.ui.bond.BondActivity;
import com.torsalix.dingwei.ui.bond.BondViewModel;

import ink.jianyin.dingweita.R;

import java.util.List;

public class BondActivityBindingImpl extends BondActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // topView and ivBack have no binding expressions, so they are found by id and placed in slots
    // 3 and 4. Slots 1 and 2 hold the bound list view and image view.
    sViewsWithIds.put(R.id.topView, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Image whose visibility follows the list. It is visible only for a non-null empty list.
   */
  @NonNull
  private final AppCompatImageView mboundView2;

  /**
   * Bit 0x1 is the flag LiveData, 0x2 the bond list LiveData, 0x4 the view model and 0x8 a full
   * refresh. Bits 0x10 to 0x80 are set only on the local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  public BondActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BondActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots are used: 0 for the flag LiveData and 1 for the bond list LiveData,
    // matching the ids checked in onFieldChange.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[4]
        , (ListView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.listView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.torsalix.dingwei.ui.bond.BondViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BondViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Both observers report fieldId 0, so the slot id is the only way to tell which LiveData
    // fired.
    switch (localFieldId) {
      case 0 :
        return onFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.torsalix.dingwei.data.entity.ObserverObserved>>) object, fieldId);
    }
    return false;
  }
  private boolean onFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.torsalix.dingwei.data.entity.ObserverObserved>> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean flagLiveDataValue = null;
    List<ObserverObserved> listLiveDataValue = null;
    int flagViewModelGetFlagValueViewGONEViewVISIBLE = 0;
    int listEmptyViewVISIBLEViewGONE = 0;
    BondViewModel viewModel = mViewModel;
    boolean listEmpty = false;
    MutableLiveData<Boolean> flagLiveData = null;
    boolean flagLiveDataValueBoxedViewModelGetFlagValue = false;
    MutableLiveData<List<ObserverObserved>> listLiveData = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // Mask 0xd (flag, view model or full refresh) recomputes the list view's visibility. A
        // null view model, null LiveData or null value all unbox to false and leave listView
        // VISIBLE. Only a true flag hides it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFlag()
                    flagLiveData = viewModel.getFlag();
                }
                // Re-registering under slot 0 moves the observer to the current view model's
                // LiveData, or removes it when that LiveData is null.
                updateLiveDataRegistration(0, flagLiveData);

                if (flagLiveData != null) {
                    // read viewModel.getFlag().getValue()
                    flagLiveDataValue = flagLiveData.getValue();
                }

                // read BoxingBinding.safeUnbox(viewModel.getFlag().getValue())
                flagLiveDataValueBoxedViewModelGetFlagValue = ViewDataBinding.safeUnbox(flagLiveDataValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(flagLiveDataValueBoxedViewModelGetFlagValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read BoxingBinding.safeUnbox(viewModel.getFlag().getValue()) ? View.GONE : View.VISIBLE
                flagViewModelGetFlagValueViewGONEViewVISIBLE = ((flagLiveDataValueBoxedViewModelGetFlagValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xe covers a list change, a new view model or a full refresh. listEmpty stays false
        // for a null list, so the image stays hidden until an actual empty list arrives. Example:
        // a list with zero items gives VISIBLE, while three items or null give GONE.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBondList()
                    listLiveData = viewModel.getBondList();
                }
                updateLiveDataRegistration(1, listLiveData);

                if (listLiveData != null) {
                    // read viewModel.getBondList().getValue()
                    listLiveDataValue = listLiveData.getValue();
                }


                if (listLiveDataValue != null) {
                    // read viewModel.getBondList().getValue().isEmpty()
                    listEmpty = listLiveDataValue.isEmpty();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(listEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read listEmpty ? View.VISIBLE : View.GONE
                listEmptyViewVISIBLEViewGONE = ((listEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Each view is updated only under the same mask that computed its value, so a flag change
    // alone (0x1) does not call bindList again.
    if ((dirtyFlags & 0xdL) != 0) {

        this.listView.setVisibility(flagViewModelGetFlagValueViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // bindList receives the raw value, which is null when the view model, its LiveData or the
        // value itself is null.
        BondActivity.bindList(this.listView, listLiveDataValue);
        this.mboundView2.setVisibility(listEmptyViewVISIBLEViewGONE);
    }
  }
}
