/*
 * Concrete binding for the client session item that writes the session's name into the sessionName
 * text view and leaves the other six views untouched. setSession and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates the text. Bit 0x1 stands for the session variable and 0x2 for a full
 * invalidation.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.SessionType;

public class ItemClientSessionBindingImpl extends ItemClientSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id go into binding slots 2 to 6; slots 0 and 1 hold the swipe layout
        // root and the name text view, which the private constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDelete, 2);
        sViewsWithIds.put(R.id.sessionCardView, 3);
        sViewsWithIds.put(R.id.sessionColorCard, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.textSessionDetail, 6);
    }

    /**
     * Set to all bits at first; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemClientSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: two slots for the bound views plus five for the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClientSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the swipe layout and slot 1 the name view, so the arguments are not in index
        // order: for example btnDelete comes from slot 2 but sessionName from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only the two views in slots 0 and 1 have their tags cleared; the id-listed views are not
        // touched.
        this.sessionName.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the name view is set even if setSession is never called, to
        // null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit; this still works because executeBindings tests
                // both bits together.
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
        // Only id 29 is handled; other ids return false, and a value that is not a SessionType
        // throws ClassCastException.
        switch (variableId) {
            case 29:
                setSession((SessionType) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setSession(@Nullable SessionType Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property 29 to listeners before scheduling the rebind; the view text itself
        // changes later, in executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear under the lock let a setSession that arrives mid-pass set a
            // new bit and get its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sessionName = null;
        uk.co.torrevik.onexp.api.apimodels.SessionType session = mSession;

        // Example: invalidateAll gives 0x2, and 0x2 & 0x3 = 2, so the name is read. A null session
        // leaves sessionName null, and the text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (session != null) {
                    // read session.name
                    sessionName = session.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionName, sessionName);
        }
    }
}
/* flag mapping
    flag 0 (0x1L): session
    flag 1 (0x2L): null
    flag mapping end*/
