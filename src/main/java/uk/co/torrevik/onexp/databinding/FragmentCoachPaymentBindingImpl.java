/*
 * Binds a coach payment screen's views to two variables, a currency code string and a BillingPlan,
 * and keeps four text views in step with them. The constructor maps the layout's views into an
 * indexed array, passes them to the superclass and calls invalidateAll, so the first rebind writes
 * every text. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the texts
 * whose inputs changed. The tier and trial texts depend on the plan alone, while the payment and
 * price texts depend on both the plan and the currency code.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class FragmentCoachPaymentBindingImpl extends FragmentCoachPaymentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no expressions to array slots 5 to 16. Slots 0 to 4 are left out;
     * they hold the root and the four views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coachImageview, 5);
        sViewsWithIds.put(R.id.textCoachName, 6);
        sViewsWithIds.put(R.id.textTrialInfo, 7);
        sViewsWithIds.put(R.id.textView78, 8);
        sViewsWithIds.put(R.id.btn_apply_code, 9);
        sViewsWithIds.put(R.id.code_progressBar, 10);
        sViewsWithIds.put(R.id.discount_code_layout, 11);
        sViewsWithIds.put(R.id.edit_text_discount, 12);
        sViewsWithIds.put(R.id.pay_progressBar, 13);
        sViewsWithIds.put(R.id.stripe, 14);
        sViewsWithIds.put(R.id.terms, 15);
        sViewsWithIds.put(R.id.privacy, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCoachPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, covering slots 0 through 16; the highest slot used in
        // sViewsWithIds is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCoachPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Views found through their layout tags have those tags reset to null once they are
        // mapped.
        this.btnPayWithCard.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textPackageName.setTag(null);
        this.textPrice.setTag(null);
        this.textTrialTime.setTag(null);
        // Links the root view to this binding object so the library can later find the binding
        // from the view.
        setRootTag(root);
        // The first pass must write every text; bit 0x4 falls inside both the 0x7 and 0x6 masks in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x4 alone already selects every
                // binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit set by a setter or invalidateAll still waits for
        // executeBindings.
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
        if (9 == variableId) {
            setCurrencyCode((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setPlan((uk.co.torrevik.onexp.api.apimodels.BillingPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No equality check is made, so setting the same code again still marks bit 0x1 and triggers a
     * rebind.
     */
    public void setCurrencyCode(@Nullable java.lang.String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which selects all four texts, because every text reads from the plan.
     */
    public void setPlan(@Nullable uk.co.torrevik.onexp.api.apimodels.BillingPlan Plan) {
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyCode = mCurrencyCode;
        uk.co.torrevik.onexp.api.apimodels.BillingPlan plan = mPlan;
        java.lang.String planTier = null;
        java.lang.String planTrialMessage = null;
        java.lang.String planPaymentText = null;
        java.lang.String planPriceText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The tier and trial message are read only for a plan change (0x2) or a full
                // invalidate (0x4). For example, calling setCurrencyCode alone gives 0x1; 0x1 &
                // 0x6 is 0, so these two texts are skipped, but 0x1 & 0x7 is nonzero, so the
                // payment and price texts are recomputed.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (plan != null) {
                        // read plan.tier
                        planTier = plan.getTier();
                        // read plan.trialMessage
                        planTrialMessage = plan.getTrialMessage();
                    }
                }
            // With a null plan both strings stay null, and the setText calls below clear the
            // button and the price text.
            if (plan != null) {
                // read plan.getPaymentText(currencyCode)
                planPaymentText = plan.getPaymentText(currencyCode);
                // read plan.getPriceText(currencyCode)
                planPriceText = plan.getPriceText(currencyCode);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPayWithCard, planPaymentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, planPriceText);
        }
        // Uses the same 0x6 mask as the read above, so these texts are only written when their
        // values were actually read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPackageName, planTier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTrialTime, planTrialMessage);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyCode
        flag 1 (0x2L): plan
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
