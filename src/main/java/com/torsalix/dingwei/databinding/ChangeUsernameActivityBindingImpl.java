/*
 * Keeps the change-username screen's views in step with a ChangeUsernameViewModel. The code and
 * phone LiveData are bound both ways to codeInput and phoneInput, codeButtonText fills
 * mboundView4, and step decides which views are visible. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the model once, and updates only the views whose inputs changed. Typed
 * edits flow back through InverseBindingListener watchers. Clicks on mboundView4 and saveButton
 * reach the model's sendCode and saveUsername through listener objects that are reused from one
 * pass to the next.
 */
package com.torsalix.dingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torsalix.dingwei.BR;

import ink.jianyin.dingweita.R;

public class ChangeUsernameActivityBindingImpl extends ChangeUsernameActivityBinding  {

    /**
     * Null because the layout includes no other layouts. mapBindings receives it together with
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource ID rather than by tag. Here that
        // is only ivBack, which lands at index 5 of the bindings array and is passed to the
        // superclass as its image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This text view shows codeButtonText and, once a model is set, calls sendCode when clicked.
     * Its visibility switches together with phoneInput.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private SendCodeClickListener mViewModelSendCodeAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null. Each is created on the first pass that has a non-null model
     * and is kept after that, and setValue points it at the current model, so swapping the model
     * reuses the same objects.
     */
    private SaveUsernameClickListener mViewModelSaveUsernameAndroidViewViewOnClickListener;

