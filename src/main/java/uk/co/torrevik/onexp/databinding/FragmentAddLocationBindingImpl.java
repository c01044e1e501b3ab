/*
 * Two-way binding for the add-location form: the name and address fields show two MutableLiveData
 * strings from the view model and write edits back to them. Changes enter by three routes that all
 * set bits in mDirtyFlags: setViewModel sets 0x4, the address or name LiveData reports 0x1 or 0x2
 * through onFieldChange, and invalidateAll sets 0x8. executeBindings takes and clears those bits
 * under the lock, re-reads only the affected LiveData, re-registers them and updates the matching
 * EditText. The two inverse listeners are installed only on a 0x8 pass and copy typed text back
 * into the LiveData.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class FragmentAddLocationBindingImpl extends FragmentAddLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 come from this table; slots 1 and 2, read as the name and address fields,
        // are not in it, and slot 0 is the root.
        sViewsWithIds.put(R.id.nameTextLayout, 3);
        sViewsWithIds.put(R.id.addressTextLayout, 4);
        sViewsWithIds.put(R.id.btn_set_location, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the address field's text changes once its watcher is installed: it reads the
        // current text and stores it as the address LiveData's value.
        @Override
        public void onChange() {
            // Inverse of viewModel.locationAddress.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextAddress);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.locationAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationAddress = null;
            // viewModel
            uk.co.torrevik.onexp.main.availability.location.AddLocationViewModel viewModel = mViewModel;



            // If no view model is attached, or it returns no address LiveData, the typed text is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLocationAddress = viewModel.getLocationAddress();

                if (viewModelLocationAddress != null) {
                    // setValue must run on the main thread; it notifies observers, including this
                    // binding's registration in slot 0, which sets flag 0x1 and leads to the
                    // address field being rebound.
                    viewModelLocationAddress.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for the name field: typed text goes to the name LiveData, and the registration
        // in slot 1 reports the change back as flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.locationName.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.locationName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationName = null;
            // viewModel
            uk.co.torrevik.onexp.main.availability.location.AddLocationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLocationName = viewModel.getLocationName();

                if (viewModelLocationName != null) {
                    viewModelLocationName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentAddLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 for the root, 1 and 2 for the two text fields, and 3 to 8 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the two observation slots used for the address and
        // name LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            );
        this.editTextAddress.setTag(null);
        this.editTextName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings both fills the fields and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x8 matches the 0xd and 0xe masks and the 0x8 test,
                // so every step of executeBindings runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // Id 33 is the only variable routed to setViewModel; any other id returns false.
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.availability.location.AddLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.availability.location.AddLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags at 0, this sets 0x4. The next pass matches 0xd and 0xe, so both
            // LiveData are re-read and re-registered and both fields are rewritten, but 0x8 is
            // unset and the watchers are not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding, and the rebind
        // request that follows applies the new model to the views.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the address and 1
        // for the name; returning false tells the caller the change was not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationAddress, int fieldId) {
        // Only fieldId 0 counts as a change and sets the address bit; any other fieldId returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationName, int fieldId) {
        // Same rule for the name LiveData, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationAddressValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationAddress = null;
        uk.co.torrevik.onexp.main.availability.location.AddLocationViewModel viewModel = mViewModel;
        java.lang.String viewModelLocationNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationName = null;

        // 0xf covers every flag this binding uses; 0xd is address, view model or full refresh, and
        // 0xe is name, view model or full refresh.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                // With no view model the LiveData stays null, so the registration below receives
                // null and the field is given null text.
                if (viewModel != null) {
                    // read viewModel.locationAddress
                    viewModelLocationAddress = viewModel.getLocationAddress();
                }
                // Registering under slot 0 routes later changes of this LiveData to onFieldChange
                // case 0; it runs on every pass that touches the address, so a new view model's
                // LiveData replaces the old one.
                updateLiveDataRegistration(0, viewModelLocationAddress);


                if (viewModelLocationAddress != null) {
                    // read viewModel.locationAddress.value
                    viewModelLocationAddressValue = viewModelLocationAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationName
                    viewModelLocationName = viewModel.getLocationName();
                }
                // Slot 1 pairs with onFieldChange case 1 for the name LiveData.
                updateLiveDataRegistration(1, viewModelLocationName);


                if (viewModelLocationName != null) {
                    // read viewModel.locationName.value
                    viewModelLocationNameValue = viewModelLocationName.getValue();
                }
            }
        }
        // The address field is written only when its LiveData, the view model or a full refresh
        // changed; a name-only change (0x2) leaves it untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAddress, viewModelLocationAddressValue);
        }
        // Watchers are installed only on a full refresh; the null arguments leave no before, on or
        // after callbacks, so each field keeps just its inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextNameandroidTextAttrChanged);
        }
        // The name field updates when bit 0x2, 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, viewModelLocationNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationAddress
        flag 1 (0x2L): viewModel.locationName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
