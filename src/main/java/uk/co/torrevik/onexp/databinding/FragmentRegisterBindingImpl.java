/*
 * Keeps a registration form in sync with a RegisterViewModel in both directions. Nine
 * MutableLiveData values on the view model are pushed into the text fields, checkboxes and a role
 * button. Edits made in those views are written back through the inverse listeners. A bitmask in
 * mDirtyFlags records what has changed: setViewModel, invalidateAll and the LiveData observers
 * (through onFieldChange) set bits and request a rebind. executeBindings then takes and clears the
 * mask, re-reads only the flagged LiveData, re-registers their observers and writes the results to
 * the views. A click on btnNext goes through mCallback9 to _internalCallbackOnClick, which calls
 * completeRegister on the current view model.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements uk.co.torrevik.onexp.generated.callback.OnClickListener.Listener {

    /**
     * Always null because the layout has no included sub-layouts; it is passed to mapBindings
     * alongside sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 11 to 25 of the bindings array to views that have an ID but no binding
        // expression. Slots 0 to 10 hold the root and the bound views, so mapBindings is asked for
        // 26 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.textView1, 12);
        sViewsWithIds.put(R.id.firstNameTextLayout, 13);
        sViewsWithIds.put(R.id.secondNameTextLayout, 14);
        sViewsWithIds.put(R.id.birthDateTextLayout, 15);
        sViewsWithIds.put(R.id.emailTextLayout, 16);
        sViewsWithIds.put(R.id.passwordTextLayout, 17);
        sViewsWithIds.put(R.id.textPassWarning, 18);
        sViewsWithIds.put(R.id.confirmPassLayout, 19);
        sViewsWithIds.put(R.id.textPassWarning2, 20);
        sViewsWithIds.put(R.id.text_term_condition, 21);
        sViewsWithIds.put(R.id.text_emailOptIn, 22);
        sViewsWithIds.put(R.id.textTermsError, 23);
        sViewsWithIds.put(R.id.btnCancel, 24);
        sViewsWithIds.put(R.id.progressBar4, 25);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener created once in the constructor and attached to btnNext. It carries source ID
     * 1, which comes back as sourceId in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener birthDateTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // birthDateTxt text -> viewModel.birthDate
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthDateTxt);
            // Copying mViewModel into a local keeps the null check and the use on the same object,
            // even if setViewModel runs in between.
            uk.co.torrevik.onexp.onboarding.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDate = viewModel.getBirthDate();
                if (viewModelBirthDate != null) {
                    viewModelBirthDate.setValue(textString);
                }
            }
        }
    };
    /**
     * Checkbox counterpart of the text listeners: the boolean from isChecked is autoboxed into
     * viewModel.termsIsChecked. The write then feeds back through slot 8 (bit 0x100) to recolour
     * btnNext.
     */
    private androidx.databinding.InverseBindingListener checkboxTermandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // checkboxTerm checked -> viewModel.termsIsChecked
            boolean checked = checkboxTerm.isChecked();
            uk.co.torrevik.onexp.onboarding.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsIsChecked = viewModel.getTermsIsChecked();
                if (viewModelTermsIsChecked != null) {
                    viewModelTermsIsChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies editTextEmail text into viewModel.email; the observer in slot 1 (bit 0x2) then
     * schedules a rebind.
     */
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextEmail text -> viewModel.email
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            uk.co.torrevik.onexp.onboarding.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(textString);
                }
            }
        }
    };
    /**
     * Copies editTextFirstName text into viewModel.firstName; this feeds back through slot 7 (bit
     * 0x80).
     */
    private androidx.databinding.InverseBindingListener editTextFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextFirstName text -> viewModel.firstName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFirstName);
            uk.co.torrevik.onexp.onboarding.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(textString);
                }
            }
        }
    };
    /**
     * Copies editTextLastName text into viewModel.lastName; this feeds back through slot 5 (bit
     * 0x20).
     */
    private androidx.databinding.InverseBindingListener editTextLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextLastName text -> viewModel.lastName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextLastName);
            uk.co.torrevik.onexp.onboarding.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(textString);
                }
            }
        }
    };
    /**
     * Copies editTextPass1 text into viewModel.password; this feeds back through slot 3 (bit 0x8).
     */
    private androidx.databinding.InverseBindingListener editTextPass1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextPass1 text -> viewModel.password
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPass1);
            uk.co.torrevik.onexp.onboarding.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(textString);
                }
            }
        }
    };
    /**
     * Copies editTextPass2 text into viewModel.confirmPassword; this feeds back through slot 4
     * (bit 0x10).
     */
    private androidx.databinding.InverseBindingListener editTextPass2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextPass2 text -> viewModel.confirmPassword
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPass2);
            uk.co.torrevik.onexp.onboarding.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = viewModel.getConfirmPassword();
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.setValue(textString);
                }
            }
        }
    };
    /**
     * Copies the emailOptIn checked state into viewModel.emailOptInIsChecked; this feeds back
     * through slot 6 (bit 0x40).
     */
    private androidx.databinding.InverseBindingListener emailOptInandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // emailOptIn checked -> viewModel.emailOptInIsChecked
            boolean checked = emailOptIn.isChecked();
            uk.co.torrevik.onexp.onboarding.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailOptInIsChecked = viewModel.getEmailOptInIsChecked();
                if (viewModelEmailOptInIsChecked != null) {
                    viewModelEmailOptInIsChecked.setValue(checked);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 26-slot array, using view tags for slots 0
     * to 10 and sViewsWithIds for slots 11 to 25. That array is then handed to the private
     * constructor.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local field slots. Slots 0 to 8 are the IDs later
        // given to updateLiveDataRegistration and switched on in onFieldChange. The views follow
        // in the order the superclass constructor expects, each cast from its slot.
        super(bindingComponent, root, 9
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Each bound view has its tag reset to null once mapping is done, and setRootTag then ties
        // the root view to this binding.
        this.birthDateTxt.setTag(null);
        this.btnNext.setTag(null);
        this.checkboxTerm.setTag(null);
        this.coachClientSpinner.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextFirstName.setTag(null);
        this.editTextLastName.setTag(null);
        this.editTextPass1.setTag(null);
        this.editTextPass2.setTag(null);
        this.emailOptIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new uk.co.torrevik.onexp.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and listener is set, so the first executeBindings sees
        // complete state and does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing whatever was pending with only bit 0x400.
                // Every per-field mask in executeBindings includes 0x400 (for example 0x601 &
                // 0x400 != 0), so this one bit forces all nine LiveData to be re-read. It also
                // makes the listeners on btnNext and the inputs get attached again.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x200 from setViewModel or a field
            // bit from an observer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the variable ID this binding uses for its view model; setViewModel passes the same
        // ID to notifyPropertyChanged. Any other ID returns false, telling the caller the variable
        // is not part of this layout, and mViewModel is left unchanged.
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.onboarding.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.onboarding.RegisterViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every per-field mask, so a new view model re-reads all nine
            // LiveData and moves each observer onto the new model's instances. Bit 0x400 is not
            // set here, so listeners are not attached again; they read mViewModel at event time
            // and follow the new model anyway.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n. For example, a password change arrives as slot 3 and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRole((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmailOptInIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTermsIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelBirthDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDate, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty. Returning true is what
        // lets the base class schedule the rebind; any other fieldId returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, for slot 1 (email), setting bit 0x2.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (role) sets bit 0x4, which drives the text shown on coachClientSpinner.
     */
    private boolean onChangeViewModelRole(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (password) sets bit 0x8.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (confirmPassword) sets bit 0x10.
     */
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (lastName) sets bit 0x20.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (emailOptInIsChecked) sets bit 0x40.
     */
    private boolean onChangeViewModelEmailOptInIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailOptInIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (firstName) sets bit 0x80.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (termsIsChecked) sets bit 0x100, which drives both the btnNext text colour and the
     * checkboxTerm state.
     */
    private boolean onChangeViewModelTermsIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTermsIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. Any change that lands during the rest
            // of this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roleTextString = null;
        java.lang.String birthDateTxtandroidTextViewModelBirthDateGetValue = null;
        int btnNextAndroidColorColor = 0;
        boolean checkboxTermIsCheck = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRole = null;
        java.lang.String editTextEmailandroidTextViewModelEmailGetValue = null;
        boolean viewModelRoleInvalidationRole = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailOptInIsChecked = null;
        java.lang.String editTextFirstNameandroidTextViewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsIsChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String editTextLastNameandroidTextViewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        uk.co.torrevik.onexp.onboarding.RegisterViewModel viewModel = mViewModel;
        java.lang.String editTextPass2androidTextViewModelConfirmPasswordGetValue = null;
        java.lang.String editTextPass1androidTextViewModelPasswordGetValue = null;
        java.lang.String viewModelRoleRole = null;
        boolean emailOptInIsCheckcheckedViewModelEmailOptInIsChecked = false;
        java.lang.Boolean viewModelTermsIsCheckedGetValue1 = null;
        boolean viewModelTermsIsCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelBirthDateGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.Boolean viewModelEmailOptInIsCheckedGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;

        // 0x7ff covers bits 0 to 10: the nine field bits, 0x200 (new view model) and 0x400 (full
        // invalidate). If none is set, every value stays at its default and none of the apply
        // blocks below run.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each field's mask combines its own bit with 0x200 and 0x400. Here 0x601 = 0x1 |
            // 0x200 | 0x400, so birthDate is re-read when it changes, when the view model changes,
            // or on invalidateAll.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDate
                        viewModelBirthDate = viewModel.getBirthDate();
                    }
                    // Re-registration moves the slot 0 observer onto whichever LiveData is
                    // current, or leaves the slot empty when it is null. Later changes then reach
                    // onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelBirthDate);


                    // With a null view model or LiveData, the value stays null, and birthDateTxt
                    // is later given null text.
                    if (viewModelBirthDate != null) {
                        // read viewModel.birthDate.getValue()
                        viewModelBirthDateGetValue = viewModelBirthDate.getValue();
                    }
                // read birthDateTxt.setText(viewModel.birthDate.getValue())
                birthDateTxtandroidTextViewModelBirthDateGetValue = viewModelBirthDateGetValue;
            }
            // 0x602 = email bit 0x2 | 0x200 | 0x400; observed in slot 1.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
                // read editTextEmail.setText(viewModel.email.getValue())
                editTextEmailandroidTextViewModelEmailGetValue = viewModelEmailGetValue;
            }
            // 0x604 = role bit 0x4 | 0x200 | 0x400; observed in slot 2.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole = viewModel.getRole();
                    }
                    updateLiveDataRegistration(2, viewModelRole);


                    if (viewModelRole != null) {
                        // read viewModel.role.getValue()
                        viewModelRoleRole = viewModelRole.getValue();
                    }


                // read (viewModel.role.getValue()) == (null)
                viewModelRoleInvalidationRole = (viewModelRoleRole) == (null);
                // Bits 0x1000 and 0x800 record which branch of the role expression was taken. They
                // go only into the local copy, not into mDirtyFlags.
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelRoleInvalidationRole) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (viewModel.role.getValue()) == (null) ? @string/are_you_a_coach_or_client : viewModel.role.getValue()
                    roleTextString = (viewModelRoleInvalidationRole) ? (coachClientSpinner.getResources().getString(R.string.are_you_a_coach_or_client)) : (viewModelRoleRole);
            }
            // 0x608 = password bit 0x8 | 0x200 | 0x400; observed in slot 3.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
                // read editTextPass1.setText(viewModel.password.getValue())
                editTextPass1androidTextViewModelPasswordGetValue = viewModelPasswordGetValue;
            }
            // 0x610 = confirmPassword bit 0x10 | 0x200 | 0x400; observed in slot 4.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(4, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
                // read editTextPass2.setText(viewModel.confirmPassword.getValue())
                editTextPass2androidTextViewModelConfirmPasswordGetValue = viewModelConfirmPasswordGetValue;
            }
            // 0x620 = lastName bit 0x20 | 0x200 | 0x400; observed in slot 5.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(5, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
                // read editTextLastName.setText(viewModel.lastName.getValue())
                editTextLastNameandroidTextViewModelLastNameGetValue = viewModelLastNameGetValue;
            }
            // 0x640 = emailOptIn bit 0x40 | 0x200 | 0x400; safeUnbox below turns a null Boolean
            // into false, so a missing value unchecks the box.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailOptInIsChecked
                        viewModelEmailOptInIsChecked = viewModel.getEmailOptInIsChecked();
                    }
                    updateLiveDataRegistration(6, viewModelEmailOptInIsChecked);


                    if (viewModelEmailOptInIsChecked != null) {
                        // read viewModel.emailOptInIsChecked.getValue()
                        viewModelEmailOptInIsCheckedGetValue = viewModelEmailOptInIsChecked.getValue();
                    }


                // read safeUnbox(viewModel.emailOptInIsChecked.getValue())
                emailOptInIsCheckcheckedViewModelEmailOptInIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailOptInIsCheckedGetValue);
            }
            // 0x680 = firstName bit 0x80 | 0x200 | 0x400; observed in slot 7.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(7, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
                // read editTextFirstName.setText(viewModel.firstName.getValue())
                editTextFirstNameandroidTextViewModelFirstNameGetValue = viewModelFirstNameGetValue;
            }
            // 0x700 = terms bit 0x100 | 0x200 | 0x400. One unboxed value feeds two outputs: true
            // gives btnNext the red colour and checks the box, while false or null gives
            // red_disabled and unchecks it.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsIsChecked
                        viewModelTermsIsChecked = viewModel.getTermsIsChecked();
                    }
                    updateLiveDataRegistration(8, viewModelTermsIsChecked);


                    if (viewModelTermsIsChecked != null) {
                        // read viewModel.termsIsChecked.getValue()
                        viewModelTermsIsCheckedGetValue1 = viewModelTermsIsChecked.getValue();
                    }


                // read safeUnbox(viewModel.termsIsChecked.getValue())
                viewModelTermsIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTermsIsCheckedGetValue1);
                // As with role, the branch bits 0x4000 and 0x2000 go only into the local copy.
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelTermsIsCheckedGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read safeUnbox(viewModel.termsIsChecked.getValue()) ? @color/red : @color/red_disabled
                btnNextAndroidColorColor = viewModelTermsIsCheckedGetValue ? getColorFromResource(btnNext, R.color.red) : getColorFromResource(btnNext, R.color.red_disabled);
                // read safeUnbox(viewModel.termsIsChecked.getValue())
                checkboxTermIsCheck = viewModelTermsIsCheckedGetValue;
            }
        }

        // The apply phase tests the same masks as the read phase. A view is written only when its
        // local value was computed in this pass; otherwise the local would still be null or false
        // and would blank the view.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDateTxt, birthDateTxtandroidTextViewModelBirthDateGetValue);
        }
        // 0x400 is set by invalidateAll: (re)attach click and two-way listeners
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only under 0x400, which only invalidateAll sets, so they are
            // bound once per full invalidate and not on every field change.
            this.btnNext.setOnClickListener(mCallback9);
            // The null OnCheckedChangeListener means only the inverse listener reacts to checkbox
            // toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxTerm, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxTermandroidCheckedAttrChanged);
            // Only the final argument is non-null, so text changes reach the matching inverse
            // listener and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPass1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPass1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPass2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPass2androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailOptIn, (android.widget.CompoundButton.OnCheckedChangeListener)null, emailOptInandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthDateTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthDateTxtandroidTextAttrChanged);
        }
        // The colour and the checked state come from the same termsIsChecked value, so they are
        // always applied together.
        if ((dirtyFlags & 0x700L) != 0) {
            this.btnNext.setTextColor(btnNextAndroidColorColor);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxTerm, checkboxTermIsCheck);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The role text is set on coachClientSpinner, a MaterialButton, through the TextView
            // adapter. A null role shows the are_you_a_coach_or_client string; any other value is
            // shown as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachClientSpinner, roleTextString);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, editTextEmailandroidTextViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirstName, editTextFirstNameandroidTextViewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLastName, editTextLastNameandroidTextViewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPass1, editTextPass1androidTextViewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPass2, editTextPass2androidTextViewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Writing the checked state back can fire the inverse listener, which stores the same
            // value into emailOptInIsChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailOptIn, emailOptInIsCheckcheckedViewModelEmailOptInIsChecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        uk.co.torrevik.onexp.onboarding.RegisterViewModel viewModel = mViewModel;
        // The view model is read once into a local, and completeRegister runs only when it is
        // non-null; otherwise the click does nothing.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.completeRegister();
        }
    }
}
