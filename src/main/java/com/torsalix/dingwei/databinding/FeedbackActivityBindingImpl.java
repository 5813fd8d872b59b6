/*
 * Drives the feedback screen with three dirty bits: content changed, model replaced and full
 * refresh. Setters and the content observer only set bits and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the model once, and touches only the
 * views that the bits select.
 */
package com.torsalix.dingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torsalix.dingwei.BR;

import ink.jianyin.dingweita.R;

/**
 * Binds FeedbackViewModel.content two-way to contentEditText and its submit method to clicks on
 * mboundView2.
 */
public class FeedbackActivityBindingImpl extends FeedbackActivityBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // topView and ivBack carry no binding expressions, so they are found by ID at indices 3
        // and 4 and are never tag-cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private FeedbackClickListener mViewModelSubmitAndroidViewViewOnClickListener;

    public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 entries, indices 0 to 4: the root, contentEditText, mboundView2 and the
        // two ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, used for content.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.contentEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 2, which all three masks in executeBindings include, so the first pass sets the
        // text, attaches the watcher and installs the submit listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since bit 2 alone selects every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused with false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.torsalix.dingwei.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.dingwei.ui.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 rereads content and rebuilds the submit listener but leaves the watcher as is,
            // since the watcher reads mViewModel on every change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks content dirty; returning true requests a rebind.
     */
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets changes that arrive mid-pass set new bits and
        // trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelSubmitAndroidViewViewOnClickListener = null;
        java.lang.String viewModelContentGetValue = null;
        com.torsalix.dingwei.ui.feedback.FeedbackViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;

        // With mask 0x7, content is reread on any flag, including its own change. Passing null to
        // updateLiveDataRegistration drops the previous registration.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel::content
                    viewModelContent = viewModel.getContent();
                }
                updateLiveDataRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read ViewModel::content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
            // Example: a content change sets only 0x1. Then 0x1 & 0x7 is non-zero, so the text is
            // reread and set, but 0x1 & 0x6 and 0x1 & 0x4 are 0, so the listener and the watcher
            // are left alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::submit
                        viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new FeedbackClickListener()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter's setText returns early on equal text, so an edit echoed back through
            // content leaves the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEditText, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh. The watcher looks up mViewModel on each edit, so it
            // stays valid across model swaps.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the local is still null here, so any earlier click handler is
            // removed.
            this.mboundView2.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private com.torsalix.dingwei.ui.feedback.FeedbackViewModel value;
        public FeedbackClickListener setValue(com.torsalix.dingwei.ui.feedback.FeedbackViewModel value) {
            this.value = value;
            // Returns itself only for a non-null model, otherwise null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to submit on the model from the latest setValue.
            value.submit(arg0);
        }
    }
    // callback impls
    private InverseBindingListener contentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies contentEditText into content. The view model is read once into a local, and with
        // no model or no LiveData the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of ViewModel.content.getValue()
            //         is ViewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEditText);
            // localize variables for thread safety
            // viewModel
            com.torsalix.dingwei.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
