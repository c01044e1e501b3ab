package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for item_session_discount, hand-written in the generated form because
 * the data-binding compiler does not run in this build. It binds discountValue, the amount the
 * adapter formats with its unit, to the value text (binding_6); the adapter sets the other texts.
 */
public class ItemSessionDiscountBindingImpl extends ItemSessionDiscountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 5 are the id views. 6 is the value text found by its binding_6 tag, and 0
        // is the root.
        sViewsWithIds.put(R.id.swipeRevealLayout, 1);
        sViewsWithIds.put(R.id.deleteBtn, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.textActive, 4);
        sViewsWithIds.put(R.id.textCode, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSessionDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root, five id views and the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSessionDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is delete, swipe layout, active, code, title, so the indexes are not in
        // sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, because 0x1 and 0x2 belong to the two variables.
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
        if (BR.discount == variableId) {
            setDiscount((uk.co.torrevik.onexp.api.apimodels.SessionDiscount) variable);
        }
        else if (BR.discountValue == variableId) {
            // A non-String value throws ClassCastException here.
            setDiscountValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscount(@Nullable uk.co.torrevik.onexp.api.apimodels.SessionDiscount Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            // executeBindings never reads this bit, so a change to the discount alone runs a pass
            // that writes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }

    @Override
    public void setDiscountValue(@Nullable String DiscountValue) {
        this.mDiscountValue = DiscountValue;
        synchronized(this) {
            // The value bit is set before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.discountValue);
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
            // Copy and clear under the lock, so a setter running mid-pass is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String discountValue = mDiscountValue;

        // 0x6 is discountValue (0x2) or full rebind (0x4). For example, flags 0x1 & 0x6 = 0 leave
        // the text alone, while 0x2 & 0x6 = 0x2 write it.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, discountValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): discount
        flag 1 (0x2L): discountValue
        flag 2 (0x4L): null
    flag mapping end*/
}
