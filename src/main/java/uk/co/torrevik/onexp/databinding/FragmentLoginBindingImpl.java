package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for fragment_login, hand-written in the generated form because the
 * data-binding compiler does not run in this build. The layout's original expressions are unknown,
 * so it binds only what FragmentLoginBinding and its users clearly need: the email and password
 * fields inside emailInputLayout and passwordInputLayout (no ids) are two-way bound to
 * LoginViewModel, which LoginFragment observes and login() reads, and btnLogin calls
 * viewModel.login(); LoginFragment sets no click listener on it.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements uk.co.torrevik.onexp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 of the bindings array are the root, the two fields and btnLogin, which have
        // no entry here. These ids fill slots 4 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcomeBack, 4);
        sViewsWithIds.put(R.id.emailInputLayout, 5);
        sViewsWithIds.put(R.id.passwordInputLayout, 6);
        sViewsWithIds.put(R.id.loginError, 7);
        sViewsWithIds.put(R.id.btnForgotPass, 8);
        sViewsWithIds.put(R.id.loginProgress, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Writes what the user types in mboundView1 back into viewModel.email; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            uk.co.torrevik.onexp.onboarding.LoginViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

            if ((viewModel) != (null)) {
                viewModelEmail = viewModel.getEmail();

                if ((viewModelEmail) != (null)) {
                    // setValue must run on the main thread, where text watchers fire. The new
                    // value comes back through onChangeViewModelEmail as a rebind of the same
                    // text.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in mboundView2 back into viewModel.password; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            uk.co.torrevik.onexp.onboarding.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            if ((viewModel) != (null)) {
                viewModelPassword = viewModel.getPassword();

                if ((viewModelPassword) != (null)) {
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is one past the highest slot, 9. A view added to sViewsWithIds at slot 10 needs
        // it raised to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for viewModel.email and 1 for
        // viewModel.password, the ids that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        // The tags were needed only to find these views while mapping. Clearing them leaves each
        // view's tag free.
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.btnLogin.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new uk.co.torrevik.onexp.generated.callback.OnClickListener(this, 1);
        // Runs after every view field is assigned, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since flag 3 alone is enough. 0x8 falls inside
                // both 0xd and 0xe, so it rereads both fields and reattaches the listeners.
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
        // Only viewModel is known. Any other id returns false and its value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((uk.co.torrevik.onexp.onboarding.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.onboarding.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 falls in both 0xd and 0xe, so a new view model rereads email and password and
            // moves the observers. The listeners stay attached as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers match the local field ids passed to updateLiveDataRegistration
                // in executeBindings.
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Returning true makes the base class schedule a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 is in 0xd but not 0xe, so an email change rewrites only mboundView1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 is in 0xe but not 0xd, so a password change rewrites only
                    // mboundView2.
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets a new flag and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        uk.co.torrevik.onexp.onboarding.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is flags 0, 2 and 3: email changed, view model replaced, or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // This runs even when viewModelEmail is null, so a LiveData from a previous
                    // view model stops being observed.
                    updateLiveDataRegistration(0, viewModelEmail);

                    // A null view model or LiveData leaves the value null, which clears the
                    // field's text.
                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }

            // 0xe is flags 1, 2 and 3: password changed, view model replaced, or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // Flag 3 is set only by invalidateAll, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            // The value the text watcher writes back therefore does not start another round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                uk.co.torrevik.onexp.onboarding.LoginViewModel viewModel = mViewModel;
                // Clicks are ignored while no viewModel is bound.
                if ((viewModel) != (null)) {
                    viewModel.login();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
