/*
 * Keeps the new-booking form's notes field, price field and paid switch in two-way sync with a
 * NewBookingViewModel's three MutableLiveData values. setViewModel, the LiveData change callbacks
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, re-reads only the values whose bits are set, re-registers observers on
 * the current LiveData objects and pushes the values into the views. In the other direction, three
 * InverseBindingListeners copy what the user types or toggles back into the same LiveData objects,
 * reading mViewModel afresh on each call.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

public class FragmentNewBookingBindingImpl extends FragmentNewBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this binding.
        sIncludes = null;
        // Maps layout view IDs to slots in the bindings array, 19 slots in all (0 to 18). Slots 0
        // to 3 are not listed because the root and the three bound views are found by their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView64, 4);
        sViewsWithIds.put(R.id.select_session_btn, 5);
        sViewsWithIds.put(R.id.dateTimeLinearLayout, 6);
        sViewsWithIds.put(R.id.date_layout, 7);
        sViewsWithIds.put(R.id.date_text, 8);
        sViewsWithIds.put(R.id.time_layout, 9);
        sViewsWithIds.put(R.id.time_text, 10);
        sViewsWithIds.put(R.id.notesLayout, 11);
        sViewsWithIds.put(R.id.textView65, 12);
        sViewsWithIds.put(R.id.add_client_btn, 13);
        sViewsWithIds.put(R.id.clients_layout, 14);
        sViewsWithIds.put(R.id.priceLayout, 15);
        sViewsWithIds.put(R.id.textView66, 16);
        sViewsWithIds.put(R.id.btnCancel, 17);
        sViewsWithIds.put(R.id.saveBtn, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener notesTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the notes field's text changes and stores the text into viewModel.notes with
        // setValue. If no view model is set, or its notes LiveData is null, the edit is not
        // stored. The write reaches this binding's own observer, which sets flag 0x1 and schedules
        // a rebind of the notes field.
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.get()
            //         is viewModel.notes.set(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesTxt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.main.calendar.event.NewBookingViewModel viewModel = mViewModel;
            // viewModel.notes
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotes = viewModel.getNotes();

                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {




                    viewModelNotes.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener priceTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the notes listener, for the price text and viewModel.price. Price stays a
        // String, so no number parsing happens here.
        @Override
        public void onChange() {
            // Inverse of viewModel.price.get()
            //         is viewModel.price.set(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceTxt);
            // localize variables for thread safety
            // viewModel.price != null
            boolean viewModelPriceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.main.calendar.event.NewBookingViewModel viewModel = mViewModel;
            // viewModel.price
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrice = viewModel.getPrice();

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {




                    viewModelPrice.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchPaidandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the switch's checked state into viewModel.isPaid, boxed to a Boolean. With no
        // view model or a null isPaid LiveData, the toggle is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.isPaid.get()
            //         is viewModel.isPaid.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchPaid.isChecked();
            // localize variables for thread safety
            // viewModel.isPaid
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPaid = null;
            // viewModel.isPaid != null
            boolean viewModelIsPaidJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.main.calendar.event.NewBookingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsPaid = viewModel.isPaid();

                viewModelIsPaidJavaLangObjectNull = (viewModelIsPaid) != (null);
                if (viewModelIsPaidJavaLangObjectNull) {




                    viewModelIsPaid.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.notes
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.isPaid
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 19-slot array, which the private
     * constructor then unpacks.
     */
    public FragmentNewBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNewBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their positional order must match the superclass constructor's parameters.
        // 3 is the number of LiveData observer slots, used as local field ids 0, 1 and 2 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root and the three bound views were located by tag in mapBindings; those tags are
        // cleared now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.notesTxt.setTag(null);
        this.priceTxt.setTag(null);
        this.switchPaid.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, with every bit set. invalidateAll replaces that with 0x10
        // before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone refreshes everything, because each of the masks 0x19, 0x1a and 0x1c
                // in executeBindings includes it. It is also the only bit that installs the text
                // watchers and the switch listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a recorded change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is routed to setViewModel; any other id returns false, telling the caller
        // this layout has no such variable. An object of the wrong type for id 33 fails with
        // ClassCastException.
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.calendar.event.NewBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.calendar.event.NewBookingViewModel ViewModel) {
        // Assigned outside the lock. executeBindings and the inverse listeners each read it into a
        // local once per run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in every per-field mask, so the next executeBindings re-reads all three
            // LiveData values from the new view model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change listeners on this binding with the same variable id that
        // setVariable accepts.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the slots given to updateLiveDataRegistration for notes, price and
        // isPaid. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPaid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotes, int fieldId) {
        // Only the BR._all change id marks the field dirty. Returning true tells the library a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        // Same rule as for notes, setting flag 0x2 for price.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPaid, int fieldId) {
        // Same rule, setting flag 0x4 for isPaid.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets a fresh bit and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNotesGet = null;
        java.lang.String viewModelPriceGet = null;
        boolean viewModelIsPaidGetValueViewModelGet = false;
        uk.co.torrevik.onexp.main.calendar.event.NewBookingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        java.lang.Boolean viewModelIsPaidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPaid = null;

        // 0x1f covers all five flags. For example, after setViewModel only 0x8 is set, which lies
        // in 0x19, 0x1a and 0x1c, so all three values are re-read. A notes change sets only 0x1,
        // which matches 0x19 alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }

                    // Runs even when viewModelNotes is null, so the observer in slot 0 follows
                    // whichever LiveData is current, including none.
                    updateLiveDataRegistration(0, viewModelNotes);


                // A missing view model or LiveData leaves viewModelNotesGet null, and that null is
                // then written to the notes field.
                if ((viewModelNotes) != (null)) {
                    // read viewModel.notes.get()
                    viewModelNotesGet = viewModelNotes.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }

                    updateLiveDataRegistration(1, viewModelPrice);


                if ((viewModelPrice) != (null)) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.isPaid
                    viewModelIsPaid = viewModel.isPaid();
                }

                    updateLiveDataRegistration(2, viewModelIsPaid);


                if ((viewModelIsPaid) != (null)) {
                    // read viewModel.isPaid.get()
                    viewModelIsPaidGetValue = viewModelIsPaid.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPaid.get())
                    viewModelIsPaidGetValueViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPaidGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTxt, viewModelNotesGet);
        }
        // Listeners are installed only on a full invalidation, not on each value change, so they
        // are not re-registered on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesTxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceTxtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPaid, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchPaidandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPaid, viewModelIsPaidGetValueViewModelGet);
        }
    }
}
