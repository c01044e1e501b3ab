package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for fragment_invite_team_member, hand-written in the generated form
 * because the data-binding compiler does not run in this build. The layout's original expressions
 * are unknown, so it binds only what FragmentInviteTeamMemberBinding and its users clearly need:
 * names, email and the coach switch are two-way bound to InviteTeamMemberViewModel, and the send
 * button calls viewModel.sendInvite(); InviteTeamMemberFragment sets neither.
 */
public class FragmentInviteTeamMemberBindingImpl extends FragmentInviteTeamMemberBinding implements uk.co.torrevik.onexp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are looked up by id, in slots 6 to 11. Slots 1 to 5 are
        // the tagged edits, switch and send button used by expressions, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emailLayout, 6);
        sViewsWithIds.put(R.id.firstNameLayout, 7);
        sViewsWithIds.put(R.id.inviteKnowMoreBtn, 8);
        sViewsWithIds.put(R.id.isCoachLayout, 9);
        sViewsWithIds.put(R.id.lastNameLayout, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Writes what the user types in firstNameEditTxt back into viewModel.firstName; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener firstNameEditTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.value
            //         is viewModel.firstName.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditTxt);
            // viewModel
            uk.co.torrevik.onexp.main.teams.InviteTeamMemberViewModel viewModel = mViewModel;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;

            if ((viewModel) != (null)) {
                viewModelFirstName = viewModel.getFirstName();

                if ((viewModelFirstName) != (null)) {
                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in lastNameEditText back into viewModel.lastName; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener lastNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value
            //         is viewModel.lastName.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            // viewModel
            uk.co.torrevik.onexp.main.teams.InviteTeamMemberViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;

            if ((viewModel) != (null)) {
                viewModelLastName = viewModel.getLastName();

                if ((viewModelLastName) != (null)) {
                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in emailEditTxt back into viewModel.email; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener emailEditTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditTxt);
            // viewModel
            uk.co.torrevik.onexp.main.teams.InviteTeamMemberViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

            if ((viewModel) != (null)) {
                viewModelEmail = viewModel.getEmail();

                if ((viewModelEmail) != (null)) {
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the checked state of idCoachSwitch back into viewModel.isCoach; the change is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener idCoachSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCoach.value
            //         is viewModel.isCoach.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = idCoachSwitch.isChecked();
            // viewModel
            uk.co.torrevik.onexp.main.teams.InviteTeamMemberViewModel viewModel = mViewModel;
            // viewModel.isCoach
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCoach = null;

            if ((viewModel) != (null)) {
                viewModelIsCoach = viewModel.getIsCoach();

                if ((viewModelIsCoach) != (null)) {
                    viewModelIsCoach.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInviteTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, five tagged views and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInviteTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 firstName, 1 lastName, 2 email, 3 isCoach. The count must be
        // greater than the highest index passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the tagged views once mapping no longer needs them.
        this.firstNameEditTxt.setTag(null);
        this.lastNameEditText.setTag(null);
        this.emailEditTxt.setTag(null);
        this.idCoachSwitch.setTag(null);
        this.btnSendInvite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new uk.co.torrevik.onexp.generated.callback.OnClickListener(this, 1);
        // mCallback1 must be set before the first binding pass attaches it to btnSendInvite.
        // Source id 1 routes to case 1 below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, but every field mask includes 0x20, e.g. 0x31 = 0x20 | 0x10
                // | 0x1. A full rebind therefore rereads all four fields and reattaches every
                // listener.
                mDirtyFlags = 0x20L;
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
        // Any other id is reported as not set, so the caller knows this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.teams.InviteTeamMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.teams.InviteTeamMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every field mask, so a new model rereads all four LiveData and
            // moves the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's viewModel property react to the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateLiveDataRegistration for that field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCoach((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true schedules a rebind, and any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCoach(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCoach, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change arriving during this pass sets
            // them again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCoach = null;
        java.lang.Boolean viewModelIsCoachGetValue = null;
        // The switch needs a primitive. safeUnbox turns a null isCoach value, or a missing model,
        // into false, so the switch shows unchecked.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCoachGetValue = false;
        uk.co.torrevik.onexp.main.teams.InviteTeamMemberViewModel viewModel = mViewModel;

        // 0x3f covers all six flags. With none set, no field is reread.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = firstName changed (0x1), a new model (0x10) or a full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // The slot is re-registered even with null, so LiveData from a replaced or
                    // removed model stops being observed.
                    updateLiveDataRegistration(0, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }

            // 0x32 = lastName changed (0x2), a new model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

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

            // 0x34 = email changed (0x4), a new model or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {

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

            // 0x38 = isCoach changed (0x8), a new model or a full rebind.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCoach
                        viewModelIsCoach = viewModel.getIsCoach();
                    }
                    updateLiveDataRegistration(3, viewModelIsCoach);

                    if (viewModelIsCoach != null) {
                        // read viewModel.isCoach.getValue()
                        viewModelIsCoachGetValue = viewModelIsCoach.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCoach.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCoachGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCoachGetValue);
            }
        }
        // Flag 5 is set only by invalidateAll, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSendInvite.setOnClickListener(mCallback1);
            // The watchers are attached before the setText calls below, so model text also reaches
            // the inverse listeners. setText skips text equal to the current text, which ends the
            // echo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTxtandroidTextAttrChanged);
            // With no user listener passed, only idCoachSwitchandroidCheckedAttrChanged runs when
            // the checked state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.idCoachSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, idCoachSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null value, from a missing model or LiveData value, leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditTxt, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditTxt, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setChecked does nothing when the switch already has that state, so the write-back
            // through the inverse listener does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.idCoachSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCoachGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is mCallback1, the listener on btnSendInvite.
        switch(sourceId) {
            case 1: {
                // viewModel
                uk.co.torrevik.onexp.main.teams.InviteTeamMemberViewModel viewModel = mViewModel;
                // Clicks are ignored while no viewModel is bound.
                if ((viewModel) != (null)) {
                    viewModel.sendInvite();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.firstName
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.isCoach
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
