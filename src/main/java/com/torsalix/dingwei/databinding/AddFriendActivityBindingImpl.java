/*
 * Keeps the add-friend screen in step with its AddFriendViewModel in both directions.
 * executeBindings pushes the view model's search-text LiveData into the search box and points the
 * add button's clicks at the view model. An inverse listener writes each edit back into that same
 * LiveData. Setters and the LiveData observer only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates just the
 * views they cover.
 */
package com.torsalix.dingwei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torsalix.dingwei.BR;
import com.torsalix.dingwei.ui.add.AddFriendViewModel;

import ink.jianyin.dingweita.R;

public class AddFriendActivityBindingImpl extends AddFriendActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // ivBack has no binding expression, so it is found by id and mapped to slot 3, which becomes
    // backButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Created once on first use and then reused, with each rebind changing only the view model it
   * forwards to.
   */
  private AddClickListener mAddButtonDoClickAdapter;

  // Two-way binding: pushes the edited text back into the view model
  private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on each text change once executeBindings has attached it. If the view model or its
    // search-text LiveData is null, the edit is dropped. Setting the LiveData value comes back
    // through onLiveDataChanged as bit 0x1, which triggers another rebind of the same text.
    @Override
    public void onChange() {
      // Inverse of mViewModel.getSearchText()
      //         is mViewModel.getSearchText().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
      // mViewModel
      AddFriendViewModel mViewModel = AddFriendActivityBindingImpl.this.mViewModel;
      // mViewModel.getSearchText()
      MutableLiveData<String> mViewModelSearchText = null;
      // mViewModel != null
      boolean mViewModelJavaLangObjectNull = false;
      // mViewModel.getSearchText() != null
      boolean mViewModelSearchTextJavaLangObjectNull = false;



      mViewModelJavaLangObjectNull = (mViewModel) != (null);
      if (mViewModelJavaLangObjectNull) {


        mViewModelSearchText = mViewModel.getSearchText();

        mViewModelSearchTextJavaLangObjectNull = (mViewModelSearchText) != (null);
        if (mViewModelSearchTextJavaLangObjectNull) {




          mViewModelSearchText.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  /**
   * Bit 0x1 means the search-text LiveData changed, 0x2 means the view model was replaced, and 0x4
   * means a full refresh. The all-ones start value is replaced by 0x4 when the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AddFriendActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AddFriendActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is used, holding the search-text LiveData registered under id 0. Slot 0
    // is the root layout, slot 1 the edit text, slot 2 the add button and slot 3 the back button.
    super(bindingComponent, root, 1
        , (AppCompatEditText) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.searchInput.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.addButton.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings run every branch, including the one-time text watcher setup.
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
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((com.torsalix.dingwei.ui.add.AddFriendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddFriendViewModel ViewModel) {
    // The field is assigned before the dirty bit is set, so the pending executeBindings reads the
    // new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the search-text LiveData. LiveData changes arrive with fieldId 0, which
    // marks bit 0x1.
    switch (localFieldId) {
      case 0 :
        return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String liveDataValue = null;
    com.torsalix.dingwei.ui.add.AddFriendViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData = null;

    // Any of the three bits re-reads the LiveData, because a new view model may bring a different
    // LiveData. Registration under slot 0 is therefore redone, and passing null drops the old
    // observer. Example: after setViewModel(null), dirtyFlags is 0x2, liveData stays null, the
    // text is set to null and the add button loses its listener.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.getSearchText()
          liveData = viewModel.getSearchText();
        }
        updateLiveDataRegistration(0, liveData);


        if (liveData != null) {
          // read viewModel.getSearchText().getValue()
          liveDataValue = liveData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, liveDataValue);
    }
    // Runs only on a full refresh (0x4). The watcher stays attached across later rebinds, so it is
    // installed once rather than on every text update.
    if ((dirtyFlags & 0x4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null view model the listener is set to null, so clicks do nothing. Otherwise the
        // shared adapter is pointed at the current model.
        this.addButton.setOnClickListener((android.view.View.OnClickListener)((viewModel != null) ? (mAddButtonDoClickAdapter == null) ? (mAddButtonDoClickAdapter = new AddClickListener()).withViewModel(viewModel) : mAddButtonDoClickAdapter.withViewModel(viewModel) : null));
    }
  }

  /**
   * Forwards clicks to onAddClick on whichever view model withViewModel last stored. withViewModel
   * returns null for a null model, so its result can go straight to setOnClickListener.
   */
  public static class AddClickListener implements android.view.View.OnClickListener{
    private AddFriendViewModel value;
    public AddClickListener withViewModel(AddFriendViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onAddClick(arg0);
    }
}
}
