/*
 * Keeps the booking edit form and an EditBookingViewModel in two-way sync through a dirty-flag
 * scheme. Setting a view model, or an update to any of its notes, price or isPaid LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits,
 * re-registers the affected LiveData and pushes their values into notesTxt, priceTxt and
 * switchPaid. In the other direction, the three inverse listeners installed on the first full pass
 * copy user edits back into the same LiveData. The flags are guarded by synchronized(this), so
 * updates from several threads only add bits for the next pass.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.calendar.EditBookingViewModel;

public class FragmentEditBookingBindingImpl extends FragmentEditBookingBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views referenced only by id to their slots in the bindings array; slots 0 to 3
     * are absent because the root, notesTxt, priceTxt and switchPaid are located through binding
     * tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.client_layout, 13);
        sViewsWithIds.put(R.id.priceLayout, 14);
        sViewsWithIds.put(R.id.textView66, 15);
        sViewsWithIds.put(R.id.btnCancel, 16);
        sViewsWithIds.put(R.id.saveBtn, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener notesTxtandroidTextAttrChanged = new InverseBindingListener() {
        // Fired for each text change of notesTxt; the view model is read once into a local, and
        // the edit is dropped when either the view model or its notes LiveData is null.
        @Override
        public void onChange() {
            // write notesTxt's text back to viewModel.notes
            String notesText = TextViewBindingAdapter.getTextString(notesTxt);
            EditBookingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNotes = viewModel.getNotes();
                if (viewModelNotes != null) {
                    viewModelNotes.setValue(notesText);
                }
            }
        }
    };
    private InverseBindingListener priceTxtandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as for notes but for priceTxt; price is kept as the raw String the user
        // typed, with no parsing.
        @Override
        public void onChange() {
            // write priceTxt's text back to viewModel.price
            String priceText = TextViewBindingAdapter.getTextString(priceTxt);
            EditBookingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPrice = viewModel.getPrice();
                if (viewModelPrice != null) {
                    viewModelPrice.setValue(priceText);
                }
            }
        }
    };
    private InverseBindingListener switchPaidandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fired when the user toggles switchPaid; the checked state is autoboxed into the isPaid
        // LiveData, and it is ignored while no view model or LiveData is present.
        @Override
        public void onChange() {
            // write switchPaid's checked state back to viewModel.isPaid
            boolean checked = switchPaid.isChecked();
            EditBookingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsPaid = viewModel.isPaid();
                if (viewModelIsPaid != null) {
                    viewModelIsPaid.setValue(checked);
                }
            }
        }
    };

    /**
     * 18 is the size of the bindings array, covering slots 0 to 17 as read in the constructor
     * below.
     */
    public FragmentEditBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEditBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Binding tags are only needed to locate these views, so they are cleared once the views
        // are mapped.
        this.mboundView0.setTag(null);
        this.notesTxt.setTag(null);
        this.priceTxt.setTag(null);
        this.switchPaid.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // Schedules the first full pass, which is also the pass that installs the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 4 is enough, because every mask in executeBindings includes
                // 0x10, so the next pass refreshes all three values and reinstalls the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 33, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 33 is the id of the viewModel variable
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.calendar.EditBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.calendar.EditBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is part of masks 0x19, 0x1a and 0x1c, so a new view model makes the next pass
            // re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's viewModel property know it changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for notes, 1 for price,
        // 2 for isPaid; any other slot returns false and leaves the flags untouched.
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
        // fieldId 0 means the whole observed object changed, which is what a LiveData value update
        // reports; returning true tells the base class the binding needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNotesGetValue = null;
        uk.co.torrevik.onexp.main.calendar.EditBookingViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceGetValue = null;
        boolean viewModelIsPaidGetValue = false;
        java.lang.Boolean viewModelIsPaidValue = null;
        java.lang.String viewModelNotesValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPaid = null;
        java.lang.String viewModelPriceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;

        // 0x1f covers all five flags; each inner mask is that field's own bit plus flag 3 (new
        // view model) and flag 4 (full refresh), for example 0x19 = 0x10 | 0x08 | 0x01.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }
                    // Runs even when the LiveData is null, so after setViewModel(null) the
                    // observer on the old notes LiveData is dropped; notes then binds as null.
                    updateLiveDataRegistration(0, viewModelNotes);


                    if (viewModelNotes != null) {
                        // read viewModel.notes.getValue()
                        viewModelNotesValue = viewModelNotes.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceValue = viewModelPrice.getValue();
                    }
            }
            // isPaid arrives as a nullable Boolean; safeUnbox turns null into false, so a missing
            // view model or an unset value leaves the switch unchecked.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPaid
                        viewModelIsPaid = viewModel.isPaid();
                    }
                    updateLiveDataRegistration(2, viewModelIsPaid);


                    if (viewModelIsPaid != null) {
                        // read viewModel.isPaid.getValue()
                        viewModelIsPaidValue = viewModelIsPaid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPaid.getValue())
                    viewModelIsPaidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPaidValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value that the inverse listener just wrote does not echo back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTxt, viewModelNotesValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only when flag 4 is set, that is on a full refresh, not on
            // every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesTxt, null, null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesTxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceTxt, null, null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceTxtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPaid, null, switchPaidandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, viewModelPriceValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // CompoundButtonBindingAdapter.setChecked touches the switch only when its state
            // differs, so the inverse listener does not fire for values that already match.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPaid, viewModelIsPaidGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notes
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.isPaid
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
