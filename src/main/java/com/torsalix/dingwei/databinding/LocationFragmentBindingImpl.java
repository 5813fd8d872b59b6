/*
 * Fills in the location_fragment binding. It finds the views, observes one LiveData list from
 * LocationViewModel, and on each rebind pushes that list into the RecyclerView and wires two click
 * handlers to the model. Changes arrive as dirty bits in mDirtyFlags through setViewModel,
 * onFieldChange or invalidateAll. Where a rebind is requested, executeBindings later takes and
 * clears the bits and redoes only the work that those bits mask. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.torsalix.dingwei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsalix.dingwei.BR;

import ink.jianyin.dingweita.R;

public class LocationFragmentBindingImpl extends LocationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.topBg, 5);
        sViewsWithIds.put(R.id.ivLocate, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // cached click listeners
    private com.torsalix.dingwei.databinding.LocationFragmentBindingImpl.OpenObservedDetailClickListener mViewModelOpenObservedDetailAndroidViewView;
    /**
     * Both listener fields are created on the first pass that has a non-null model and are reused
     * after that. A later model change only retargets them.
     */
    private com.torsalix.dingwei.databinding.LocationFragmentBindingImpl.OpenFriendListClickListener mViewModelOpenFriendListAndroidViewView;

    public LocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size and must cover the highest index, 6, used in the casts of the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. It matches the single LiveData slot 0 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.amap.api.maps.TextureMapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.tvLocateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 stands for a full refresh and on its own
                // passes both the 0x7 and the 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit still set means executeBindings has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.torsalix.dingwei.ui.location.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.dingwei.ui.location.LocationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both masks, so a new model re-reads the list LiveData and rebuilds
            // the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, through the updateLiveDataRegistration(0, ...) call
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservedListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.torsalix.dingwei.data.entity.ObserverObserved>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservedListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.torsalix.dingwei.data.entity.ObserverObserved>> ViewModelObservedListLiveData, int fieldId) {
        // Field id 0 means the value of the LiveData itself changed. It sets only bit 0x1, so the
        // next pass refreshes the list but leaves the click listeners alone.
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
        // The bits are taken and cleared under the lock. A change that arrives while binding is
        // under way therefore sets new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.torsalix.dingwei.data.entity.ObserverObserved>> viewModelGetObservedListLiveData = null;
        com.torsalix.dingwei.ui.location.LocationViewModel viewModel = this.viewModel;
        java.util.List<com.torsalix.dingwei.data.entity.ObserverObserved> viewModelObservedListLiveDataGetValue = null;
        com.torsalix.dingwei.databinding.LocationFragmentBindingImpl.OpenObservedDetailClickListener viewModelOpenObservedDetailAndroidViewView = null;
        com.torsalix.dingwei.databinding.LocationFragmentBindingImpl.OpenFriendListClickListener viewModelOpenFriendListAndroidViewView = null;

        // Example: a LiveData update alone gives 0x1, which passes 0x7 but not 0x6. Only this
        // block and the adapter update run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getObservedListLiveData()
                    viewModelGetObservedListLiveData = viewModel.getObservedListLiveData();
                }
                // Slot 0 is re-pointed on every pass, with null when there is no model, so it
                // follows the LiveData of whichever model is set now.
                updateLiveDataRegistration(0, viewModelGetObservedListLiveData);


                if (viewModelGetObservedListLiveData != null) {
                    // read viewModel.getObservedListLiveData().getValue()
                    viewModelObservedListLiveDataGetValue = viewModelGetObservedListLiveData.getValue();
                }
        }
        // With a null model the listener locals stay null, so the next block sets both click
        // listeners to null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                if (mViewModelOpenFriendListAndroidViewView == null) {
                    mViewModelOpenFriendListAndroidViewView = new OpenFriendListClickListener();
                }
                // setValue returns the same cached listener, now aimed at this model.
                viewModelOpenFriendListAndroidViewView = mViewModelOpenFriendListAndroidViewView.setValue(viewModel);
                if (mViewModelOpenObservedDetailAndroidViewView == null) {
                    mViewModelOpenObservedDetailAndroidViewView = new OpenObservedDetailClickListener();
                }
                viewModelOpenObservedDetailAndroidViewView = mViewModelOpenObservedDetailAndroidViewView.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOpenFriendListAndroidViewView);
            this.tvLocateText.setOnClickListener(viewModelOpenObservedDetailAndroidViewView);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This gets null whenever the model, its LiveData or the value is null, so updateAdapter
            // must accept null.
            com.torsalix.dingwei.ui.location.LocationFragment.updateAdapter(this.recyclerView, viewModelObservedListLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OpenObservedDetailClickListener implements android.view.View.OnClickListener{
        private com.torsalix.dingwei.ui.location.LocationViewModel value;
        public OpenObservedDetailClickListener setValue(com.torsalix.dingwei.ui.location.LocationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenObservedDetail(arg0); 
        }
    }
    public static class OpenFriendListClickListener implements android.view.View.OnClickListener{
        private com.torsalix.dingwei.ui.location.LocationViewModel value;
        public OpenFriendListClickListener setValue(com.torsalix.dingwei.ui.location.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenFriendList(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observedListLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