    public ChangeUsernameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 entries, indices 0 to 5: the root, the four tagged views and the
        // ID-mapped ivBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangeUsernameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many LiveData slots to keep, matching slots 0 to 3
        // registered in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free for other code.
        this.codeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.saveButton.setTag(null);
        // Records this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Sets only bit 5, which every mask in executeBindings includes, so the first pass binds
        // every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags instead of OR-ing them. Bit 5 on its own already selects every branch,
        // so no pending work is skipped.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts, including the all-ones starting value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, telling the caller that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.torsalix.dingwei.ui.info.ChangeUsernameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.dingwei.ui.info.ChangeUsernameViewModel ViewModel) {
        // The field is written outside the lock, but executeBindings copies it into a local once,
        // so a single pass never mixes two models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 makes the next pass reread all four LiveData and re-register on the new
            // model's instances. It also rebinds the click listeners, but it leaves the text
            // watchers as they are.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its model property changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings: 0 is code, 1 step, 2 phone,
        // 3 codeButtonText. Each handler sets the matching flag bit, 0 to 3.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. For that id the handler sets bit 0x1 and returns
     * true, so the base class schedules a rebind. Any other fieldId returns false and changes
     * nothing.
     */
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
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
    /**
     * Same pattern as onChangeViewModelCode, but it marks step with bit 0x2.
     */
    private boolean onChangeViewModelStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStep, int fieldId) {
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
    /**
     * Same pattern, marking phone with bit 0x4.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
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
    /**
     * Same pattern, marking codeButtonText with bit 0x8.
     */
    private boolean onChangeViewModelCodeButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeButtonText, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that lands while views are being
        // updated therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, false and 0. With a null model they keep those values, so
        // the views get null text, no click listeners and the step 0 layout.
        boolean viewModelStepInt0 = false;
        boolean viewModelStepInt1 = false;
        int viewModelStepInt0ViewVISIBLEViewINVISIBLE = 0;
        int viewModelStepInt1ViewVISIBLEViewINVISIBLE = 0;
        android.view.View.OnClickListener viewModelSendCodeAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCodeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStepGetValue = 0;
        java.lang.String viewModelCodeButtonTextGetValue = null;
        android.view.View.OnClickListener viewModelSaveUsernameAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPhoneGetValue = null;
        // mViewModel is read once here, so the whole pass works on one model even if setViewModel
        // runs at the same time.
        com.torsalix.dingwei.ui.info.ChangeUsernameViewModel viewModel = mViewModel;
        java.lang.Integer viewModelStepGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStep = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

        // Each inner test ORs a LiveData bit with 0x30, the model and full-refresh bits. Example:
        // after the step LiveData changes, only 0x2 is set. Then 0x2 & 0x32 is non-zero, but the
        // 0x30, 0x31, 0x34 and 0x38 tests give 0, so only step is reread and only the four
        // visibilities are applied.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                    // With a null model both listener locals stay null, and the later
                    // setOnClickListener calls clear any earlier handlers.
                    if (viewModel != null) {
                        // read ViewModel::sendCode
                        viewModelSendCodeAndroidViewViewOnClickListener = (((mViewModelSendCodeAndroidViewViewOnClickListener == null) ? (mViewModelSendCodeAndroidViewViewOnClickListener = new SendCodeClickListener()) : mViewModelSendCodeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel::saveUsername
                        viewModelSaveUsernameAndroidViewViewOnClickListener = (((mViewModelSaveUsernameAndroidViewViewOnClickListener == null) ? (mViewModelSaveUsernameAndroidViewViewOnClickListener = new SaveUsernameClickListener()) : mViewModelSaveUsernameAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel::code
                        viewModelCode = viewModel.getCode();
                    }
                    // Registering even a null LiveData drops the observer on the previous one, so
                    // the code LiveData of a replaced model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read ViewModel::code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel::step
                        viewModelStep = viewModel.getStep();
                    }
                    // Slot 1 now observes the current step LiveData, so a later setValue on it
                    // reaches onChangeViewModelStep and sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelStep);


                    // safeUnbox turns a null step into 0, so a missing step value shows the step 0
                    // views.
                    if (viewModelStep != null) {
                        // read ViewModel::step.getValue()
                        viewModelStepGetValue = viewModelStep.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel::step.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStepGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepGetValue);

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(ViewModel::step.getValue())) == (1)
                    viewModelStepInt1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelStepGetValue) == (1));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(ViewModel::step.getValue())) == (0)
                    viewModelStepInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelStepGetValue) == (0));
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelStepInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelStepInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel::step.getValue()) == 1 ? View.VISIBLE : View.INVISIBLE
                    viewModelStepInt1ViewVISIBLEViewINVISIBLE = ((viewModelStepInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel::step.getValue()) == 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelStepInt0ViewVISIBLEViewINVISIBLE = ((viewModelStepInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel::phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read ViewModel::phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel::codeButtonText
                        viewModelCodeButtonText = viewModel.getCodeButtonText();
                    }
                    updateLiveDataRegistration(3, viewModelCodeButtonText);


                    if (viewModelCodeButtonText != null) {
                        // read ViewModel::codeButtonText.getValue()
                        viewModelCodeButtonTextGetValue = viewModelCodeButtonText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Hidden views are INVISIBLE, so they keep their space. Step 1 shows codeInput and
            // saveButton, step 0 shows phoneInput and mboundView4, and any other value, e.g. 2,
            // hides all four.
            this.codeInput.setVisibility(viewModelStepInt1ViewVISIBLEViewINVISIBLE);
            this.phoneInput.setVisibility(viewModelStepInt0ViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(viewModelStepInt0ViewVISIBLEViewINVISIBLE);
            this.saveButton.setVisibility(viewModelStepInt1ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter's setText returns early when the text is unchanged. The echo of a user's
            // own edit, which comes back through code and bit 0x1, therefore does not reset the
            // cursor or loop back into the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGetValue);
        }
        // Only bit 5 attaches the watchers, so this runs on the first pass and after invalidateAll
        // but not on a model swap. The watchers look up mViewModel on every edit instead.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // phone makes the same round trip as code: an edit writes phone, its observer sets
            // 0x4, and this call then finds equal text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both click listeners use mask 0x30, so they change only with the model or a full
            // refresh, never on a LiveData update.
            this.mboundView4.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(viewModelSaveUsernameAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView4's text follows codeButtonText through slot 3 and bit 0x8. This is
            // separate from its visibility, which follows step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeButtonTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class SendCodeClickListener implements android.view.View.OnClickListener{
        private com.torsalix.dingwei.ui.info.ChangeUsernameViewModel value;
        /**
         * Returns itself only for a non-null model. A null model yields a null listener, which
         * would clear the handler when passed to setOnClickListener.
         */
        public SendCodeClickListener setValue(com.torsalix.dingwei.ui.info.ChangeUsernameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to sendCode on the model given to the most recent setValue.
            value.sendCode(arg0);
        }
    }
    public static class SaveUsernameClickListener implements android.view.View.OnClickListener{
        private com.torsalix.dingwei.ui.info.ChangeUsernameViewModel value;
        public SaveUsernameClickListener setValue(com.torsalix.dingwei.ui.info.ChangeUsernameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to saveUsername on the model given to the most recent
            // setValue.
            value.saveUsername(arg0);
        }
    }
    // callback impls
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the codeInput text back into code, the same LiveData shown in codeInput.
        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the use. With no model or no LiveData the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of ViewModel.code.getValue()
            //         is ViewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel
            com.torsalix.dingwei.ui.info.ChangeUsernameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        // Same as codeInputandroidTextAttrChanged, but copies phoneInput text into phone.
        @Override
        public void onChange() {
            // Inverse of ViewModel.phone.getValue()
            //         is ViewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            com.torsalix.dingwei.ui.info.ChangeUsernameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.step
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.codeButtonText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.step.getValue() == 0 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.step.getValue() == 0 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.step.getValue() == 1 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.step.getValue() == 1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
