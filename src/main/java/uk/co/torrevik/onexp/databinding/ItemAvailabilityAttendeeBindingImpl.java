package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for item_availability_attendee, hand-written in the generated form
 * because the data-binding compiler does not run in this build. It binds the attendee's full name
 * to the name text (binding_4); the adapter loads the picture and sets the check box.
 */
public class ItemAvailabilityAttendeeBindingImpl extends ItemAvailabilityAttendeeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 3. Slot 0 is the root and slot 4 the tagged full-name text,
        // giving 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.profileImg, 2);
        sViewsWithIds.put(R.id.textView9, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAvailabilityAttendeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must stay one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAvailabilityAttendeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: check box (slot 1), picture (slot 2), textView9
        // (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the layout tag once the view is mapped.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the name text is set before any attendee is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set. executeBindings masks with 0x3, and 0x2 & 0x3 = 0x2, so the
                // name is rebound.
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
        // Other ids return false. A ClientRecentSessions.Attendee, or any other non-apimodels
        // type, throws ClassCastException here.
        if (BR.attendee == variableId) {
            setAttendee((uk.co.torrevik.onexp.api.apimodels.Attendee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendee(@Nullable uk.co.torrevik.onexp.api.apimodels.Attendee Attendee) {
        this.mAttendee = Attendee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attendee);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. Changes to the user or name inside the attendee show
        // only after setAttendee or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a setAttendee during binding sets a bit that is
            // handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.apimodels.Attendee attendee = mAttendee;
        uk.co.torrevik.onexp.api.apimodels.UserRead attendeeUser = null;
        java.lang.String attendeeUserFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (attendee != null) {
                    // read attendee.user
                    attendeeUser = attendee.getUser();
                }
                // The two checks are separate. A null attendee and an attendee with no user both
                // leave the full name null, and null goes to setText.
                if (attendeeUser != null) {
                    // read attendee.user.fullName
                    attendeeUserFullName = attendeeUser.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, attendeeUserFullName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): attendee
        flag 1 (0x2L): null
    flag mapping end*/
}
