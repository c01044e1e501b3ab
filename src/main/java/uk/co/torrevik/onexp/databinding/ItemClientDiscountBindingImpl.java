package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.BR;

/**
 * Data-binding implementation for item_client_discount, hand-written in the generated form because
 * the data-binding compiler does not run in this build. Its three texts are bound to the discount's
 * title, amountText and activeText.
 */
public class ItemClientDiscountBindingImpl extends ItemClientDiscountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups: the root and all three texts are found by binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClientDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, title at 1, amount at 2, active at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClientDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the parent in reverse, as active 3, amount 2, title 1. Changing this
        // order puts each text in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags now that the views have been found.
        this.textActive.setTag(null);
        this.textAmount.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit, so the first pass
        // writes all texts.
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.discount == variableId) {
            setDiscount((uk.co.torrevik.onexp.api.apimodels.ClientDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscount(@Nullable uk.co.torrevik.onexp.api.apimodels.ClientDiscount Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            // Marks only the discount bit. The rebind request lets repeated sets collapse into one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a set during this pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.apimodels.ClientDiscount discount = mDiscount;
        java.lang.String discountTitle = null;
        java.lang.String discountAmountText = null;
        java.lang.String discountActiveText = null;

        // 0x3 covers a new discount (0x1) and invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null discount leaves all three strings null, which clears every text.
                if (discount != null) {
                    // read discount.title, discount.amountText, discount.activeText
                    discountTitle = discount.getTitle();
                    discountAmountText = discount.getAmountText();
                    discountActiveText = discount.getActiveText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActive, discountActiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAmount, discountAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, discountTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): discount
        flag 1 (0x2L): null
    flag mapping end*/
}
