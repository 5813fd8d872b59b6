/*
 * Fills one date row from a CheckableDate: the text view shows its date string and turns
 * colorPrimary when the date is checked, dateUncheckColor otherwise. setDate stores the value,
 * sets a dirty bit and requests a rebind. executeBindings then copies and clears the mask and
 * writes the text and color. Nothing is observed, so a change inside an existing CheckableDate is
 * not picked up until setDate or invalidateAll is called again.
 */
package com.torsalix.dingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalix.dingwei.BR;

import ink.jianyin.dingweita.R;

public class PathDateItemBindingImpl extends PathDateItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. Both slots, the root layout and dateText, are located
        // through tags that the constructor clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PathDateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PathDateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.date == variableId) {
            setDate((com.torsalix.dingwei.entity.CheckableDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable com.torsalix.dingwei.entity.CheckableDate Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateDate = null;
        boolean dateChecked = false;
        int dateTextViewColorPrimaryDateTextViewDateUncheckColor = 0;
        com.torsalix.dingwei.entity.CheckableDate date = mDate;

        // 0x3 covers a new date (0x1) and invalidate all (0x2); either one rewrites both text and
        // color.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null date leaves dateDate null and dateChecked false, so the row gets null
                // text and the unchecked color.
                if (date != null) {
                    // read date.date
                    dateDate = date.getDate();
                    // read date.checked
                    dateChecked = date.getChecked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dateChecked) {
                        // These bits go only into the local copy, recording which color branch was
                        // taken as listed in the flag mapping below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read date.checked ? @color/colorPrimary : @color/dateUncheckColor
                dateTextViewColorPrimaryDateTextViewDateUncheckColor = ((dateChecked) ? (getColorFromResource(dateText, R.color.colorPrimary)) : (getColorFromResource(dateText, R.color.dateUncheckColor)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateDate);
            this.dateText.setTextColor(dateTextViewColorPrimaryDateTextViewDateUncheckColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: date
        0x2L: invalidate all
        0x4L: date.checked is false
        0x8L: date.checked is true
    */
}
