/*
 * Binds the pay screen to a PayViewModel. The goods list from the view model's LiveData goes to
 * the goodsList RecyclerView through PayActivity.updateGoods, the submit text view is hidden when
 * that list is empty, and a click on it calls PayViewModel.submit. setViewModel and goods changes
 * set bits in mDirtyFlags and request a rebind. executeBindings copies and clears the mask under
 * the lock, re-registers the goods observer and applies only the updates the set bits call for. A
 * goods change alone refreshes the list and the button's visibility, while a new view model or
 * invalidateAll also replaces the click listener.
 */
package com.torsalix.dingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.dingwei.BR;

import ink.jianyin.dingweita.R;

public class PayActivityBindingImpl extends PayActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id. Slots 0 to 2 (root layout, goodsList and tvSubmit) are
        // found by tag, which is why those three have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.tvAgree, 5);
        sViewsWithIds.put(R.id.tvPolicy, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private PayActivityBindingImpl.PayClickListener mViewModelSubmitAndroidViewViewOnClickListener;

    public PayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are passed in the superclass's parameter order, not index order:
        // guideline 4, ivBack 3, goodsList 1, tvAgree 5, tvSubmit 2, tvPolicy 6.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsList.setTag(null);
        this.tvSubmit.setTag(null);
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
            setViewModel((com.torsalix.dingwei.ui.pay.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsalix.dingwei.ui.pay.PayViewModel ViewModel) {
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
                // Local field 0 is the goods LiveData registered in executeBindings; its fieldId 0
                // change sets bit 0x1.
                return onChangeViewModelGoods((androidx.lifecycle.MutableLiveData<java.util.List<com.torsalix.dingwei.data.entity.Goods>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoods(androidx.lifecycle.MutableLiveData<java.util.List<com.torsalix.dingwei.data.entity.Goods>> ViewModelGoods, int fieldId) {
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
        java.util.List<com.torsalix.dingwei.data.entity.Goods> viewModelGoodsGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.torsalix.dingwei.data.entity.Goods>> viewModelGoods = null;
        int viewModelGoodsIsEmptyViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelSubmitAndroidViewViewOnClickListener = null;
        boolean viewModelGoodsIsEmpty = false;
        com.torsalix.dingwei.ui.pay.PayViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.goods
                    viewModelGoods = viewModel.getGoods();
                    // 0x6 means a new view model or invalidate all, so a goods-only change (0x1)
                    // keeps the current listener. One PayClickListener is created on first use and
                    // afterwards only re-pointed at the current view model.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel::submit
                        viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new PayActivityBindingImpl.PayClickListener()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
                // Called even when viewModel is null, so the observer of an earlier view model's
                // goods is removed rather than left in place.
                updateLiveDataRegistration(0, viewModelGoods);


                if (viewModelGoods != null) {
                    // read viewModel.goods.get()
                    viewModelGoodsGet = viewModelGoods.getValue();
                }


                // read viewModel.goods.get().isEmpty()
                viewModelGoodsIsEmpty = viewModelGoodsGet != null? viewModelGoodsGet.isEmpty() : false;
            // A null list counts as not empty, so tvSubmit stays VISIBLE when no goods have been
            // set. For example, an empty list gives isEmpty true, bit 0x10 and View.GONE, while a
            // list of two items gives 0x8 and View.VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGoodsIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.goods.get().isEmpty() ? View.GONE : View.VISIBLE
                viewModelGoodsIsEmptyViewGONEViewVISIBLE = ((viewModelGoodsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // updateGoods receives null when there is no view model, no LiveData or no value yet.
            com.torsalix.dingwei.ui.pay.PayActivity.updateGoods(this.goodsList, viewModelGoodsGet);
            this.tvSubmit.setVisibility(viewModelGoodsIsEmptyViewGONEViewVISIBLE);
        }
        // With a null view model the listener local is still null, so the click handler on
        // tvSubmit is set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSubmit.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PayClickListener implements android.view.View.OnClickListener{
        private com.torsalix.dingwei.ui.pay.PayViewModel value;
        @Override
        public void onClick(View arg0) {
            // executeBindings installs this listener only after setValue with a non-null view
            // model, since setValue returns null for null; submit receives the clicked view.
            this.value.submit(arg0);
        }
        public PayActivityBindingImpl.PayClickListener setValue(com.torsalix.dingwei.ui.pay.PayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.goods
        0x2L: viewModel
        0x4L: invalidate all
        0x8L: viewModel.goods.get().isEmpty() is false
        0x10L: viewModel.goods.get().isEmpty() is true
    */
}
