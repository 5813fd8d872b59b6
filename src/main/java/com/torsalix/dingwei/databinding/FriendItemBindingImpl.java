/*
 * Renders one ObserverObserved item into a friend row. It registers no LiveData, so views change
 * only when setObservedItem is called or invalidateAll runs. Each pass reads username, observedId
 * and checked together. checked picks the avatar drawable and the name color, and observedId
 * decides which of mboundView1 and mboundView4 is shown. A null item behaves like an unchecked
 * item with no observedId.
 */
package com.torsalix.dingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.dingwei.BR;

import ink.jianyin.dingweita.R;

public class FriendItemBindingImpl extends FriendItemBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivAdd has no binding expression, so it is found by ID at index 5 and handed to the
        // superclass as addImageView without a tag reset.
        sViewsWithIds.put(R.id.ivAdd, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public FriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 entries, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing in this layout is LiveData.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.avatarImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.usernameTextView.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass fills every view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is covered by mask 0x3, so replacing pending bits skips no work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused with false.
        if (BR.observedItem == variableId) {
            setObservedItem((com.torsalix.dingwei.data.entity.ObserverObserved) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservedItem(@Nullable com.torsalix.dingwei.data.entity.ObserverObserved ObservedItem) {
        this.mObservedItem = ObservedItem;
        synchronized(this) {
            // Bit 0 drives the same full pass as bit 1, because every branch uses mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.observedItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setObservedItem that arrives mid-pass set a
        // fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsalix.dingwei.data.entity.ObserverObserved observedItem = mObservedItem;
        java.lang.String observedItemUsername = null;
        java.lang.String observedItemObservedId = null;
        boolean observedItemChecked = false;
        android.graphics.drawable.Drawable avatarImageViewAndroidDrawableIcPeopleCheckedAvatarImageViewAndroidDrawableIcPeopleUncheck = null;
        int colorPrimaryUsernameTextViewColorColorFriendUncheckColor = 0;
        int observedItemObservedIdVisibility = 0;
        int observedItemNoObservedIdVisibility = 0;

        // A null item leaves username and observedId null and checked false. The row then gets the
        // unchecked drawable and color, null text, mboundView1 gone and mboundView4 shown.
        if ((dirtyFlags & 0x3L) != 0) {
                if(observedItem != null) {
                    // read ObservedItem::observedUsername
                    observedItemUsername = observedItem.getObservedUsername();
                    // read ObservedItem::observedId
                    observedItemObservedId = observedItem.getObservedId();
                    // read ObservedItem::checked
                    observedItemChecked = observedItem.isChecked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(observedItemChecked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read ObservedItem::checked ? @drawable/ic_people_checked : @drawable/ic_people_uncheck
                avatarImageViewAndroidDrawableIcPeopleCheckedAvatarImageViewAndroidDrawableIcPeopleUncheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImageView.getContext(), ((observedItemChecked) ? (R.drawable.ic_people_checked) : (R.drawable.ic_people_uncheck)));
                // read ObservedItem::checked ? @color/colorPrimary : @color/friendUncheckColor
                colorPrimaryUsernameTextViewColorColorFriendUncheckColor = ((observedItemChecked) ? (getColorFromResource(this.usernameTextView, R.color.colorPrimary)) : (getColorFromResource(this.usernameTextView, R.color.friendUncheckColor)));
            if((dirtyFlags & 0x3L) != 0) {
                if((observedItemObservedId) != (null)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if((observedItemObservedId) == (null)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ObservedItem::observedId != null ? 0 : 8
                observedItemObservedIdVisibility = (((observedItemObservedId) != (null)) ? (0) : (8));
                // read ObservedItem::observedId == null ? 0 : 8
                observedItemNoObservedIdVisibility = (((observedItemObservedId) == (null)) ? (0) : (8));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is loaded again on every pass through AppCompatResources with the
            // avatar's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImageView, avatarImageViewAndroidDrawableIcPeopleCheckedAvatarImageViewAndroidDrawableIcPeopleUncheck);
            // 0 and 8 are View.VISIBLE and View.GONE, and the two tests are opposites. Example: a
            // non-null observedId gives mboundView1 0 and mboundView4 8, so exactly one of the two
            // is shown and the hidden one takes no space.
            this.mboundView1.setVisibility(observedItemObservedIdVisibility);
            this.mboundView4.setVisibility(observedItemNoObservedIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, observedItemUsername);
            // The color is resolved from the name view's resources: colorPrimary when checked,
            // friendUncheckColor otherwise.
            this.usernameTextView.setTextColor(colorPrimaryUsernameTextViewColorColorFriendUncheckColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observedItem
        flag 1 (0x2L): null
        flag 2 (0x4L): observedItem.checked
        flag 3 (0x8L): observedItem.checked
        flag 4 (0x10L): observedItem.observedId == null
        flag 5 (0x20L): observedItem.observedId == null
        flag 6 (0x40L): observedItem.observedId != null
        flag 7 (0x80L): observedItem.observedId != null
        flag 8 (0x100L): observedItem.checked
        flag 9 (0x200L): observedItem.checked
    flag mapping end*/
}
