/*
 * Keeps the create-discount form and a CreateDiscountViewModel in step in both directions. Changes
 * are recorded as bits in mDirtyFlags under the object's lock: discountValue, code, viewModel and
 * a setup bit. A rebind is then requested, and executeBindings reads and clears the flags,
 * re-registers the two LiveData observers and pushes their values into the text fields. The
 * inverse listeners copy typed text back into the same LiveData, and a save button click runs
 * createDiscount on the current model.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

public class FragmentCreateDiscountBindingImpl extends FragmentCreateDiscountBinding implements uk.co.torrevik.onexp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists views that have ids but no binding expressions and gives each a slot in the
        // bindings array; slots 0 to 3 (root, code field, value field, save button) are located by
        // their binding tags instead.
        sViewsWithIds.put(R.id.codeInputLayout, 4);
        sViewsWithIds.put(R.id.valueInputLayout, 5);
        sViewsWithIds.put(R.id.expiryTextLayout, 6);
        sViewsWithIds.put(R.id.editTextExpiry, 7);
        sViewsWithIds.put(R.id.discountTabLayout, 8);
        sViewsWithIds.put(R.id.percentageTab, 9);
        sViewsWithIds.put(R.id.amountTab, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCreateDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields observed: discountValue at local id 0 and code at
        // local id 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the tags that let mapBindings find these views, so the views no longer carry
        // them.
        this.btnSave.setTag(null);
        this.editTextCode.setTag(null);
        this.editTextValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new uk.co.torrevik.onexp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x8 alone is enough: both masks 0xd and 0xe in
                // executeBindings contain 0x8, so a full invalidation also rereads both values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 33 is routed to setViewModel. Any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.session.discounts.CreateDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.session.discounts.CreateDiscountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass fetches both LiveData objects from
            // the new model and moves the observers to them.
            mDirtyFlags |= 0x4L;
        }
        // Reports property 33 to callbacks registered on this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration: 0 for
        // discountValue, 1 for code. Unknown ids mark nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiscountValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountValue, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. It sets only 0x1, so the next pass
        // rereads the value field and leaves the code field alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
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
            // Reading and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiscountValueGetValue = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        uk.co.torrevik.onexp.main.session.discounts.CreateDiscountViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is value (0x1), viewModel (0x4) and setup (0x8). A code change sets only
                // 0x2, and 0x2 & 0xd is 0, so this block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.discountValue
                            viewModelDiscountValue = viewModel.getDiscountValue();
                        }
                        // Called even when viewModelDiscountValue is null, so the observer on slot
                        // 0 is dropped once the model or its LiveData is gone.
                        updateLiveDataRegistration(0, viewModelDiscountValue);

                        if (viewModelDiscountValue != null) {
                            // read viewModel.discountValue.getValue()
                            viewModelDiscountValueGetValue = viewModelDiscountValue.getValue();
                        }
                }
                // 0xe is code (0x2), viewModel (0x4) and setup (0x8); a value change alone (0x1)
                // skips it.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.getCode();
                        }
                        updateLiveDataRegistration(1, viewModelCode);

                        if (viewModelCode != null) {
                            // read viewModel.code.getValue()
                            viewModelCodeGetValue = viewModelCode.getValue();
                        }
                }
        }
        // Only the setup bit set by invalidateAll reaches here, so the click listener and text
        // watchers are attached on a full invalidation, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSave.setOnClickListener(mCallback2);
            // Only the inverse listener is passed; the before, on and after callbacks are null, so
            // typed text is reported back to the model and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field shows, so text
            // that just came from the inverse listener does not reset the field and its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextValue, viewModelDiscountValueGetValue);
        }
    }
    /**
     * sourceId is not consulted, since mCallback2 is the only listener built with this class as
     * target.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        uk.co.torrevik.onexp.main.session.discounts.CreateDiscountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any model is set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.createDiscount();
        }
    }
    private InverseBindingListener editTextCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCode);
            // viewModel
            uk.co.torrevik.onexp.main.session.discounts.CreateDiscountViewModel viewModel = mViewModel;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

            // If the model or its code LiveData is null, the typed text stays only in the view.
            if ((viewModel) != (null)) {

                viewModelCode = viewModel.getCode();

                if ((viewModelCode) != (null)) {

                    // LiveData.setValue must run on the main thread; text watcher callbacks run
                    // there.
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the code listener, but reads editTextValue and writes viewModel.discountValue.
     */
    private InverseBindingListener editTextValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.discountValue.getValue()
            //         is viewModel.discountValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextValue);
            // viewModel
            uk.co.torrevik.onexp.main.session.discounts.CreateDiscountViewModel viewModel = mViewModel;
            // viewModel.discountValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountValue = null;

            if ((viewModel) != (null)) {

                viewModelDiscountValue = viewModel.getDiscountValue();

                if ((viewModelDiscountValue) != (null)) {

                    viewModelDiscountValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.discountValue
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
