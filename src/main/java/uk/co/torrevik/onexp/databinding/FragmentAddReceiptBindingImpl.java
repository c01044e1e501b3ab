package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for fragment_add_receipt, hand-written in the generated form because
 * the data-binding compiler does not run in this build. The layout's original expressions are
 * unknown, so it binds only what FragmentAddReceiptBinding and its users clearly need: price,
 * business name and description are two-way bound to SettingsViewModel (which validates and sends
 * them), and the save button calls viewModel.addReceipt(); AddReceiptFragment sets neither.
 */
public class FragmentAddReceiptBindingImpl extends FragmentAddReceiptBinding implements uk.co.torrevik.onexp.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included through the binding, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps a view found by id to its slot in the bindings array. Slots 0 to 4 are left
        // for tagged views, and 5 to 21 are filled from here, so the highest slot must stay below
        // the 22 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAddReceiptPhoto, 5);
        sViewsWithIds.put(R.id.receiptImage, 6);
        sViewsWithIds.put(R.id.businessTextLayout, 7);
        sViewsWithIds.put(R.id.currencyTextLayout, 8);
        sViewsWithIds.put(R.id.editTextCurrency, 9);
        sViewsWithIds.put(R.id.dateOfExpenseTextLayout, 10);
        sViewsWithIds.put(R.id.editTextDateExpense, 11);
        sViewsWithIds.put(R.id.descriptionTextLayout, 12);
        sViewsWithIds.put(R.id.include, 13);
        sViewsWithIds.put(R.id.include2, 14);
        sViewsWithIds.put(R.id.include3, 15);
        sViewsWithIds.put(R.id.include5, 16);
        sViewsWithIds.put(R.id.priceTextLayout, 17);
        sViewsWithIds.put(R.id.textDetail, 18);
        sViewsWithIds.put(R.id.textExpenseDate, 19);
        sViewsWithIds.put(R.id.textView45, 20);
        sViewsWithIds.put(R.id.textViewReceipt, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Writes what the user types in editTextPrice back into viewModel.price; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change, including changes made by setText in executeBindings.
        // MutableLiveData.setValue must be called on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.price.value
            //         is viewModel.price.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPrice);
            // viewModel
            uk.co.torrevik.onexp.main.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.price
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;

            // The user's edit is dropped while no viewModel is bound.
            if ((viewModel) != (null)) {
                viewModelPrice = viewModel.getPrice();

                if ((viewModelPrice) != (null)) {
                    viewModelPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in editTextBusinessname back into viewModel.businessName; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextBusinessnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.businessName.value
            //         is viewModel.businessName.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBusinessname);
            // viewModel
            uk.co.torrevik.onexp.main.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.businessName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBusinessName = null;

            if ((viewModel) != (null)) {
                viewModelBusinessName = viewModel.getBusinessName();

                if ((viewModelBusinessName) != (null)) {
                    viewModelBusinessName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in editTextDescription back into viewModel.description; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.value
            //         is viewModel.description.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextDescription);
            // viewModel
            uk.co.torrevik.onexp.main.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;

            if ((viewModel) != (null)) {
                viewModelDescription = viewModel.getDescription();

                if ((viewModelDescription) != (null)) {
                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, slots 0 to 21, and must grow if a view is added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAddReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData field ids, 0 to 2, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , bindings[13] != null ? ItemLineBinding.bind((android.view.View) bindings[13]) : null
            , bindings[14] != null ? ItemLineBinding.bind((android.view.View) bindings[14]) : null
            , bindings[15] != null ? ItemLineBinding.bind((android.view.View) bindings[15]) : null
            , bindings[16] != null ? ItemLineBinding.bind((android.view.View) bindings[16]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // setTag(null) clears the binding tags used to locate these views, so they cannot be
        // mistaken for unbound views later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editTextPrice.setTag(null);
        this.editTextBusinessname.setTag(null);
        this.editTextDescription.setTag(null);
        this.btnSave.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new uk.co.torrevik.onexp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, because flag 4 (0x10) is part of every mask in
                // executeBindings and so already forces every step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored, and false tells the caller it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three field masks, so a new viewModel re-reads and
            // re-registers price, business name and description.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, 0 to 2, and the cases must
        // stay in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBusinessName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true marks the change as needing a
        // rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBusinessName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Any flag set while the views are
            // updated then stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBusinessName = null;
        java.lang.String viewModelBusinessNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        uk.co.torrevik.onexp.main.settings.SettingsViewModel viewModel = mViewModel;

        // 0x1f is any of flags 0 to 4.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is price (0x1), viewModel (0x8) and full rebind (0x10). For example, only 0x2
            // set makes 0x2 & 0x19 = 0, so price is neither re-read nor reset in the view.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    // This runs even when viewModelPrice is null, so the observer of an older
                    // LiveData is replaced rather than left attached.
                    updateLiveDataRegistration(0, viewModelPrice);

                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }

            // 0x1a is business name (0x2), viewModel and full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessName
                        viewModelBusinessName = viewModel.getBusinessName();
                    }
                    updateLiveDataRegistration(1, viewModelBusinessName);

                    if (viewModelBusinessName != null) {
                        // read viewModel.businessName.getValue()
                        viewModelBusinessNameGetValue = viewModelBusinessName.getValue();
                    }
            }

            // 0x1c is description (0x4), viewModel and full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
        }
        // Flag 4 is set only by invalidateAll, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSave.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBusinessname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBusinessnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextDescriptionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value from a missing viewModel or LiveData is passed on unchanged. The
            // adapter leaves the view alone when the text is equal, which stops the two-way loop
            // with the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPrice, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBusinessname, viewModelBusinessNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDescription, viewModelDescriptionGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                uk.co.torrevik.onexp.main.settings.SettingsViewModel viewModel = mViewModel;
                // Clicks are ignored while no viewModel is bound.
                if ((viewModel) != (null)) {
                    // The button triggers addReceipt() only, and reads no field values itself.
                    viewModel.addReceipt();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.businessName
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
