/*
 * Binds the availability form's views to a SetAvailabilityViewModel. The title text, the notes
 * text and the visible-to-team switch flow both ways. The other views are only located and handed
 * to the parent constructor. Changes set bits in mDirtyFlags: title 0x1, visibleToTeam 0x2, notes
 * 0x4, view model 0x8 and full refresh 0x10. The next executeBindings takes and clears those bits
 * under the lock and updates only the affected views, while the three inverse listeners copy user
 * edits back into the view model's MutableLiveData fields.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import uk.co.torrevik.onexp.R;

public class FragmentSetAvailabilityBindingImpl extends FragmentSetAvailabilityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array built by mapBindings; slots 0 to 3 are not
        // listed here, and the constructor clears the tags on the root and the three two-way bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.availabilityTextLayout, 4);
        sViewsWithIds.put(R.id.editTextAvailability, 5);
        sViewsWithIds.put(R.id.startDateTextLayout, 6);
        sViewsWithIds.put(R.id.editTextStartDate, 7);
        sViewsWithIds.put(R.id.endDateTextLayout, 8);
        sViewsWithIds.put(R.id.editTextEndDate, 9);
        sViewsWithIds.put(R.id.recurring_end_date_layout, 10);
        sViewsWithIds.put(R.id.ed_recurring_end_date, 11);
        sViewsWithIds.put(R.id.unavailableTypeTextLayout, 12);
        sViewsWithIds.put(R.id.editTextUnavailableType, 13);
        sViewsWithIds.put(R.id.titleHeaderTxt, 14);
        sViewsWithIds.put(R.id.textView40, 15);
        sViewsWithIds.put(R.id.btnRecurring, 16);
        sViewsWithIds.put(R.id.textView41, 17);
        sViewsWithIds.put(R.id.btnColour, 18);
        sViewsWithIds.put(R.id.textView42, 19);
        sViewsWithIds.put(R.id.btnLocation, 20);
        sViewsWithIds.put(R.id.notesLayout, 21);
        sViewsWithIds.put(R.id.text_view_session_type, 22);
        sViewsWithIds.put(R.id.btnSessionType, 23);
        sViewsWithIds.put(R.id.teamLayout, 24);
        sViewsWithIds.put(R.id.teamTxt, 25);
        sViewsWithIds.put(R.id.attendeesTxt, 26);
        sViewsWithIds.put(R.id.btnAttendees, 27);
        sViewsWithIds.put(R.id.btnCancel, 28);
        sViewsWithIds.put(R.id.btnSave, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener visibleToTeamSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visibleToTeam.get()
            boolean visibleToTeamAndroidIsCheckedViewModelVisibleToTeamGet = false;
            // viewModel.visibleToTeam
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleToTeam = null;
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetAvailabilityViewModel viewModel = mBViewModel;



            // Reads the switch state first; if the view model or its visibleToTeam LiveData is
            // null the new state is dropped, so toggling before a view model is bound changes
            // nothing in the model.
            visibleToTeamAndroidIsCheckedViewModelVisibleToTeamGet = visibleToTeamSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelVisibleToTeam = viewModel.getVisibleToTeam();

                if (viewModelVisibleToTeam != null) {


                    // setValue notifies observers at once, including this binding's own
                    // registration on slot 1, which sets the 0x2 bit and schedules a rebind that
                    // writes the same value back to the switch.
                    viewModelVisibleToTeam.setValue(((boolean) (visibleToTeamAndroidIsCheckedViewModelVisibleToTeamGet)));
                }
            }
        }
    };
    private InverseBindingListener notesTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.notes
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetAvailabilityViewModel viewModel = mBViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // Inverse of viewModel.notes
            java.lang.String viewModelNotes1 = null;



            // Same null guards as the switch listener: with no view model, or no notes LiveData,
            // the typed text stays only in the view.
            viewModelNotes1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesTxt);


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotes = viewModel.getNotes();

                // viewModel.notes != null
                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {



                    viewModelNotes.setValue(((java.lang.String) (viewModelNotes1)));
                }
            }
        }
    };
    private InverseBindingListener titleEditTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetAvailabilityViewModel viewModel = mBViewModel;
            // Inverse of viewModel.title
            java.lang.String viewModelTitle1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Mirrors the notes listener for the title field, writing the text into the LiveData
            // returned by viewModel.getTitle().
            viewModelTitle1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEditTxt);


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                // viewModel.title != null
                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {



                    viewModelTitle.setValue(((java.lang.String) (viewModelTitle1)));
                }
            }
        }
    };


    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears the flags; the constructor's invalidateAll narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentSetAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count, indices 0 to 29, enough for the highest slot, 29, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSetAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching the local field ids 0 to 2
        // used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            );
        // Slot 0 is the NestedScrollView root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notesTxt.setTag(null);
        this.titleEditTxt.setTag(null);
        this.visibleToTeamSwitch.setTag(null);
        setRootTag(root);
        // Sets only 0x10, which every mask in executeBindings includes (0x1f, 0x19, 0x1a, 0x1c and
        // 0x10 itself), so the first pass reads all three LiveData values and also attaches the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already makes every block in
                // executeBindings run, so any other pending bits add nothing.
                mDirtyFlags = 0x10L;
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
        // Only variable id 3 is accepted, the same id that setBViewModel passes to
        // notifyPropertyChanged; any other id returns false and the value is ignored, and a value
        // of another type fails at the cast.
        if (3 == variableId) {
            setBViewModel((uk.co.torrevik.onexp.main.availability.SetAvailabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBViewModel(@Nullable uk.co.torrevik.onexp.main.availability.SetAvailabilityViewModel BViewModel) {
        // The 0x8 bit is included in the 0x19, 0x1a and 0x1c masks, so the next pass re-reads all
        // three LiveData fields from the new model and moves each observer registration off the
        // old one.
        this.mBViewModel = BViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is title, 1 is
        // visibleToTeam and 2 is notes; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBViewModelVisibleToTeam((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBViewModelNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> BViewModelTitle, int fieldId) {
        // Only a BR._all notification marks the title dirty (0x1); returning true tells the caller
        // that a rebind is needed.
        if (fieldId == uk.co.torrevik.onexp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBViewModelVisibleToTeam(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BViewModelVisibleToTeam, int fieldId) {
        // Same rule as the title handler, setting bit 0x2 for visibleToTeam.
        if (fieldId == uk.co.torrevik.onexp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBViewModelNotes(androidx.lifecycle.MutableLiveData<java.lang.String> BViewModelNotes, int fieldId) {
        // Same rule again, setting bit 0x4 for notes.
        if (fieldId == uk.co.torrevik.onexp.BR._all) {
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        uk.co.torrevik.onexp.main.availability.SetAvailabilityViewModel viewModel = mBViewModel;
        // viewModel.title
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.visibleToTeam
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleToTeam = null;
        // viewModel.notes
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
        // viewModel.visibleToTeam.get()
        boolean viewModelVisibleToTeamGet = false;
        // viewModel.notes.get()
        java.lang.String viewModelNotesGet = null;

        // Each inner block tests its own bit plus 0x8 and 0x10. Example: a notes edit sets only
        // 0x4, so only the 0x1c block runs, and the title and switch views are left as they are.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registration runs even when viewModelTitle is null, so an observer left on
                    // an old view model's LiveData is released.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleToTeam
                        viewModelVisibleToTeam = viewModel.getVisibleToTeam();
                    }
                    updateLiveDataRegistration(1, viewModelVisibleToTeam);


                    // read viewModel.visibleToTeam.get()
                    viewModelVisibleToTeamGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleToTeam != null ? viewModelVisibleToTeam.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }
                    updateLiveDataRegistration(2, viewModelNotes);


                    if (viewModelNotes != null) {
                        // read viewModel.notes.get()
                        viewModelNotesGet = viewModelNotes.getValue();
                    }
            }
        }
        // View writes come after all reads; notesTxt receives null text when there is no view
        // model, no notes LiveData or no value.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTxt, viewModelNotesGet);
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // triggers, so they are set once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesTxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEditTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditTxtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.visibleToTeamSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, visibleToTeamSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditTxt, viewModelTitleGet);
        }
        // Uses the same 0x1a mask as the read block, so viewModelVisibleToTeamGet was computed
        // whenever this runs.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.visibleToTeamSwitch, viewModelVisibleToTeamGet);
        }
    }
}
