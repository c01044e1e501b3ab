package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for fragment_invite_client, hand-written in the generated form
 * because the data-binding compiler does not run in this build. The layout's original expressions
 * are unknown, so it binds only what FragmentInviteClientBinding and its users clearly need: first
 * name and email are two-way bound to InviteClientViewModel, which validates and sends them, and a
 * button (no id) calls viewModel.sendInvite(); InviteClientFragment does neither.
 */
public class FragmentInviteClientBindingImpl extends FragmentInviteClientBinding implements uk.co.torrevik.onexp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are looked up by id, in slots 4 to 9. Slots 1 to 3 are
        // the views the expressions use, found by their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstNameInputLayout, 4);
        sViewsWithIds.put(R.id.clientEmailInputLayout, 5);
        sViewsWithIds.put(R.id.btnInviteContacts, 6);
        sViewsWithIds.put(R.id.cbPaid, 7);
        sViewsWithIds.put(R.id.inviteKnowMoreTextView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The send button from slot 3. It has no id, so this field is the only reference to it.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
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
            uk.co.torrevik.onexp.main.clients.InviteClientViewModel viewModel = mViewModel;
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
     * Writes what the user types in editTextEmailInput back into viewModel.email; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener editTextEmailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmailInput);
            // viewModel
            uk.co.torrevik.onexp.main.clients.InviteClientViewModel viewModel = mViewModel;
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

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInviteClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, three tagged views and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInviteClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for viewModel.firstName and 1 for viewModel.email, matching the
        // updateLiveDataRegistration indices. Slot 2 is the email edit and slot 1 the first-name
        // edit.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[3];
        // Clears the binding tags on the tagged views once mapping no longer needs them.
        this.editTextFirstName.setTag(null);
        this.editTextEmailInput.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new uk.co.torrevik.onexp.generated.callback.OnClickListener(this, 1);
        // mCallback1 must be set before the first binding pass attaches it. Source id 1 routes
        // clicks to case 1 in _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, but both update masks include it (0xd and 0xe). A full
                // rebind therefore rereads both fields and reattaches the listeners.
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
        // Any other id is reported as not set, so the caller knows this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.clients.InviteClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.clients.InviteClientViewModel ViewModel) {
        // Flag 2 is in both field masks, so a new model rereads both LiveData and moves the
        // observers onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding's viewModel property react to the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the first argument given to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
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
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are taken and cleared under the lock. A change arriving during this pass sets
            // them again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        uk.co.torrevik.onexp.main.clients.InviteClientViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = flag 0, 2 or 3: firstName changed, a new viewModel, or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // Slot 0 is re-registered even with null, so the LiveData of a replaced or
                    // removed model stops being observed.
                    updateLiveDataRegistration(0, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }

            // 0xe = flag 1, 2 or 3: email changed, a new viewModel, or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
        }
        // Flag 3 is set only by invalidateAll, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // The watchers are attached before setText below, so text set from the model also
            // reaches the inverse listener. setText skips text equal to the current text, which
            // ends that echo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, from a missing model or LiveData value, leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmailInput, viewModelEmailGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is mCallback1, the listener on the button without an id.
        switch(sourceId) {
            case 1: {
                // viewModel
                uk.co.torrevik.onexp.main.clients.InviteClientViewModel viewModel = mViewModel;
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
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
