package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for fragment_new_session_type, hand-written in the generated form
 * because the data-binding compiler does not run in this build. The layout's original expressions
 * are unknown, so it binds nothing: the layout has no variables.
 */
public class FragmentNewSessionTypeBindingImpl extends FragmentNewSessionTypeBinding {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 42 view ids to slots 1 through 42 of the bindings array. Slot 0 is the root
        // LinearLayout. Each id here needs a matching cast in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.imageColor, 2);
        sViewsWithIds.put(R.id.nameTextLayout, 3);
        sViewsWithIds.put(R.id.editTextName, 4);
        sViewsWithIds.put(R.id.durationTextLayout, 5);
        sViewsWithIds.put(R.id.editTextDuration, 6);
        sViewsWithIds.put(R.id.priceTextLayout, 7);
        sViewsWithIds.put(R.id.editTextPrice, 8);
        sViewsWithIds.put(R.id.appCurrencyLayout, 9);
        sViewsWithIds.put(R.id.appCurrencyTv, 10);
        sViewsWithIds.put(R.id.appPaymentLayout, 11);
        sViewsWithIds.put(R.id.appPaymentTv, 12);
        sViewsWithIds.put(R.id.slotsTextLayout, 13);
        sViewsWithIds.put(R.id.editTextSlots, 14);
        sViewsWithIds.put(R.id.bufferBeforeTextLayout, 15);
        sViewsWithIds.put(R.id.editTextBufferBefore, 16);
        sViewsWithIds.put(R.id.bufferAfterTextLayout, 17);
        sViewsWithIds.put(R.id.editTextBufferAfter, 18);
        sViewsWithIds.put(R.id.textView46, 19);
        sViewsWithIds.put(R.id.btnLocation, 20);
        sViewsWithIds.put(R.id.textLocation, 21);
        sViewsWithIds.put(R.id.btnDeleteLocation, 22);
        sViewsWithIds.put(R.id.textView47, 23);
        sViewsWithIds.put(R.id.switchEquipment, 24);
        sViewsWithIds.put(R.id.btnLinkedEquipment, 25);
        sViewsWithIds.put(R.id.textLinkedEquipment, 26);
        sViewsWithIds.put(R.id.textView48, 27);
        sViewsWithIds.put(R.id.switchCancellation, 28);
        sViewsWithIds.put(R.id.cancelDaysTextLayout, 29);
        sViewsWithIds.put(R.id.editTextCancelDays, 30);
        sViewsWithIds.put(R.id.cancel24TextLayout, 31);
        sViewsWithIds.put(R.id.editTextCancel24, 32);
        sViewsWithIds.put(R.id.cancel72TextLayout, 33);
        sViewsWithIds.put(R.id.editTextCancel72, 34);
        sViewsWithIds.put(R.id.textView49, 35);
        sViewsWithIds.put(R.id.switchLiveStream, 36);
        sViewsWithIds.put(R.id.textView50, 37);
        sViewsWithIds.put(R.id.timeSlotSwitch, 38);
        sViewsWithIds.put(R.id.textView51, 39);
        sViewsWithIds.put(R.id.switchActive, 40);
        sViewsWithIds.put(R.id.btnSave, 41);
        sViewsWithIds.put(R.id.btnCancel, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewSessionTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 43 is the root at slot 0 plus the 42 mapped ids. It must grow with any new
        // slot, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentNewSessionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentNewSessionTypeBinding's constructor order, not slot order. For
        // example, the first argument is slot 9, the R.id.appCurrencyLayout view cast to
        // TextInputLayout, and the second is slot 10, appCurrencyTv cast to AutoCompleteTextView.
        // A cast to the wrong type throws a ClassCastException when the binding is built. Swapping
        // two views of the same type compiles and runs but puts each view in the other's field.
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[32]
            , (android.widget.AutoCompleteTextView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[40]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[28]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[38]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets flag 0 and asks for the first binding pass. This replaces the all-ones start value
        // of mDirtyFlags before construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, as listed in the flag mapping at the end of the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the variables yet, so a binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
