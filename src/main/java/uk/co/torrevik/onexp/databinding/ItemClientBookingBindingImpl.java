package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.BR;

/**
 * Data-binding implementation for item_client_booking, hand-written in the generated form because
 * the data-binding compiler does not run in this build. It binds the session type's name
 * (binding_1) and the booking's day, month and start time (binding_2).
 */
public class ItemClientBookingBindingImpl extends ItemClientBookingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so every bound view is found through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClientBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the two texts at 1 and 2, matching their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClientBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag now that the view has been found, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so a later bind of the same view returns this object.
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit, so the first pass
        // writes both texts even before a booking is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.booking == variableId) {
            setBooking((uk.co.torrevik.onexp.api.apimodels.Booking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBooking(@Nullable uk.co.torrevik.onexp.api.apimodels.Booking Booking) {
        this.mBooking = Booking;
        synchronized(this) {
            // Marks only the booking bit. The rebind request that follows lets several sets
            // collapse into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.booking);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs during this pass then
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.apimodels.Booking booking = mBooking;
        uk.co.torrevik.onexp.api.apimodels.SessionType bookingSessionType = null;
        java.lang.String bookingSessionTypeName = null;
        java.lang.String bookingStartDay = null;
        java.lang.String bookingStartMonthFullName = null;
        java.lang.String bookingStartHour = null;
        java.lang.String bookingDate = null;

        // 0x3 covers both a new booking (0x1) and invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null booking leaves both texts null, which clears them. For day "5", month
                // "March" and hour "10:00" the date reads "5 March, 10:00". A null part shows as
                // "null" in the string.
                if (booking != null) {
                    // read booking.sessionType
                    bookingSessionType = booking.getSessionType();
                    // read booking.startDay
                    bookingStartDay = booking.getStartDay();
                    // read booking.startMonthFullName
                    bookingStartMonthFullName = booking.getStartMonthFullName();
                    // read booking.startHour
                    bookingStartHour = booking.getStartHour();
                    // read booking.startDay + ' ' + booking.startMonthFullName + ', ' + booking.startHour
                    bookingDate = ((((bookingStartDay) + (" ")) + (bookingStartMonthFullName)) + (", ")) + (bookingStartHour);
                }
                // A booking without a session type leaves the name null, so its text is cleared.
                if (bookingSessionType != null) {
                    // read booking.sessionType.name
                    bookingSessionTypeName = bookingSessionType.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bookingSessionTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookingDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): booking
        flag 1 (0x2L): null
    flag mapping end*/
}
