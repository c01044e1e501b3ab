/*
 * Keeps the email, phone and name text fields of the invite-social-users screen in two-way sync
 * with the view model's MutableLiveData<String> values, and sends clicks on the send button to
 * sendInvite. The bitmask mDirtyFlags records what has changed, and every access to it takes the
 * lock on this. Bits 0 to 2 stand for the three LiveData values, bit 3 for the view model and bit
 * 4 for a full invalidation. setViewModel, the LiveData observers and invalidateAll set bits and
 * request a rebind, and executeBindings consumes them. Text typed by the user goes back through
 * the InverseBindingListeners into the LiveData, which closes the loop.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the click wrapper held in mCallback3 can call back
 * into _internalCallbackOnClick.
 */
public class FragmentInviteSocialUsersBindingImpl extends FragmentInviteSocialUsersBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id to slots 5 to 10 of the bindings array. The views in slots
     * 0 to 4 (the root, the three text fields and the send button) are not listed here, and the
     * constructor clears their tags after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailInputLayout, 5);
        sViewsWithIds.put(R.id.phoneInputLayout, 6);
        sViewsWithIds.put(R.id.nameInputLayout, 7);
        sViewsWithIds.put(R.id.inviteContactsBtn, 8);
        sViewsWithIds.put(R.id.invite_all_contacts_btn, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentInviteSocialUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 elements, with each view placed at its fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInviteSocialUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching local field ids 0, 1 and 2 in
        // updateLiveDataRegistration and onFieldChange. The casts pick views by slot, so each
        // index must match the slot that view occupies, e.g. 5 for emailInputLayout.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Clears the tags that were used while mapping. setRootTag then links the root view to
        // this binding.
        this.btnSendInvite.setTag(null);
        this.editTextEmailInput.setTag(null);
        this.editTextFirstName.setTag(null);
        this.editTextPhoneInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with bit 4 alone and requests the
        // first pass. Bit 4 (0x10) lies inside every mask tested in executeBindings, so that pass
        // reads all three LiveData, installs the text watchers and the click listener, and sets
        // all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id returns false, so the caller learns that this layout has no such variable.
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.social.invites.InviteSocialUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.social.invites.InviteSocialUserViewModel ViewModel) {
        // Assigns before setting the bit, so the pass started by requestRebind reads the new
        // model. Bit 3 (0x8) lies in masks 0x19, 0x1a and 0x1c, so all three LiveData are fetched
        // again from the new model and re-observed. Bit 4 stays clear, so the watchers and the
        // click listener are not installed again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration: 0 for email, 1
        // for phone, 2 for name. Only a true result marks the change as relevant, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only BR._all, the id for a change of the whole value, sets bit 0 (0x1). Any other field
        // id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule as for email, setting bit 1 (0x2) for the phone value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Same rule again, setting bit 2 (0x4) for the name value.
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
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelPhoneGetValue = null;
        uk.co.torrevik.onexp.main.social.invites.InviteSocialUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        // 0x1f covers bits 0 to 4, that is, any reason to read view-model values again.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 combines bits 0, 3 and 4: the email value changed, the model was replaced,
                // or everything is invalidated. For example, a phone change alone gives 0x2 & 0x19
                // = 0, so the email field is neither read again nor set.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        // Observes under local field id 0. Passing null, when there is no model or
                        // getEmail returns null, drops the previous observation, and the email
                        // field is then set with a null value.
                        updateLiveDataRegistration(0, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
                // 0x1a combines bits 1, 3 and 4, the phone counterpart of the email block.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        updateLiveDataRegistration(1, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                }
                // 0x1c combines bits 2, 3 and 4 for the name value, observed under local field id
                // 2.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateLiveDataRegistration(2, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameGetValue = viewModelName.getValue();
                        }
                }
        }
        // Runs only on a full invalidation (bit 4), so the listeners are installed from the
        // constructor's first pass or after invalidateAll, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSendInvite.setOnClickListener(mCallback3);
            // Each watcher reports text changes to the matching InverseBindingListener below,
            // which writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field already shows.
            // This keeps a user edit that comes back through LiveData from resetting the field and
            // its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirstName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhoneInput, viewModelPhoneGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        uk.co.torrevik.onexp.main.social.invites.InviteSocialUserViewModel viewModel = mViewModel;



        // mCallback3 was created with source id 1 and is the only callback, so sourceId is not
        // checked. A click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.sendInvite();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextEmailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes. It reads the text as a String and stores it in
        // viewModel.email, and drops the edit if the model or its LiveData is null. Storing the
        // value triggers the observer, which sets bit 0, and in the pass that follows setText
        // finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmailInput);
            // viewModel
            uk.co.torrevik.onexp.main.social.invites.InviteSocialUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {
                    // read viewModel.email.setValue((java.lang.String) callbackArg_0)
                    viewModelEmail.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for the first-name field into viewModel.name, which comes back as bit 2.
     */
    private androidx.databinding.InverseBindingListener editTextFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFirstName);
            // viewModel
            uk.co.torrevik.onexp.main.social.invites.InviteSocialUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                if (viewModelName != null) {
                    // read viewModel.name.setValue((java.lang.String) callbackArg_0)
                    viewModelName.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for the phone field into viewModel.phone, which comes back as bit 1.
     */
    private androidx.databinding.InverseBindingListener editTextPhoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhoneInput);
            // viewModel
            uk.co.torrevik.onexp.main.social.invites.InviteSocialUserViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                if (viewModelPhone != null) {
                    // read viewModel.phone.setValue((java.lang.String) callbackArg_0)
                    viewModelPhone.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
