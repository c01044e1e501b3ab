/*
 * Builds the concrete binding for the bookings layout. It finds every id-bearing view into a
 * 38-slot array and passes the slots to FragmentBookingsBinding. It keeps one binding expression,
 * which feeds the view model's keyboardVisible LiveData value to setPaddingAndMarginsForKeyboard
 * on the inner ConstraintLayout. Changes arrive through setViewModel or through the observed
 * LiveData; each sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits under the object lock before it applies the value.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class FragmentBookingsBindingImpl extends FragmentBookingsBinding {

    /**
     * Null because included layouts are not resolved through this table; dayLayout,
     * tab_month_layout and tab_year_layout are listed in sViewsWithIds and bound by hand in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, e.g. R.id.btnBook to slot 37; slots
        // 0 and 1, the two views this binding writes to, are not looked up by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_year_layout, 2);
        sViewsWithIds.put(R.id.tab_month_layout, 3);
        sViewsWithIds.put(R.id.dayLayout, 4);
        sViewsWithIds.put(R.id.cardViewSelectCoach, 5);
        sViewsWithIds.put(R.id.coachImage, 6);
        sViewsWithIds.put(R.id.textCoach, 7);
        sViewsWithIds.put(R.id.textCoachName, 8);
        sViewsWithIds.put(R.id.textSelectCoach, 9);
        sViewsWithIds.put(R.id.btnSelectCoach, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.selectSessionCardView, 12);
        sViewsWithIds.put(R.id.selectedSessionName, 13);
        sViewsWithIds.put(R.id.selectedTextSessionTime, 14);
        sViewsWithIds.put(R.id.view7, 15);
        sViewsWithIds.put(R.id.selectedTextSessionPrice, 16);
        sViewsWithIds.put(R.id.text_select_session, 17);
        sViewsWithIds.put(R.id.sessionTimeSlotWarning, 18);
        sViewsWithIds.put(R.id.btnSelectSession, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.calendarView, 21);
        sViewsWithIds.put(R.id.view4, 22);
        sViewsWithIds.put(R.id.hoursRecylerView, 23);
        sViewsWithIds.put(R.id.timezoneInfo, 24);
        sViewsWithIds.put(R.id.text_no_date, 25);
        sViewsWithIds.put(R.id.view5, 26);
        sViewsWithIds.put(R.id.cardViewSessionDetail, 27);
        sViewsWithIds.put(R.id.coachImage2, 28);
        sViewsWithIds.put(R.id.sessionName, 29);
        sViewsWithIds.put(R.id.coachName, 30);
        sViewsWithIds.put(R.id.textViewDuration, 31);
        sViewsWithIds.put(R.id.timezoneWarningTxt, 32);
        sViewsWithIds.put(R.id.sessionPrice, 33);
        sViewsWithIds.put(R.id.sessionTime, 34);
        sViewsWithIds.put(R.id.view6, 35);
        sViewsWithIds.put(R.id.leaveANote, 36);
        sViewsWithIds.put(R.id.btnBook, 37);
    }
    /**
     * Root view of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1; the only view executeBindings writes to.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the hierarchy under root and fills a 38-element array, slots 0 to 37,
     * which the private constructor then casts into typed views.
     */
    public FragmentBookingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentBookingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only id 0, the keyboardVisible LiveData,
        // is ever registered. Argument order follows the superclass constructor, not slot order,
        // so btnBook comes from slot 37 and btnSelectCoach from slot 10. Slots 2, 3 and 4 become
        // included bindings only when their view was found, otherwise null.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.kizitonwose.calendarview.CalendarView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , bindings[4] != null ? CalendarDayLegendBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.EditText) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , bindings[3] != null ? LayoutBookingMonthsBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? LayoutBookingYearsBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so that a later binding lookup on the same view can return
        // it.
        setRootTag(root);
        // Forces a first binding pass, so the keyboard padding is applied even if setViewModel is
        // never called.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with exactly 0x4; that is enough because executeBindings tests
     * against the mask 0x7, so any one bit triggers the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True between a change (or invalidateAll) and the next executeBindings, which zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 33 is the id this binding uses for viewModel, the same id passed to notifyPropertyChanged;
     * any other id is ignored and false tells the caller so. A non-BookingsViewModel value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.bookings.BookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies listeners of property 33, then schedules executeBindings through
     * requestRebind instead of running it now.
     */
    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.bookings.BookingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists, so any other id returns false and schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyboardVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData itself changed; bit 0x1 is set and true is returned so a rebind
     * follows. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelKeyboardVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeyboardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeyboardVisible = null;
        java.lang.Boolean viewModelKeyboardVisibleGetValue = null;
        uk.co.torrevik.onexp.main.bookings.BookingsViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so the LiveData is read again whether its value changed
        // (0x1), the model changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getKeyboardVisible()
                    viewModelKeyboardVisible = viewModel.getKeyboardVisible();
                }
                // Moves observation to the current LiveData; with no model this passes null, so
                // the previous model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelKeyboardVisible);


                if (viewModelKeyboardVisible != null) {
                    // read viewModel.getKeyboardVisible().getValue()
                    viewModelKeyboardVisibleGetValue = viewModelKeyboardVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets null when there is no model, no LiveData or no value yet. Example:
            // keyboardVisible set to true calls onChangeViewModelKeyboardVisible, which sets 0x1;
            // the next pass reads true and passes it here with 0 and 0.
            uk.co.torrevik.onexp.app.insets.CustomViewBindingsKt.setPaddingAndMarginsForKeyboard(this.mboundView1, viewModelKeyboardVisibleGetValue, 0, 0);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyboardVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
