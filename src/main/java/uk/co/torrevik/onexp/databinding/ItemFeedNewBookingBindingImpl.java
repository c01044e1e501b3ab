/*
 * Shows one Feed entry, named Booking, in a new-booking feed row: the public constructor maps the
 * view tree into a 13-slot array, the private one hands the slots to the superclass fields, and
 * executeBindings copies the item's created date and content into two text views. mDirtyFlags,
 * read and written under this object's lock, is shared by setBooking, invalidateAll,
 * onChangeDateLayout and executeBindings. The included dateLayout binding is invalidated, given
 * the lifecycle owner and executed with this one, and its pending work counts as this binding's
 * pending work.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

public class ItemFeedNewBookingBindingImpl extends ItemFeedNewBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots; the root in slot 0 holds one item_feed_day include, placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_feed_day"},
            new int[] {3},
            new int[] {R.layout.item_feed_day});
        // Id'd views with no expressions take slots 4 to 12; slots 1 and 2 are the session-name
        // and time text views the binding pass writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView2, 4);
        sViewsWithIds.put(R.id.textBookMonth, 5);
        sViewsWithIds.put(R.id.textBookDay, 6);
        sViewsWithIds.put(R.id.textHour, 7);
        sViewsWithIds.put(R.id.view12, 8);
        sViewsWithIds.put(R.id.coachPic, 9);
        sViewsWithIds.put(R.id.textNewBook, 10);
        sViewsWithIds.put(R.id.imageView9, 11);
        sViewsWithIds.put(R.id.textCoachName, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedNewBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The order of the array from mapBindings drives the casts in the private constructor, so
        // table indices and casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFeedNewBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, dateLayout; e.g. bindings[9] is coachPic per the id map and
        // goes in as the first argument.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Routes dateLayout's changes to onFieldChange as local field 0.
        setContainedBinding(this.dateLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBookTime.setTag(null);
        this.textSessionName.setTag(null);
        setRootTag(root);
        // Flag 0x4 makes the first pass write both texts, as null when nothing has been set.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4; since 0x4 alone passes the 0x6 test, both texts are rebuilt
     * regardless of earlier bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        dateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this mask is non-zero or dateLayout has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 5 is taken and sent to setBooking; other ids return false with no change. A
     * non-Feed value under id 5 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (5 == variableId) {
                setBooking((uk.co.torrevik.onexp.api.apimodels.Feed) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Null is accepted and clears both texts on the next pass; the dirty bit precedes the rebind
     * request so the pass sees it.
     */
    public void setBooking(@Nullable uk.co.torrevik.onexp.api.apimodels.Feed Booking) {
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, dateLayout, is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateLayout((uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks 0x1 and returns true; other field ids are ignored.
     */
    private boolean onChangeDateLayout(uk.co.torrevik.onexp.databinding.ItemFeedDayBinding DateLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset in one locked step, so a setBooking during the pass marks the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringCreatedDate = null;
        uk.co.torrevik.onexp.api.apimodels.Feed Booking = mBooking;
        java.lang.String bookingContent = null;

        // 0x2 (Booking) or 0x4 (full invalidation) triggers the reads; e.g. a dateLayout-only mask
        // 0x1 gives 0x1 & 0x6 = 0 and the texts stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both strings null, which clears both text views.
                if (Booking != null) {
                    // read Booking.createdDate
                    stringCreatedDate = Booking.getCreatedDate();
                    // read Booking.content
                    bookingContent = Booking.getContent();
                }
        }
        // Same test as the read block, so the texts are written only when their values were just
        // rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookTime, stringCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionName, bookingContent);
        }
        // Runs on every pass, whatever the flags, so the day row binds its own changes.
        executeBindingsOn(dateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateLayout
        flag 1 (0x2L): Booking
        flag 2 (0x4L): null
    flag mapping end*/
}
