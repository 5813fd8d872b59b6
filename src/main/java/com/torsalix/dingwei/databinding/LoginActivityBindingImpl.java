/*
 * Keeps login_activity in step with LoginViewModel in both directions. Model-side changes come in
 * as dirty bits: setViewModel sets 0x20, invalidateAll sets 0x40, and each LiveData handler sets
 * its own bit and returns true to report the change. executeBindings takes those bits and reads
 * only the LiveData whose masks they hit. It then works out visibility, title and tip text from
 * step and writes the results to the views. View-side edits go the other way through the two
 * InverseBindingListener fields, which the text watchers installed on a full refresh call to push
 * typed text into the model.
 */
package com.torsalix.dingwei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsalix.dingwei.BR;

/**
 * Binds login_activity. Observes five LiveData slots (agreement, code, step, phone,
 * countdownText), writes phone and code edits back into the model, and switches which views show
 * by step.
 */
public class LoginActivityBindingImpl extends LoginActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped. All eight views in the bindings array are reached through their
        // binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // cached click listeners
    private com.torsalix.dingwei.databinding.LoginActivityBindingImpl.BackClickListener mViewModelOnBackClickAndroidViewView;
    /**
     * The three listener fields are built on the first pass that has a model and are reused after
     * that. Each rebind only retargets them at the current model.
     */
    private com.torsalix.dingwei.databinding.LoginActivityBindingImpl.LoginClickListener mViewModelOnLoginClickAndroidViewView;
    private com.torsalix.dingwei.databinding.LoginActivityBindingImpl.GetCodeClickListener mViewModelOnGetCodeClickAndroidViewView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of phoneInput once the watcher is installed. It reads
        // this.viewModel at call time, so edits follow whichever model is set now.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.getPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.torsalix.dingwei.ui.login.LoginViewModel viewModel = LoginActivityBindingImpl.this.viewModel;



            // With no model, or a null phone LiveData, the typed text is dropped and the model is
            // left unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhone = viewModel.getPhone();
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    // Setting the value notifies slot 3, so onChangeViewModelPhone marks bit 0x8
                    // and the next pass writes the value back into phoneInput.
                    viewModelPhone.setValue((java.lang.String)(callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way as the phone listener, but for codeInput and the code LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            //         is viewModel.getCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel
            com.torsalix.dingwei.ui.login.LoginViewModel viewModel = LoginActivityBindingImpl.this.viewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCode = viewModel.getCode();
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    // This notifies slot 1, so onChangeViewModelCode marks bit 0x2 and the code
                    // text is rebound.
                    viewModelCode.setValue((java.lang.String)(callbackArg_0));
                }
            }
        }
    };

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields, one for each LiveData slot 0 to 4 that onFieldChange handles.
        // Array slots 5, 4, 6, 3 and 2 feed codeInput, phoneInput, loginButton, tipText and
        // titleText.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.codeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.loginButton.setTag(null);
        this.tipText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first pass with everything marked dirty. That pass also installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone passes every field mask: 0x7f, 0x60, 0x62, 0x64, 0x65, 0x68 and
                // 0x70. That includes the 0x40-only check that installs the text watchers. The
                // assignment replaces any other bits rather than adding to them.
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel is known here, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.torsalix.dingwei.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.dingwei.ui.login.LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask except the watcher one. A new model therefore
            // re-reads code, step, phone and countdownText, and agreement too when step is 0, and
            // rebuilds the click listeners. It does not reinstall the text watchers.
            mDirtyFlags |= 0x20L;
        }
        // Tells any callback on this binding that the viewModel property changed, before the
        // rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls: 0 agreement, 1 code,
        // 2 step, 3 phone, 4 countdownText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountdownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreement(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAgreement, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, counts, and it sets this slot's
        // bit 0x1. The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and
        // 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. Bits set while the views are being
        // written then count toward a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every LiveData read is skipped, and these null defaults reach the
        // views as null text and cleared click listeners.
        java.lang.String viewModelCodeLiveDataGetValue = null;
        int viewModelStepInt1ViewVISIBLEViewINVISIBLE = 0;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelStep = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelStepInt0 = false;
        java.lang.Integer viewModelStepGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountdownText = null;
        java.lang.String viewModelCountdownTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAgreement = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStep = null;
        com.torsalix.dingwei.databinding.LoginActivityBindingImpl.BackClickListener viewModelOnBackClickAndroidViewView = null;
        java.lang.String viewModelPhoneLiveDataGetValue = null;
        com.torsalix.dingwei.databinding.LoginActivityBindingImpl.LoginClickListener viewModelOnLoginClickAndroidViewView = null;
        java.lang.String tipTextValue = null;
        com.torsalix.dingwei.ui.login.LoginViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeLiveData = null;
        com.torsalix.dingwei.databinding.LoginActivityBindingImpl.GetCodeClickListener viewModelOnGetCodeClickAndroidViewView = null;
        java.lang.String viewModelAgreementGetValue = null;
        int viewModelStepInt0ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String titleTextValue = null;

        // 0x7f covers every input bit. The derived bits from 0x80 upward are only set inside this
        // block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The listeners depend only on which model is set, so only 0x20 or 0x40 rebuilds them.
            // With a null model they stay null, and the views' click listeners are cleared further
            // down.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onBackClick
                    viewModelOnBackClickAndroidViewView = (((mViewModelOnBackClickAndroidViewView == null) ? (mViewModelOnBackClickAndroidViewView = new BackClickListener()) : mViewModelOnBackClickAndroidViewView).setValue(viewModel));
                    // read viewModel::onLoginClick
                    viewModelOnLoginClickAndroidViewView = (((mViewModelOnLoginClickAndroidViewView == null) ? (mViewModelOnLoginClickAndroidViewView = new LoginClickListener()) : mViewModelOnLoginClickAndroidViewView).setValue(viewModel));
                    // read viewModel::onGetCodeClick
                    viewModelOnGetCodeClickAndroidViewView = (((mViewModelOnGetCodeClickAndroidViewView == null) ? (mViewModelOnGetCodeClickAndroidViewView = new GetCodeClickListener()) : mViewModelOnGetCodeClickAndroidViewView).setValue(viewModel));
                }
            }
            // Example: typing in codeInput sets bit 0x2 through the inverse listener. That bit
            // passes 0x62 and no other mask, so only code is re-read and written back.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCodeLiveData = viewModel.getCode();
                    }
                    // Slot 1 now tracks the code LiveData of the current model. Slots 2, 3 and 4
                    // below are refreshed the same way.
                    updateLiveDataRegistration(1, viewModelCodeLiveData);


                    if (viewModelCodeLiveData != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeLiveDataGetValue = viewModelCodeLiveData.getValue();
                    }
            }
            // The mask includes agreement (0x1) because the tip text depends on step. An agreement
            // change alone re-reads step to decide whether to show it.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStep = viewModel.getStep();
                    }
                    updateLiveDataRegistration(2, viewModelStep);


                    // A missing model, step LiveData or step value leaves the Integer null, and
                    // safeUnbox turns null into 0. That case is treated as step 0: the phone views
                    // are shown and the tip is taken from agreement.
                    if (viewModelStep != null) {
                        // read viewModel.step.getValue()
                        viewModelStepGetValue = viewModelStep.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.step.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelStep = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelStep == 1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Example: at step 1, codeInput, mboundView1 and loginButton are VISIBLE while
                // phoneInput and mboundView7 are INVISIBLE. At step 2 all five are INVISIBLE,
                // since 2 is neither 0 nor 1.
                if((dirtyFlags & 0x64L) != 0) {
                    // step 1 shows the code entry views
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelStep == 1) {
                            viewModelStepInt1ViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelStepInt1ViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                    }
                }
                // Computed outside the 0x64 checks so that a pass with only the agreement bit 0x1
                // still knows whether step is 0.
                androidXDatabindingViewDataBindingSafeUnboxViewModelStepInt0 = androidXDatabindingViewDataBindingSafeUnboxViewModelStep == 0;
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelStepInt0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x400 marks step == 0. Only then is the agreement LiveData read below.
                if((dirtyFlags & 0x65L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelStepInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // titleText is picked from step alone.
                if((dirtyFlags & 0x64L) != 0) {
                    // step 0 shows the phone entry views
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelStepInt0) {
                            // Both branches also set the visibility of the step-0 views, so the
                            // title, phoneInput and mboundView7 always change together.
                            titleTextValue = "\u6ce8\u518c/\u767b\u5f55";
                            viewModelStepInt0ViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                    }
                    else {
                            titleTextValue = "\u624b\u673a\u9a8c\u8bc1\u7801";
                            viewModelStepInt0ViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                    }
                }
            }
            // Phone has its own mask, so a phone edit re-reads nothing else.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhoneLiveData = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneLiveData);


                    if (viewModelPhoneLiveData != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneLiveDataGetValue = viewModelPhoneLiveData.getValue();
                    }
            }
            // countdownText has no inverse listener. It is only read here and written into
            // mboundView7.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownText
                        viewModelCountdownText = viewModel.getCountdownText();
                    }
                    updateLiveDataRegistration(4, viewModelCountdownText);


                    if (viewModelCountdownText != null) {
                        // read viewModel.countdownText.getValue()
                        viewModelCountdownTextGetValue = viewModelCountdownText.getValue();
                    }
            }
        }
        // Reached only at step 0. Example: an agreement change at step 0 gives flags 0x1, which
        // passes 0x65, re-reads step, sets 0x400 and lands here. At other steps agreement is
        // neither read nor re-registered.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreement
                    viewModelAgreement = viewModel.getAgreement();
                }
                updateLiveDataRegistration(0, viewModelAgreement);


                if (viewModelAgreement != null) {
                    // read viewModel.agreement.getValue()
                    viewModelAgreementGetValue = viewModelAgreement.getValue();
                }
        }
        // Example: at step 2 the tip is the fixed notice literal whatever agreement holds. At step
        // 0 with a null agreement value, null is passed to setText.
        if ((dirtyFlags & 0x65L) != 0) {

            // step 0 shows the tip, otherwise the "code sent" notice
            tipTextValue = ((androidXDatabindingViewDataBindingSafeUnboxViewModelStepInt0) ? (viewModelAgreementGetValue) : ("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff5e"));
        }
        // Visibility and titleText follow only step, the model and full invalidation, not
        // phone or code edits.
        if ((dirtyFlags & 0x64L) != 0) {

            // These five writes use only two computed values. The three step-1 views therefore
            // always share one visibility, and the two step-0 views share the other.
            this.codeInput.setVisibility(viewModelStepInt1ViewVISIBLEViewINVISIBLE);
            this.phoneInput.setVisibility(viewModelStepInt0ViewVISIBLEViewINVISIBLE);
            this.mboundView1.setVisibility(viewModelStepInt1ViewVISIBLEViewINVISIBLE);
            this.mboundView7.setVisibility(viewModelStepInt0ViewVISIBLEViewINVISIBLE);
            this.loginButton.setVisibility(viewModelStepInt1ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Written only on the code, model or full-refresh bits, so a change of step alone does
            // not reset codeInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers are installed only on a full refresh. They need no update when the
            // model changes, because the inverse listeners read this.viewModel every time they
            // run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes the phone value back, including after an edit that came from phoneInput
            // itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneLiveDataGetValue);
        }
        // Click mapping by the method each listener calls: mboundView1 calls onBackClick,
        // mboundView7 calls onGetCodeClick, and loginButton calls onLoginClick.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnBackClickAndroidViewView);
            this.mboundView7.setOnClickListener(viewModelOnGetCodeClickAndroidViewView);
            this.loginButton.setOnClickListener(viewModelOnLoginClickAndroidViewView);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Example: if countdownText has a value while step is 1, mboundView7 shows that text
            // but stays INVISIBLE, since its visibility follows step == 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCountdownTextGetValue);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // Rewritten on an agreement change even when step is not 0. In that case the value is
            // the fixed notice again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipTextValue);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * The model a click is forwarded to. It is retargeted on each rebind that has a non-null
         * model.
         */
        private com.torsalix.dingwei.ui.login.LoginViewModel value;
        public BackClickListener setValue(com.torsalix.dingwei.ui.login.LoginViewModel value) {
            this.value = value;
            // A null model returns null, so the view is left without a click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    public static class LoginClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as BackClickListener, but the click goes to onLoginClick.
         */
        private com.torsalix.dingwei.ui.login.LoginViewModel value;
        public LoginClickListener setValue(com.torsalix.dingwei.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0); 
        }
    }
    public static class GetCodeClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern again, with the click forwarded to onGetCodeClick.
         */
        private com.torsalix.dingwei.ui.login.LoginViewModel value;
        public GetCodeClickListener setValue(com.torsalix.dingwei.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGetCodeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreement
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.step
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.countdownText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.step != 0
        flag 8 (0x100L): viewModel.step == 0
        flag 9 (0x200L): viewModel.step != 0
        flag 10 (0x400L): viewModel.step == 0
        flag 11 (0x800L): viewModel.step != 0
        flag 12 (0x1000L): viewModel.step == 0
        flag 13 (0x2000L): viewModel.step != 1
        flag 14 (0x4000L): viewModel.step == 1
    flag mapping end*/
}
