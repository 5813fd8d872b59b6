package com.torsalix.dingwei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsalix.dingwei.BR;

import ink.jianyin.dingweita.R;

/**
 * Binds main_activity. Observes viewModel.locationTabVisible (slot 0): the location tab
 * (mboundView1) is selected while it is true, the settings tab (mboundView2) while it is false;
 * their clicks call viewModel.setLocationTabVisible(true / false).
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.bottomBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // cached click listeners
    private LocationTabClickListener mViewModelShowLocationTab;
    private SettingsTabClickListener mViewModelShowSettingsTab;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torsalix.dingwei.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.dingwei.ui.main.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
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
                return onChangeViewModelLocationTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationTabVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationTabVisible = null;
        java.lang.Boolean viewModelLocationTabVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLocationTabVisible = false;
        LocationTabClickListener viewModelShowLocationTab = null;
        SettingsTabClickListener viewModelShowSettingsTab = null;
        com.torsalix.dingwei.ui.main.MainViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationTabVisible
                    viewModelLocationTabVisible = viewModel.getLocationTabVisible();
                }
                updateLiveDataRegistration(0, viewModelLocationTabVisible);

                if (viewModelLocationTabVisible != null) {
                    // read viewModel.locationTabVisible.getValue()
                    viewModelLocationTabVisibleGetValue = viewModelLocationTabVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.locationTabVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLocationTabVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationTabVisibleGetValue);
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read () -> viewModel.setLocationTabVisible(true)
                    viewModelShowLocationTab = (((mViewModelShowLocationTab == null) ? (mViewModelShowLocationTab = new LocationTabClickListener()) : mViewModelShowLocationTab).setValue(viewModel));
                    // read () -> viewModel.setLocationTabVisible(false)
                    viewModelShowSettingsTab = (((mViewModelShowSettingsTab == null) ? (mViewModelShowSettingsTab = new SettingsTabClickListener()) : mViewModelShowSettingsTab).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelLocationTabVisible);
            this.mboundView2.setSelected(!androidxDatabindingViewDataBindingSafeUnboxViewModelLocationTabVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelShowLocationTab);
            this.mboundView2.setOnClickListener(viewModelShowSettingsTab);
        }
    }
    // Listener Stub Implementations
    public static class LocationTabClickListener implements android.view.View.OnClickListener{
        private com.torsalix.dingwei.ui.main.MainViewModel value;
        public LocationTabClickListener setValue(com.torsalix.dingwei.ui.main.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setLocationTabVisible(true);
        }
    }
    public static class SettingsTabClickListener implements android.view.View.OnClickListener{
        private com.torsalix.dingwei.ui.main.MainViewModel value;
        public SettingsTabClickListener setValue(com.torsalix.dingwei.ui.main.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setLocationTabVisible(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationTabVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
