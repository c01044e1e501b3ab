/*
 * Implements the monthly-package binding. It finds the layout's views once and stores the plan and
 * currency code. On each binding pass it writes the plan's tier into the name and description
 * texts, and the plan's price text for the currency into the price text. Setters set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.BillingPlan;

public class ItemMonthlyPackageBindingImpl extends ItemMonthlyPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression writes to onto their slots in the eight-slot
        // bindings array. Slots 0 to 3 (the root and the three expression-bound texts) are filled
        // by mapBindings without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewMonthlyPackage, 4);
        sViewsWithIds.put(R.id.text_monhtly, 5);
        sViewsWithIds.put(R.id.textTrialDay, 6);
        sViewsWithIds.put(R.id.rbMonthlyPackage, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMonthlyPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMonthlyPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the root and the three text views that expressions write to.
        this.mboundView0.setTag(null);
        this.textMonthlyPrice.setTag(null);
        this.textPackageDesc.setTag(null);
        this.textPackageName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. Flag 2 alone is enough, because both masks
                // in executeBindings (0x6 and 0x7) include it, so every bound text is refreshed.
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
        // 9: currencyCode, 25: plan
        if (9 == variableId) {
            setCurrencyCode((String) variable);
        }
        else if (25 == variableId) {
            setPlan((BillingPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrencyCode(@Nullable String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            // Flag 0 falls only inside the 0x7 mask. For example, dirty 0x1 & 0x6 is 0, so a new
            // currency recomputes the price text but leaves the tier texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPlan(@Nullable BillingPlan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
            // Reading and zeroing the flags inside one lock means a setter that runs during the
            // view update sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String currencyCode = mCurrencyCode;
        uk.co.torrevik.onexp.api.apimodels.BillingPlan plan = mPlan;
        java.lang.String planTier = null;
        java.lang.String planGetPriceTextCurrencyCode = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null plan the tier stays null, so both tier texts are set to null.
                if (plan != null) {
                    // read plan.tier
                    planTier = plan.getTier();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (plan != null) {
                    // read plan.getPriceText(currencyCode)
                    planGetPriceTextCurrencyCode = plan.getPriceText(currencyCode);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMonthlyPrice, planGetPriceTextCurrencyCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The name and description both show the same tier string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPackageDesc, planTier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPackageName, planTier);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyCode
        flag 1 (0x2L): plan
        flag 2 (0x4L): null
    flag mapping end*/
}
