package com.torsalix.dingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ink.jianyin.dingweita.R;

/**
 * Binds a ChangeUsernameViewModel to the change-username layout. Four LiveData sources drive text
 * and visibility, two inputs write back through inverse listeners, and two views get click
 * listeners.
 */
public class ChangeUsernameActivityBindingImpl extends ChangeUsernameActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivBack is found by id rather than by binding tag. It lands in slot 5 of the six-slot
        // array built by mapBindings and gets no bindings here.
        sViewsWithIds.put(R.id.ivBack, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private ChangeUsernameFirstClickListener mViewModelSendCodeAndroidViewViewOnClickListener;
    private ChangeUsernameSecondClickListener mViewModelSaveUsernameAndroidViewViewOnClickListener;

    public ChangeUsernameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count: bound views 0 to 4 plus ivBack at 5. It must grow if a view
        // is added to either set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangeUsernameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData registration slots, 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // mapBindings has already located these views by their tags, so the tags are cleared here.
        this.nameInput.setTag(null);
        this.confirmInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 alone forces a full pass. Every mask in executeBindings includes 0x20,
                // and it is the only flag that attaches the text watchers.
                mDirtyFlags = 0x20L;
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
        // Only variable id 8 is handled. Any other id returns false, so the caller knows this
        // binding does not hold it.
        if (8 == variableId) {
            setViewModel((com.torsalix.dingwei.ui.info.ChangeUsernameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.dingwei.ui.info.ChangeUsernameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in every mask except the watcher one. A new view model rereads all four
            // LiveData fields and rebuilds both click listeners without reattaching watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings, not the handler names: 0 is
        // thirdValue, 1 mode, 2 secondText, 3 codeButtonText. Each handler sets the matching flag
        // bit, 0 to 3.
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onModeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSecondTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onThirdValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FirstTextLiveData, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Returning true makes the caller schedule a rebind;
        // false ignores the event.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onModeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModeLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SecondTextLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThirdValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ThirdValueLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMode0 = false;
        boolean viewModelMode1 = false;
        int viewModelMode0Int0Int4 = 0;
        int viewModelMode1Int0Int4 = 0;
        android.view.View.OnClickListener viewModelSendCodeAndroidViewViewOnClickListener = null;
        java.lang.String viewModelThirdValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValue = 0;
        java.lang.String viewModelCodeButtonText = null;
        android.view.View.OnClickListener viewModelSaveUsernameAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSecondText = null;
        com.torsalix.dingwei.ui.info.ChangeUsernameViewModel viewModel = mViewModel;
        java.lang.Integer viewModelModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdValue_ThirdValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeButtonText_CodeButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondText_SecondText = null;

        // 0x3f covers flags 0 to 5, every flag that can be set from outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {
            // With a null view model both listener locals stay null, which clears the click
            // listeners further down. The listener objects are created once and reused with each
            // new model.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel::sendCode
                        viewModelSendCodeAndroidViewViewOnClickListener = (((mViewModelSendCodeAndroidViewViewOnClickListener == null) ? (mViewModelSendCodeAndroidViewViewOnClickListener = new ChangeUsernameFirstClickListener()) : mViewModelSendCodeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel::saveUsername
                        viewModelSaveUsernameAndroidViewViewOnClickListener = (((mViewModelSaveUsernameAndroidViewViewOnClickListener == null) ? (mViewModelSaveUsernameAndroidViewViewOnClickListener = new ChangeUsernameSecondClickListener()) : mViewModelSaveUsernameAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel::code
                        viewModelThirdValue_ThirdValue = viewModel.getCode();
                    }
                    // Called even with null, so the LiveData previously in slot 0 is unregistered
                    // and stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelThirdValue_ThirdValue);


                    if (viewModelThirdValue_ThirdValue != null) {
                        // read ViewModel::thirdValue.getValue()
                        viewModelThirdValue = viewModelThirdValue_ThirdValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel::step
                        viewModelMode = viewModel.getStep();
                    }
                    updateLiveDataRegistration(1, viewModelMode);


                    // safeUnbox turns a null mode into 0, so a missing mode value shows the mode 0
                    // views.
                    if (viewModelMode != null) {
                        // read ViewModel::mode.getValue()
                        viewModelModeGetValue = viewModelMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel::mode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModeGetValue);

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(ViewModel::mode.getValue())) == (1)
                    viewModelMode1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValue) == (1));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(ViewModel::mode.getValue())) == (0)
                    viewModelMode0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValue) == (0));
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMode1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMode0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel::mode.getValue()) == 1 ? 0 : 4
                    viewModelMode1Int0Int4 = ((viewModelMode1) ? (0) : (4));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel::mode.getValue()) == 0 ? 0 : 4
                    viewModelMode0Int0Int4 = ((viewModelMode0) ? (0) : (4));
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel::phone
                        viewModelSecondText_SecondText = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelSecondText_SecondText);


                    if (viewModelSecondText_SecondText != null) {
                        // read ViewModel::secondText.getValue()
                        viewModelSecondText = viewModelSecondText_SecondText.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel::codeButtonText
                        viewModelCodeButtonText_CodeButtonText = viewModel.getCodeButtonText();
                    }
                    updateLiveDataRegistration(3, viewModelCodeButtonText_CodeButtonText);


                    if (viewModelCodeButtonText_CodeButtonText != null) {
                        // read ViewModel::codeButtonText.getValue()
                        viewModelCodeButtonText = viewModelCodeButtonText_CodeButtonText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so hidden views keep their space. Mode 1
            // shows nameInput and saveButton, mode 0 shows confirmInput and mboundView4, and any
            // other value, e.g. 2, hides all four.
            this.nameInput.setVisibility(viewModelMode1Int0Int4);
            this.confirmInput.setVisibility(viewModelMode0Int0Int4);
            this.mboundView4.setVisibility(viewModelMode0Int0Int4);
            this.saveButton.setVisibility(viewModelMode1Int0Int4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter's setText leaves the view unchanged when the text already matches, which
            // stops the watcher, LiveData and setText cycle from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelThirdValue);
        }
        // Watchers are attached only on the full invalidate. They read mViewModel on each change,
        // so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelSecondText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView4.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(viewModelSaveUsernameAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeButtonText);
        }
    }
    // Listener Stub Implementations
    public static class ChangeUsernameFirstClickListener implements android.view.View.OnClickListener{
        private com.torsalix.dingwei.ui.info.ChangeUsernameViewModel value;
        public ChangeUsernameFirstClickListener setValue(com.torsalix.dingwei.ui.info.ChangeUsernameViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view is left with no listener rather than one
            // holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only reached with a non-null model, so value is set whenever this
            // listener is attached.
            value.sendCode(arg0);
        }
    }
    public static class ChangeUsernameSecondClickListener implements android.view.View.OnClickListener{
        private com.torsalix.dingwei.ui.info.ChangeUsernameViewModel value;
        public ChangeUsernameSecondClickListener setValue(com.torsalix.dingwei.ui.info.ChangeUsernameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.saveUsername(arg0);
        }
    }
    // callback impls
    private InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        // Writes the nameInput text back into thirdValue, the same LiveData shown in nameInput.
        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the use. With no model or no LiveData the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of ViewModel.thirdValue.getValue()
            //         is ViewModel.thirdValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            com.torsalix.dingwei.ui.info.ChangeUsernameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.thirdValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdValue = null;
            // viewModel.thirdValue != null
            boolean viewModelThirdValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelThirdValue = viewModel.getCode();

                viewModelThirdValueJavaLangObjectNull = (viewModelThirdValue) != (null);
                if (viewModelThirdValueJavaLangObjectNull) {

                    viewModelThirdValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        // Same as firstTextWatcher, but copies confirmInput text into secondText.
        @Override
        public void onChange() {
            // Inverse of ViewModel.secondText.getValue()
            //         is ViewModel.secondText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
            // localize variables for thread safety
            // viewModel
            com.torsalix.dingwei.ui.info.ChangeUsernameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.secondText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondText = null;
            // viewModel.secondText != null
            boolean viewModelSecondTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecondText = viewModel.getPhone();

                viewModelSecondTextJavaLangObjectNull = (viewModelSecondText) != (null);
                if (viewModelSecondTextJavaLangObjectNull) {

                    viewModelSecondText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.thirdValue
        flag 1 (0x2L): viewModel.mode
        flag 2 (0x4L): viewModel.secondText
        flag 3 (0x8L): viewModel.codeButtonText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.mode.getValue() == 0 ? 0 : 4
        flag 7 (0x80L): viewModel.mode.getValue() == 0 ? 0 : 4
        flag 8 (0x100L): viewModel.mode.getValue() == 1 ? 0 : 4
        flag 9 (0x200L): viewModel.mode.getValue() == 1 ? 0 : 4
    flag mapping end*/
}
