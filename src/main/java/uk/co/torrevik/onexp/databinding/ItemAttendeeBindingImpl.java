package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.BR;

/**
 * Data-binding implementation for item_attendee, hand-written in the generated form because the
 * data-binding compiler does not run in this build. It binds the attendee's name to the name text
 * (binding_1).
 */
public class ItemAttendeeBindingImpl extends ItemAttendeeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup. Slot 0 is the root and slot 1 the tagged name text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAttendeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers slots 0 and 1; adding another bound view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAttendeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes no views, only the local field count of 0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the layout tag once the view is mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the name text is set before any attendee arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. executeBindings masks with 0x3, and 0x2 & 0x3 = 0x2, so the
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
        // Other ids return false. A value of another type, including the apimodels Attendee,
        // throws ClassCastException here.
        if (BR.attendee == variableId) {
            setAttendee((uk.co.torrevik.onexp.api.models.ClientRecentSessions.Attendee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendee(@Nullable uk.co.torrevik.onexp.api.models.ClientRecentSessions.Attendee Attendee) {
        this.mAttendee = Attendee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attendee);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets a setAttendee during binding mark a bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.models.ClientRecentSessions.Attendee attendee = mAttendee;
        java.lang.String attendeeClientName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null attendee leaves the name null, and null goes to setText.
                if (attendee != null) {
                    // read attendee.clientName
                    attendeeClientName = attendee.getClientName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attendeeClientName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): attendee
        flag 1 (0x2L): null
    flag mapping end*/
}
