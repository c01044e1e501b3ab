package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for fragment_create_package, hand-written in the generated form
 * because the data-binding compiler does not run in this build. The layout's original expressions
 * are unknown, so it binds only what FragmentCreatePackageBinding and its users clearly need: the
 * package fields are two-way bound to CreatePackageViewModel, which reads them when it creates the
 * package and fills them when an existing package is edited.
 */
public class FragmentCreatePackageBindingImpl extends FragmentCreatePackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 hold the six edit texts, which mapBindings finds by their binding tags
        // rather than by id. So the ids here start at 7, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.currencyTextLayout, 8);
        sViewsWithIds.put(R.id.descriptionTextLayout, 9);
        sViewsWithIds.put(R.id.durationTextLayout, 10);
        sViewsWithIds.put(R.id.nameTextLayout, 11);
        sViewsWithIds.put(R.id.priceTextLayout, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.quantityTextLayout, 14);
        sViewsWithIds.put(R.id.textSessionType, 15);
        sViewsWithIds.put(R.id.textTypeResult, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    /**
     * Writes what the user types in editTextName back into viewModel.name; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the edit text's TextWatcher on the main thread, which MutableLiveData.setValue
        // requires. The same pattern repeats in the five listeners below, each tied to one edit
        // text and one LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextName);
            // viewModel
            uk.co.torrevik.onexp.main.packages.CreatePackageViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

            if ((viewModel) != (null)) {
                viewModelName = viewModel.getName();

                if ((viewModelName) != (null)) {
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in editTextQuantity back into viewModel.minutes; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextQuantityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.minutes.value
            //         is viewModel.minutes.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextQuantity);
            // viewModel
            uk.co.torrevik.onexp.main.packages.CreatePackageViewModel viewModel = mViewModel;
            // viewModel.minutes
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMinutes = null;

            if ((viewModel) != (null)) {
                viewModelMinutes = viewModel.getMinutes();

                if ((viewModelMinutes) != (null)) {
                    viewModelMinutes.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in editTextPrice back into viewModel.price; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.price.value
            //         is viewModel.price.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPrice);
            // viewModel
            uk.co.torrevik.onexp.main.packages.CreatePackageViewModel viewModel = mViewModel;
            // viewModel.price
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;

            if ((viewModel) != (null)) {
                viewModelPrice = viewModel.getPrice();

                if ((viewModelPrice) != (null)) {
                    viewModelPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in editTextCurrency back into viewModel.currency; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextCurrencyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currency.value
            //         is viewModel.currency.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCurrency);
            // viewModel
            uk.co.torrevik.onexp.main.packages.CreatePackageViewModel viewModel = mViewModel;
            // viewModel.currency
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrency = null;

            if ((viewModel) != (null)) {
                viewModelCurrency = viewModel.getCurrency();

                if ((viewModelCurrency) != (null)) {
                    viewModelCurrency.setValue(((java.lang.String) (callbackArg_0)));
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
            uk.co.torrevik.onexp.main.packages.CreatePackageViewModel viewModel = mViewModel;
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
    /**
     * Writes what the user types in editTextDuration back into viewModel.durationDays; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextDurationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.durationDays.value
            //         is viewModel.durationDays.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextDuration);
            // viewModel
            uk.co.torrevik.onexp.main.packages.CreatePackageViewModel viewModel = mViewModel;
            // viewModel.durationDays
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDurationDays = null;

            if ((viewModel) != (null)) {
                viewModelDurationDays = viewModel.getDurationDays();

                if ((viewModelDurationDays) != (null)) {
                    viewModelDurationDays.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreatePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root, the six tagged edit texts and ten ids in slots 7 to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, ids 0 to 5, shared by updateLiveDataRegistration and
        // onFieldChange. Arguments follow the superclass parameter order, not slot order, so each
        // cast must stay paired with its slot.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings used to find these views, as was done for the root.
        this.editTextName.setTag(null);
        this.editTextQuantity.setTag(null);
        this.editTextPrice.setTag(null);
        this.editTextCurrency.setTag(null);
        this.editTextDescription.setTag(null);
        this.editTextDuration.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // The all-ones start value is replaced by flag 7 alone. Since every refresh mask includes
        // 0x80, the first pass reads all six values and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters, LiveData callbacks and the binding pass all touch mDirtyFlags, so each access
        // holds this lock. requestRebind runs after the lock is released.
        synchronized(this) {
                // Replaces any pending bits, because flag 7 already selects every refresh below.
                mDirtyFlags = 0x80L;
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
        // Only BR.viewModel is stored; any other id returns false. A non-null value that is not a
        // CreatePackageViewModel throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.packages.CreatePackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.packages.CreatePackageViewModel ViewModel) {
        // Flag 6 (0x40) is in every field mask, so the next pass moves all six LiveData
        // registrations to the new view model. With null, they are dropped and every field is
        // cleared.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's viewModel property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the field ids given to updateLiveDataRegistration. An unknown id
        // returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMinutes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDurationDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // LiveData changes always arrive as BR._all, and returning true makes the base class
        // schedule a rebind. Among the field masks, flag 0 (0x1) is in 0xc1 only, the name
        // refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinutes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMinutes, int fieldId) {
        // Flag 1 (0x2) is in mask 0xc2 only, so a minutes change refreshes just editTextQuantity.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        // Flag 2 (0x4) feeds mask 0xc4, the price refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrency, int fieldId) {
        // Flag 3 (0x8) feeds mask 0xc8, the currency refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Flag 4 (0x10) feeds mask 0xd0, the description refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationDays(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDurationDays, int fieldId) {
        // Flag 5 (0x20) feeds mask 0xe0, the duration refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, then bind from the copy. A change arriving
            // mid-pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a null view model or LiveData reaches setText as null.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMinutes = null;
        java.lang.String viewModelMinutesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrency = null;
        java.lang.String viewModelCurrencyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDurationDays = null;
        java.lang.String viewModelDurationDaysGetValue = null;
        // The view model is read once, so a setViewModel during the pass shows up in the next one.
        uk.co.torrevik.onexp.main.packages.CreatePackageViewModel viewModel = mViewModel;

        // 0xff covers flags 0 to 7, every flag this class sets.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 = 0x80 | 0x40 | 0x01: the name is reread on a full rebind, a new view model or
            // a change to its own LiveData. The five masks below follow the same scheme with their
            // own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Registers the LiveData under field id 0, matching case 0 in onFieldChange;
                    // null drops the earlier registration. Changes are delivered only once the
                    // binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minutes
                        viewModelMinutes = viewModel.getMinutes();
                    }
                    // Field id 1, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelMinutes);

                    if (viewModelMinutes != null) {
                        // read viewModel.minutes.getValue()
                        viewModelMinutesGetValue = viewModelMinutes.getValue();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(2, viewModelPrice);

                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currency
                        viewModelCurrency = viewModel.getCurrency();
                    }
                    updateLiveDataRegistration(3, viewModelCurrency);

                    if (viewModelCurrency != null) {
                        // read viewModel.currency.getValue()
                        viewModelCurrencyGetValue = viewModelCurrency.getValue();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }

            // 0xe0 = 0x80 | 0x40 | 0x20, for durationDays.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationDays
                        viewModelDurationDays = viewModel.getDurationDays();
                    }
                    updateLiveDataRegistration(5, viewModelDurationDays);

                    if (viewModelDurationDays != null) {
                        // read viewModel.durationDays.getValue()
                        viewModelDurationDaysGetValue = viewModelDurationDays.getValue();
                    }
            }
        }
        // Flag 7 is set only by invalidateAll, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            // setTextWatcher replaces the watcher it attached earlier on the same view, so
            // repeated full rebinds do not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextQuantityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCurrency, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCurrencyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextDuration, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextDurationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null value shows an empty field. setText skips text equal to what is shown, so the
            // watcher's own write-back ends here without moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // editTextQuantity shows minutes, matching its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextQuantity, viewModelMinutesGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPrice, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCurrency, viewModelCurrencyGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDuration, viewModelDurationDaysGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.minutes
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.currency
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.durationDays
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
