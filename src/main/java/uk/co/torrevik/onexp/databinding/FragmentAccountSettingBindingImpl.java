package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for fragment_account_setting, hand-written in the generated form
 * because the data-binding compiler does not run in this build. The layout's original expressions
 * are unknown, so it binds only what FragmentAccountSettingBinding and its users clearly need: the
 * profile fields and the discoverable switch are two-way bound to AccountSettingViewModel, which
 * fills them from the API and reads them back in its validation and update request.
 */
public class FragmentAccountSettingBindingImpl extends FragmentAccountSettingBinding {

    /**
     * Null because no include goes through IncludedLayouts. include5 is taken from slot 18 and
     * bound with ItemLineBinding.bind in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 28 come from this table. Slot 0 is the root, and slots 1 to 9 are the eight
        // bound text fields and the switch, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.birthDateTextLayout, 10);
        sViewsWithIds.put(R.id.btnDeleteAccount, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
        sViewsWithIds.put(R.id.btnUploadPic, 13);
        sViewsWithIds.put(R.id.descriptionTextLayout, 14);
        sViewsWithIds.put(R.id.discoverableLayout, 15);
        sViewsWithIds.put(R.id.emailTextLayout, 16);
        sViewsWithIds.put(R.id.firstNameTextLayout, 17);
        sViewsWithIds.put(R.id.include5, 18);
        sViewsWithIds.put(R.id.locationTextLayout, 19);
        sViewsWithIds.put(R.id.passwordTextLayout, 20);
        sViewsWithIds.put(R.id.phoneTextLayout, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
        sViewsWithIds.put(R.id.secondNameTextLayout, 23);
        sViewsWithIds.put(R.id.textView14, 24);
        sViewsWithIds.put(R.id.textView7, 25);
        sViewsWithIds.put(R.id.textView8, 26);
        sViewsWithIds.put(R.id.userPic, 27);
        sViewsWithIds.put(R.id.versionNumber, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    /**
     * Writes what the user types in editTextFirstName back into viewModel.firstName; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.value
            //         is viewModel.firstName.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFirstName);
            // viewModel
            uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel viewModel = mViewModel;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;

            if ((viewModel) != (null)) {
                viewModelFirstName = viewModel.getFirstName();

                if ((viewModelFirstName) != (null)) {
                    // The write sets flag 0 and schedules a rebind that sets this same text back.
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, so typing does not reset the cursor or loop.
                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in editTextSecondName back into viewModel.lastName; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextSecondNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value
            //         is viewModel.lastName.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextSecondName);
            // viewModel
            uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;

            if ((viewModel) != (null)) {
                // The second-name field is paired with lastName in both directions.
                viewModelLastName = viewModel.getLastName();

                if ((viewModelLastName) != (null)) {
                    // Same round trip as the first-name listener, through flag 1 and mask 0x602.
                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in editTextEmail back into viewModel.email; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // viewModel
            uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

            if ((viewModel) != (null)) {
                viewModelEmail = viewModel.getEmail();

                if ((viewModelEmail) != (null)) {
                    // Sets flag 2. The rebind finds the email text unchanged and leaves it.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in editTextPhone back into viewModel.phoneNumber; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.value
            //         is viewModel.phoneNumber.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhone);
            // viewModel
            uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;

            if ((viewModel) != (null)) {
                viewModelPhoneNumber = viewModel.getPhoneNumber();

                if ((viewModelPhoneNumber) != (null)) {
                    // Sets flag 3. The phone number is stored exactly as typed, with no formatting
                    // here.
                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in editTextPassword back into viewModel.password; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPassword);
            // viewModel
            uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            if ((viewModel) != (null)) {
                viewModelPassword = viewModel.getPassword();

                if ((viewModelPassword) != (null)) {
                    // Sets flag 4. The value goes into the LiveData as the raw field text.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in editTextLocation back into viewModel.location; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.location.value
            //         is viewModel.location.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextLocation);
            // viewModel
            uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel viewModel = mViewModel;
            // viewModel.location
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocation = null;

            if ((viewModel) != (null)) {
                viewModelLocation = viewModel.getLocation();

                if ((viewModelLocation) != (null)) {
                    // Sets flag 5, rewriting only editTextLocation on the next pass.
                    viewModelLocation.setValue(((java.lang.String) (callbackArg_0)));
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
            uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel viewModel = mViewModel;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;

            if ((viewModel) != (null)) {
                viewModelDescription = viewModel.getDescription();

                if ((viewModelDescription) != (null)) {
                    // Sets flag 6, rewriting only editTextDescription on the next pass.
                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in editTextBirthDate back into viewModel.birthDate; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextBirthDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthDate.value
            //         is viewModel.birthDate.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBirthDate);
            // viewModel
            uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel viewModel = mViewModel;
            // viewModel.birthDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDate = null;

            if ((viewModel) != (null)) {
                viewModelBirthDate = viewModel.getBirthDate();

                if ((viewModelBirthDate) != (null)) {
                    // birthDate receives the typed string unparsed. The text field itself does no
                    // date checking.
                    viewModelBirthDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the checked state of switchDiscoverable back into viewModel.discoverable; the change is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener switchDiscoverableandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.discoverable.value
            //         is viewModel.discoverable.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = switchDiscoverable.isChecked();
            // viewModel
            uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel viewModel = mViewModel;
            // viewModel.discoverable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDiscoverable = null;

            if ((viewModel) != (null)) {
                viewModelDiscoverable = viewModel.getDiscoverable();

                if ((viewModelDiscoverable) != (null)) {
                    // The boolean from isChecked is boxed, so this listener never writes null into
                    // discoverable.
                    viewModelDiscoverable.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root, nine bound views at 1 to 9, and nineteen ids at 10 to 28 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable fields, local ids 0 to 8, one per LiveData.
        // updateLiveDataRegistration and onFieldChange use the same ids. Slot 18 is left null if
        // the include is absent.
        super(bindingComponent, root, 9
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , bindings[18] != null ? ItemLineBinding.bind((android.view.View) bindings[18]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the bound views needed their tags only for mapBindings to place them. With
        // the array built, the tags are cleared.
        this.mboundView0.setTag(null);
        this.editTextFirstName.setTag(null);
        this.editTextSecondName.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextPhone.setTag(null);
        this.editTextPassword.setTag(null);
        this.editTextLocation.setTag(null);
        this.editTextDescription.setTag(null);
        this.editTextBirthDate.setTag(null);
        this.switchDiscoverable.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Schedules the first pass, which reads every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 10 is set, but every field mask includes 0x400, so a full pass rereads
                // all nine fields and reattaches the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts, including flag 10 alone.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false and change nothing. A value of
        // another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 9 is in every field mask, so the next pass rereads all nine LiveData from the
            // new model and moves the observers to them. The listeners need no reattach because
            // they read mViewModel when they fire.
            mDirtyFlags |= 0x200L;
        }
        // Tells anything observing this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        // The old model's LiveData stays observed until this scheduled pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for firstName through 8
        // for discoverable. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBirthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDiscoverable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        // LiveData reports every change as BR._all. Returning true makes the base class schedule a
        // rebind, and the flag picks which field that pass rewrites.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is flag 0. Under mask 0x601 it rewrites only editTextFirstName.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is flag 1, inside mask 0x602 for editTextSecondName.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is flag 2, inside mask 0x604 for editTextEmail.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 is flag 3, inside mask 0x608 for editTextPhone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 is flag 4, inside mask 0x610 for editTextPassword.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 is flag 5, inside mask 0x620 for editTextLocation.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x40 is flag 6, inside mask 0x640 for editTextDescription.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x80 is flag 7, inside mask 0x680 for editTextBirthDate.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscoverable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDiscoverable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x100 is flag 8, inside mask 0x700 for switchDiscoverable.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change landing during this pass sets
        // fresh bits and causes another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocation = null;
        java.lang.String viewModelLocationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDate = null;
        java.lang.String viewModelBirthDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDiscoverable = null;
        java.lang.Boolean viewModelDiscoverableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDiscoverableGetValue = false;
        // Read once. A setViewModel during the pass is picked up on the next one, because it also
        // sets flag 9.
        uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven flags, 0 to 10. With none set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is 0x400 | 0x200 | 0x1. The first name is reread on a full pass, a new view
            // model, or a change to its own LiveData. The masks below follow the same pattern with
            // their own bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // Runs even with a null model. Registering null drops the observer on the
                    // previous LiveData, so an old model's updates stop reaching the view.
                    updateLiveDataRegistration(0, viewModelFirstName);

                    // With no LiveData the value stays null, and setText shows an empty field.
                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(1, viewModelLastName);

                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneNumber);

                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(4, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(5, viewModelLocation);

                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocationGetValue = viewModelLocation.getValue();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(6, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDate
                        viewModelBirthDate = viewModel.getBirthDate();
                    }
                    updateLiveDataRegistration(7, viewModelBirthDate);

                    if (viewModelBirthDate != null) {
                        // read viewModel.birthDate.getValue()
                        viewModelBirthDateGetValue = viewModelBirthDate.getValue();
                    }
            }

            // 0x700 is 0x400 | 0x200 | 0x100. A null Boolean, or no model at all, is unboxed to
            // false, so the switch turns off instead of throwing.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discoverable
                        viewModelDiscoverable = viewModel.getDiscoverable();
                    }
                    updateLiveDataRegistration(8, viewModelDiscoverable);

                    if (viewModelDiscoverable != null) {
                        // read viewModel.discoverable.getValue()
                        viewModelDiscoverableGetValue = viewModelDiscoverable.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.discoverable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDiscoverableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscoverableGetValue);
            }
        }
        // Flag 10 is set only by invalidateAll, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x400L) != 0) {

            // The three watcher callbacks are null, so only the inverse listener is installed.
            // setTextWatcher replaces the watcher it set before rather than adding a second.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSecondName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextSecondNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBirthDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBirthDateandroidTextAttrChanged);
            // The plain change listener is null. Only the inverse listener is installed, writing
            // the checked state into discoverable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDiscoverable, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchDiscoverableandroidCheckedAttrChanged);
        }
        // Writes run after the listeners are in place. A changed text fires the inverse listener,
        // which writes the same value back, and the next pass finds it unchanged.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSecondName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLocation, viewModelLocationGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBirthDate, viewModelBirthDateGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The adapter leaves the switch alone when its state already matches, so no change
            // event fires for an equal value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDiscoverable, androidxDatabindingViewDataBindingSafeUnboxViewModelDiscoverableGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.firstName
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.location
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): viewModel.birthDate
        flag 8 (0x100L): viewModel.discoverable
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
