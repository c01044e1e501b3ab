/*
 * Binds the upcoming-booking detail layout to an UpcomingBookingDetailViewModel. It fills date,
 * time, duration, price, session-type, note and payment text from the booking held in the view
 * model's eventList LiveData. Setting the view model, calling invalidateAll, or a change in that
 * LiveData each sets a bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots
 * and clears the bits, walks viewmodel, eventList, its value and the booking with a null check at
 * each step, and pushes the results into the views. The flag field is guarded by synchronizing on
 * this binding, so setters can run on any thread while binding happens later.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.calendar.UpcomingBookingDetailViewModel;

public class FragmentUpcomingBookingDetailBindingImpl extends FragmentUpcomingBookingDetailBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null here and collects only views that
     * carry ids or binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array built by mapBindings. Slots 12 to 34
        // hold these id-only views, while slots 0 to 11 are views found through the layout's
        // binding tags. The 35 passed to mapBindings must be one more than the highest slot used
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_booking, 12);
        sViewsWithIds.put(R.id.materialCardView4, 13);
        sViewsWithIds.put(R.id.view19, 14);
        sViewsWithIds.put(R.id.alternateTimeZoneTxt, 15);
        sViewsWithIds.put(R.id.text_user_type, 16);
        sViewsWithIds.put(R.id.coach_card_view, 17);
        sViewsWithIds.put(R.id.image_coach, 18);
        sViewsWithIds.put(R.id.text_coach_name, 19);
        sViewsWithIds.put(R.id.imageView13, 20);
        sViewsWithIds.put(R.id.textView22, 21);
        sViewsWithIds.put(R.id.sessionAddressTitle, 22);
        sViewsWithIds.put(R.id.sessionAddressBody, 23);
        sViewsWithIds.put(R.id.locationIcon, 24);
        sViewsWithIds.put(R.id.textView23, 25);
        sViewsWithIds.put(R.id.textView59, 26);
        sViewsWithIds.put(R.id.view21, 27);
        sViewsWithIds.put(R.id.btn_client_cancel_session, 28);
        sViewsWithIds.put(R.id.btn_pay, 29);
        sViewsWithIds.put(R.id.coach_booking_section, 30);
        sViewsWithIds.put(R.id.btn_cancel_session, 31);
        sViewsWithIds.put(R.id.btn_join_session, 32);
        sViewsWithIds.put(R.id.btn_payment_options, 33);
        sViewsWithIds.put(R.id.progress_bar, 34);
    }
    /**
     * Root NestedScrollView, slot 0. It is kept here because the parent class has no field for it
     * and its tag must be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUpcomingBookingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 35-entry array, which the private
        // constructor then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentUpcomingBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single eventList slot
        // registered in executeBindings. Each bindings index is cast to the type the parent
        // constructor expects at that position, so a mismatch here or in the layout fails at
        // inflation with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.Button) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // These views were located through their layout tags during mapBindings; the tags are
        // reset to null once the references are held in fields.
        this.mboundView0.setTag(null);
        this.notes.setTag(null);
        this.notesTitle.setTag(null);
        this.textDay.setTag(null);
        this.textDuration.setTag(null);
        this.textHour.setTag(null);
        this.textMonth.setTag(null);
        this.textPrice.setTag(null);
        this.textSessionDesc.setTag(null);
        this.textSessionHours.setTag(null);
        this.textSessionName.setTag(null);
        this.textView72.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup of the binding for
        // that root finds this instance.
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings fills every view even before a
        // view model is supplied. With no view model, all text is set from null and the note views
        // become visible, because noteIsEmpty stays false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing: executeBindings treats any bit
                // inside mask 0x7 the same way, and bit 2 alone falls in that mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than the view model's, so a generic caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 34 is the id of the "viewmodel" variable
        if (34 == variableId) {
            setViewmodel((UpcomingBookingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable UpcomingBookingDetailViewModel Viewmodel) {
        // The field is written outside the lock and only the dirty bit is synchronized.
        // executeBindings reads mViewmodel into a local once, so a single pass works with one view
        // model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the viewmodel property changed; requestRebind
        // then schedules the update rather than running it immediately.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the eventList LiveData registered by
                // updateLiveDataRegistration(0, ...) in executeBindings. Any other id is unknown
                // and returns false, which requests no rebind.
                return onChangeViewmodelEventList((androidx.lifecycle.MutableLiveData<uk.co.torrevik.onexp.api.apimodels.EventList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEventList(androidx.lifecycle.MutableLiveData<uk.co.torrevik.onexp.api.apimodels.EventList> ViewmodelEventList, int fieldId) {
        // 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 marks eventList as changed. Returning true makes the base class
                    // schedule a rebind, for example after the view model posts a new EventList
                    // value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEventListBookingNote = null;
        java.lang.String viewmodelEventListBookingCurrencySign = null;
        boolean viewmodelEventListBookingNoteIsEmpty = false;
        uk.co.torrevik.onexp.api.apimodels.Booking viewmodelEventListBooking = null;
        java.lang.String viewmodelEventListBookingStartDay = null;
        uk.co.torrevik.onexp.api.apimodels.SessionType viewmodelEventListBookingSessionType = null;
        uk.co.torrevik.onexp.api.apimodels.EventList viewmodelEventListValue = null;
        java.lang.String viewmodelEventListBookingSessionTypeName = null;
        java.lang.String viewmodelEventListBookingStartMonthFullName = null;
        java.lang.String viewmodelEventListBookingStartHour = null;
        androidx.lifecycle.MutableLiveData<uk.co.torrevik.onexp.api.apimodels.EventList> viewmodelEventList = null;
        // Reading mViewmodel once keeps this pass consistent even if setViewmodel runs at the same
        // time.
        uk.co.torrevik.onexp.main.calendar.UpcomingBookingDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEventListBookingDurationText = null;
        java.lang.String viewmodelEventListBookingBookingTime = null;
        java.lang.String viewmodelEventListBookingPaymentString = null;
        int viewmodelEventListBookingNoteIsEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x7 covers bits 0 to 2 (eventList, viewmodel, invalidate). For example, after
        // setViewmodel mDirtyFlags is 0x2; 0x2 & 0x7 is non-zero, so every value is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.eventList
                    viewmodelEventList = viewmodel.getEventList();
                }
                // Called even when viewmodelEventList is null, so swapping the view model moves
                // the observer off the old LiveData; a null value just unregisters slot 0.
                // LiveData updates are only delivered once a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(0, viewmodelEventList);


                if (viewmodelEventList != null) {
                    // read viewmodel.eventList.getValue()
                    viewmodelEventListValue = viewmodelEventList.getValue();
                }


                if (viewmodelEventListValue != null) {
                    // read viewmodel.eventList.getValue().getBooking()
                    viewmodelEventListBooking = viewmodelEventListValue.getBooking();
                }


                // If the LiveData has no value yet, or the value holds no booking, every string
                // below stays null and the views are cleared on this pass.
                if (viewmodelEventListBooking != null) {
                    // read viewmodel.eventList.getValue().getBooking().getStartDay()
                    viewmodelEventListBookingStartDay = viewmodelEventListBooking.getStartDay();
                    // read viewmodel.eventList.getValue().getBooking().getPaymentString()
                    viewmodelEventListBookingPaymentString = viewmodelEventListBooking.getPaymentString();
                    // read viewmodel.eventList.getValue().getBooking().getCurrencySign()
                    viewmodelEventListBookingCurrencySign = viewmodelEventListBooking.getCurrencySign();
                    // read viewmodel.eventList.getValue().getBooking().getNote()
                    viewmodelEventListBookingNote = viewmodelEventListBooking.getNote();
                    // read viewmodel.eventList.getValue().getBooking().getSessionType()
                    viewmodelEventListBookingSessionType = viewmodelEventListBooking.getSessionType();
                    // read viewmodel.eventList.getValue().getBooking().getDurationText()
                    viewmodelEventListBookingDurationText = viewmodelEventListBooking.getDurationText();
                    // read viewmodel.eventList.getValue().getBooking().getStartHour()
                    viewmodelEventListBookingStartHour = viewmodelEventListBooking.getStartHour();
                    // read viewmodel.eventList.getValue().getBooking().getBookingTime()
                    viewmodelEventListBookingBookingTime = viewmodelEventListBooking.getBookingTime();
                    // read viewmodel.eventList.getValue().getBooking().getStartMonthFullName()
                    viewmodelEventListBookingStartMonthFullName = viewmodelEventListBooking.getStartMonthFullName();
                }


                // A null note leaves noteIsEmpty false, so notes and its title stay visible with
                // no text; only an empty string hides them.
                if (viewmodelEventListBookingNote != null) {
                    // read viewmodel.eventList.getValue().getBooking().getNote().isEmpty()
                    viewmodelEventListBookingNoteIsEmpty = viewmodelEventListBookingNote.isEmpty();
                }
            // Bits 3 and 4 record which branch of the note-visibility expression was taken. They
            // live only in this local copy, and only mask 0x7 decides below whether views are
            // written.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelEventListBookingNoteIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // The same name feeds both textSessionDesc and textSessionName below.
                if (viewmodelEventListBookingSessionType != null) {
                    // read viewmodel.eventList.getValue().getBooking().getSessionType().getName()
                    viewmodelEventListBookingSessionTypeName = viewmodelEventListBookingSessionType.getName();
                }
                // read viewmodel.eventList.getValue().getBooking().getNote().isEmpty() ? View.GONE : View.VISIBLE
                viewmodelEventListBookingNoteIsEmptyViewGONEViewVISIBLE = ((viewmodelEventListBookingNoteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes every bound view together. TextViewBindingAdapter.setText returns early when the
        // new text equals the current text, so repeated passes with unchanged data leave those
        // views untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, viewmodelEventListBookingNote);
            // notes and notesTitle share one visibility value, so the heading never shows without
            // its body.
            this.notes.setVisibility(viewmodelEventListBookingNoteIsEmptyViewGONEViewVISIBLE);
            this.notesTitle.setVisibility(viewmodelEventListBookingNoteIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDay, viewmodelEventListBookingStartDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, viewmodelEventListBookingDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHour, viewmodelEventListBookingStartHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMonth, viewmodelEventListBookingStartMonthFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, viewmodelEventListBookingCurrencySign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionDesc, viewmodelEventListBookingSessionTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionHours, viewmodelEventListBookingBookingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionName, viewmodelEventListBookingSessionTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView72, viewmodelEventListBookingPaymentString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.eventList
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.eventList.booking.noteIsEmpty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewmodel.eventList.booking.noteIsEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
