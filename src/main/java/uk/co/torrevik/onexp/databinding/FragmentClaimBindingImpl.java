/*
 * Two-way binds the claim screen's email and password fields to the ClaimViewModel's
 * MutableLiveData, and sends login button clicks to viewModel.login(). mDirtyFlags is a bit set
 * covering email, password, viewModel and the initial wiring. Setters and LiveData change
 * callbacks set bits and request a rebind. executeBindings then takes and clears the bits under a
 * lock, and re-reads only the values whose bits were set. Text the user types flows back through
 * the two InverseBindingListener fields into the LiveData. That in turn marks the field dirty for
 * the next pass.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.generated.callback.OnClickListener;

public class FragmentClaimBindingImpl extends FragmentClaimBinding implements uk.co.torrevik.onexp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLogo, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.emailInputLayout, 6);
        sViewsWithIds.put(R.id.passwordInputLayout, 7);
        sViewsWithIds.put(R.id.loginError, 8);
        sViewsWithIds.put(R.id.claimProgress, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Runs on each change to the email text. It copies the text into viewModel.email only when
     * both the ViewModel and its LiveData are non-null; otherwise the edit is not stored.
     */
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.onboarding.ClaimViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email.setValue(((String) callbackArg_0))
            boolean viewModelEmailGetValueJavaLangObjectNull = false;



            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailGetValueJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailGetValueJavaLangObjectNull) {




                    // This setValue triggers onChangeViewModelEmail and a rebind that sets the
                    // same text back. TextViewBindingAdapter.setText leaves the field alone when
                    // the content is unchanged, so the cursor is not reset and no loop forms.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the email listener, for the password field and viewModel.password.
     */
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            uk.co.torrevik.onexp.onboarding.ClaimViewModel viewModel = mViewModel;
            // viewModel.password.setValue(((String) callbackArg_0))
            boolean viewModelPasswordGetValueJavaLangObjectNull = false;



            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordGetValueJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordGetValueJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 11 slots, 0 through 10, which the
     * private constructor unpacks.
     */
    public FragmentClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 for email and 1 for password, matching
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.claimLoginBtn.setTag(null);
        this.emailEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEditText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Sets every relevant bit so the first executeBindings installs the listeners and loads
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8L sets only bit 3, but the masks 0xd and 0xe both include bit 3. For example,
                // 0x8 & 0xd = 0x8, so the first pass also reads email and password.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id this binding uses for viewModel, the same one passed to
        // notifyPropertyChanged below. Any other id returns false so the caller knows the variable
        // does not apply here.
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.onboarding.ClaimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable uk.co.torrevik.onexp.onboarding.ClaimViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new ViewModel causes email and password
            // to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is email and 1 is
        // password. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // fieldId 0 is the whole-object change that LiveData reports; any other id is ignored and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelPasswordGetValue = null;
        uk.co.torrevik.onexp.onboarding.ClaimViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: email changed, ViewModel replaced, or the initial pass.
            // A password-only change, 0x2, gives 0x2 & 0xd = 0 and skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Passing null when there is no ViewModel drops the old observer, so a
                    // previous ViewModel's email LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Same registration rule as email, for slot 1.
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // One-time wiring, because only invalidateAll sets bit 0x8 here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.claimLoginBtn.setOnClickListener(mCallback12);
            // Only the inverse listener is installed; the before, on and after text callbacks are
            // left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for the same bits that triggered the email read above, so the value written
            // matches what was just read, or null if there is no ViewModel or LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        uk.co.torrevik.onexp.onboarding.ClaimViewModel viewModel = mViewModel;


        // A click does nothing while no ViewModel is set. sourceId is not checked because
        // mCallback12, created with id 1, is the only callback that routes here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.login();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
