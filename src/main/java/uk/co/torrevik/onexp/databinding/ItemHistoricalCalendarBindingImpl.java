/*
 * Binds an EventList to five text views of a calendar card. setEvent stores the event and sets a
 * dirty bit; executeBindings later reads the event's day, month and hour, then the booking's user
 * and session type, and writes those strings into the views. The bits in mDirtyFlags, guarded by
 * synchronizing on this, are the only shared state. setEvent and invalidateAll set bits and
 * request a rebind, hasPendingBindings tests them, and executeBindings takes and clears them
 * before it updates any view.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class ItemHistoricalCalendarBindingImpl extends ItemHistoricalCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views that have ids but no bound value in slots 6 through 9 of the bindings
        // array. Slot 0 holds the root card and slots 1 through 5 the text views that receive
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coachImageView, 6);
        sViewsWithIds.put(R.id.view8, 7);
        sViewsWithIds.put(R.id.btnBookAgain, 8);
        sViewsWithIds.put(R.id.btnViewSession, 9);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemHistoricalCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, one slot for each view that the
        // constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHistoricalCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // declines every change. The slot order here must match the static map and the layout:
        // slot 1 becomes textCoachName and slot 8 becomes btnBookAgain.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags on the root and on the five bound text views, which mapBindings read to
        // place them in their slots.
        this.mboundView0.setTag(null);
        this.textCoachName.setTag(null);
        this.textDay.setTag(null);
        this.textHour.setTag(null);
        this.textMonth.setTag(null);
        this.textSessionName.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the 0x2 bit, so the first executeBindings
        // writes all five texts even if no event has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 bit is dropped; that
                // does no harm because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this also returns true between construction and the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only id this binding accepts. Any other id returns false, and a non-EventList
        // object under id 12 fails the cast with ClassCastException.
        if (12 == variableId) {
            setEvent((uk.co.torrevik.onexp.api.apimodels.EventList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable uk.co.torrevik.onexp.api.apimodels.EventList Event) {
        // The field is written before the dirty bit is set and before the rebind is requested, so
        // the pass that follows reads the new event.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 12 that setVariable routes here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no field change is handled, so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setEvent that arrives during the
        // view updates sets a fresh bit and gets another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.apimodels.EventList event = mEvent;
        java.lang.String sessionTypeName = null;
        java.lang.String eventStartMonth = null;
        java.lang.String eventStartHour = null;
        java.lang.String eventStartDay = null;
        java.lang.String bookingUserFullName = null;
        uk.co.torrevik.onexp.api.apimodels.Booking bookingItem = null;
        uk.co.torrevik.onexp.api.apimodels.UserRead bookingUser = null;
        uk.co.torrevik.onexp.api.apimodels.SessionType bookingSessionType = null;

        // The mask 0x3 covers both the event bit and the invalidate bit. After setEvent the flags
        // are 0x1, and 0x1 & 0x3 is 1, so every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when the level above it is non-null. A null event,
                // booking, user or session type leaves the strings that depend on it null instead
                // of throwing.
                if (event != null) {
                    // read event.startDay
                    eventStartDay = event.getStartDay();
                    // read event.booking
                    bookingItem = event.getBooking();
                    // read event.startMonth
                    eventStartMonth = event.getStartMonth();
                    // read event.startHour
                    eventStartHour = event.getStartHour();
                }


                if (bookingItem != null) {
                    // read event.booking.user
                    bookingUser = bookingItem.getUser();
                    // read event.booking.sessionType
                    bookingSessionType = bookingItem.getSessionType();
                }


                // Example: for an event whose booking has no user, the day, month, hour and
                // session name are still set, while textCoachName receives null.
                if (bookingUser != null) {
                    // read event.booking.user.fullName
                    bookingUserFullName = bookingUser.getFullName();
                }
                if (bookingSessionType != null) {
                    // read event.booking.sessionType.name
                    sessionTypeName = bookingSessionType.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five texts are passed to the adapter on every pass, null ones included, so no
            // view keeps a value from an earlier event by being skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCoachName, bookingUserFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDay, eventStartDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHour, eventStartHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMonth, eventStartMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionName, sessionTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
