package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for item_upcoming_calendar, hand-written in the generated form
 * because the data-binding compiler does not run in this build. It binds the event's day, month and
 * start hour (binding_5); the adapter sets the other texts and the picture.
 */
public class ItemUpcomingCalendarBindingImpl extends ItemUpcomingCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the views with ids. Slot 0 is the root and slot 5 is the date text,
        // found by its binding tag. mapBindings therefore gets 6.
        sViewsWithIds.put(R.id.coachImageView, 1);
        sViewsWithIds.put(R.id.textCoachName, 2);
        sViewsWithIds.put(R.id.textSessionName, 3);
        sViewsWithIds.put(R.id.textClientAddress, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUpcomingCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUpcomingCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: image, address, coach name, session
        // name.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The only view this class writes to. Its tag is cleared like the root's.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "null" flag (0x2). executeBindings tests the 0x3 mask, so a full
                // invalidation still rewrites the date text.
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
        // Any other id returns false. A value that is not an EventList throws ClassCastException.
        if (BR.upcoming == variableId) {
            setUpcoming((uk.co.torrevik.onexp.api.apimodels.EventList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpcoming(@Nullable uk.co.torrevik.onexp.api.apimodels.EventList Upcoming) {
        this.mUpcoming = Upcoming;
        synchronized(this) {
            // OR keeps the "null" flag if it is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.upcoming);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter running during the pass
            // then marks the flags again, and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass uses the same event.
        uk.co.torrevik.onexp.api.apimodels.EventList upcoming = mUpcoming;
        java.lang.String upcomingStartDay = null;
        java.lang.String upcomingStartMonth = null;
        java.lang.String upcomingStartHour = null;
        java.lang.String upcomingDate = null;

        // 0x3 matches a changed event (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null event leaves upcomingDate null, and null is passed to setText.
                if (upcoming != null) {
                    // read upcoming.startDay
                    upcomingStartDay = upcoming.getStartDay();
                    // read upcoming.startMonth
                    upcomingStartMonth = upcoming.getStartMonth();
                    // read upcoming.startHour
                    upcomingStartHour = upcoming.getStartHour();
                    // read upcoming.startDay + ' ' + upcoming.startMonth + ', ' + upcoming.startHour
                    upcomingDate = ((((upcomingStartDay) + (" ")) + (upcomingStartMonth)) + (", ")) + (upcomingStartHour);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, upcomingDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): upcoming
        flag 1 (0x2L): null
    flag mapping end*/
}
