/*
 * Keeps the path screen's RecyclerView in step with a PathViewModel's dates list. setViewModel and
 * changes to the observed dates LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the mask, re-registers the LiveData observer and passes
 * the current list to PathActivity.updateAdapter. Every access to the mask is inside
 * synchronized(this), since the setters, the change callback and the binding pass all share it.
 */
package com.torsalix.dingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.dingwei.BR;

import ink.jianyin.dingweita.R;

public class PathActivityBindingImpl extends PathActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id land in slots 2 to 4 of the bindings array. Slot 0 (the root
        // layout) and slot 1 (the RecyclerView) are located through their tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.mapView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PathActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PathActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the dates LiveData, handled as local field
        // 0 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.amap.api.maps.MapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x4 alone passes the 0x7
                // test in executeBindings and forces a full pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.torsalix.dingwei.ui.path.PathViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.dingwei.ui.path.PathViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the dates LiveData registered at slot 0 in executeBindings;
                // only its fieldId 0 change sets 0x1.
                return onChangeViewModelDates((androidx.lifecycle.MutableLiveData<java.util.List<com.torsalix.dingwei.entity.CheckableDate>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDates(androidx.lifecycle.MutableLiveData<java.util.List<com.torsalix.dingwei.entity.CheckableDate>> ViewModelDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change arriving mid-pass sets a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.torsalix.dingwei.entity.CheckableDate> viewModelDatesGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.torsalix.dingwei.entity.CheckableDate>> viewModelDates = null;
        com.torsalix.dingwei.ui.path.PathViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dates
                    viewModelDates = viewModel.getDates();
                }
                // Runs even when viewModel is null, so registering null drops the observer of a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelDates);


                if (viewModelDates != null) {
                    // read viewModel.dates.get()
                    viewModelDatesGet = viewModelDates.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelDatesGet is null when there is no view model, no LiveData or no value yet,
            // and updateAdapter receives that null as is.
            com.torsalix.dingwei.ui.path.PathActivity.updateAdapter(this.recyclerView, viewModelDatesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.dates
        0x2L: viewModel
        0x4L: invalidate all
    */
}
