/*
 * Pushes coach, session and view-model data into the booking-payment views. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind, and a change to the view model's
 * keyboard-visibility LiveData sets another bit through onFieldChange. executeBindings then takes
 * and clears the flags under the lock, reads only the inputs whose bits are set and calls the
 * matching binding adapters. A change to one variable therefore refreshes only the views that
 * depend on it. Reads and writes of mDirtyFlags in the methods are synchronized on this binding.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class FragmentBookingPaymentBindingImpl extends FragmentBookingPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 15 are found by id. Slots 0 to 4 (the root and the four views filled from
        // data) are found by tag, which is why those five views have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_time, 5);
        sViewsWithIds.put(R.id.coachTimeZoneTxt, 6);
        sViewsWithIds.put(R.id.textPayCoachName, 7);
        sViewsWithIds.put(R.id.textView78, 8);
        sViewsWithIds.put(R.id.btn_book, 9);
        sViewsWithIds.put(R.id.discount_code_layout, 10);
        sViewsWithIds.put(R.id.edit_text_discount, 11);
        sViewsWithIds.put(R.id.stripe, 12);
        sViewsWithIds.put(R.id.terms, 13);
        sViewsWithIds.put(R.id.privacy, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentBookingPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates sixteen slots, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBookingPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, slot 0, which holds the observed keyboard-visibility LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.coachImageview.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textCoachName.setTag(null);
        this.textPrice.setTag(null);
        this.textSessionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, which every branch of executeBindings tests. For example, 0x10
                // & 0x12, 0x10 & 0x14 and 0x10 & 0x19 are all non-zero, so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports a pending pass until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged: 7 for coach, 29 for
        // session and 33 for viewModel. Any other id returns false so the caller knows it was not
        // handled.
        if (7 == variableId) {
            setCoach((uk.co.torrevik.onexp.api.apimodels.CoachingPractice) variable);
        }
        else if (29 == variableId) {
            setSession((uk.co.torrevik.onexp.api.apimodels.SessionType) variable);
        }
        else if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.bookings.BookingPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoach(@Nullable uk.co.torrevik.onexp.api.apimodels.CoachingPractice Coach) {
        // The field is stored before the flag is set, so a pass triggered by requestRebind reads
        // the new value.
        this.mCoach = Coach;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSession(@Nullable uk.co.torrevik.onexp.api.apimodels.SessionType Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.bookings.BookingPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Returning true asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyboardVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeyboardVisible, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setter running during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.apimodels.CoachingPractice coach = mCoach;
        uk.co.torrevik.onexp.api.apimodels.SessionType session = mSession;
        uk.co.torrevik.onexp.main.bookings.BookingPaymentViewModel viewModel = mViewModel;
        java.lang.String coachDisplayLogo = null;
        java.lang.String sessionName = null;
        java.lang.String sessionCurrencySign = null;
        java.lang.String coachName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeyboardVisible = null;
        java.lang.Boolean viewModelKeyboardVisibleGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 combines keyboard LiveData (0x1), viewModel (0x8) and a full invalidate
                // (0x10). Re-registering slot 0 each time lets the binding follow the current view
                // model's LiveData, or none when either is null.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.keyboardVisible
                        viewModelKeyboardVisible = viewModel.getKeyboardVisible();
                    }
                    updateLiveDataRegistration(0, viewModelKeyboardVisible);


                    if (viewModelKeyboardVisible != null) {
                        // read viewModel.keyboardVisible.getValue()
                        viewModelKeyboardVisibleGetValue = viewModelKeyboardVisible.getValue();
                    }
                }
        }
        // 0x12 combines coach (0x2) and a full invalidate. A null coach leaves both logo and name
        // null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (coach != null) {
                    // read coach.displayLogo
                    coachDisplayLogo = coach.getDisplayLogo();
                    // read coach.name
                    coachName = coach.getName();
                }
        }
        // For example, after setSession alone dirtyFlags is 0x4, so only this branch and the one
        // applying session text run, because 0x4 & 0x12 and 0x4 & 0x19 are zero.
        if ((dirtyFlags & 0x14L) != 0) {



                if (session != null) {
                    // read session.name
                    sessionName = session.getName();
                    // read session.currencySign
                    sessionCurrencySign = session.getCurrencySign();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            uk.co.torrevik.onexp.app.ImageBindingAdapterKt.loadImage(this.coachImageview, coachDisplayLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCoachName, coachName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Boolean may be null when there is no view model or the LiveData holds no value
            // yet.
            uk.co.torrevik.onexp.app.insets.CustomViewBindingsKt.setPaddingAndMarginsForKeyboard(this.mboundView0, viewModelKeyboardVisibleGetValue, 0, 0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // textPrice receives the session's currency sign, and null reaches the adapter when no
            // session is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, sessionCurrencySign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionName, sessionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyboardVisible
        flag 1 (0x2L): coach
        flag 2 (0x4L): session
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
