package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for item_recent_session, hand-written in the generated form because
 * the data-binding compiler does not run in this build. It binds the session's name (binding_3) and
 * its day, month and hour (binding_4); the adapter sets the buttons.
 */
public class ItemRecentSessionBindingImpl extends ItemRecentSessionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 and 2 are the buttons. 3 and 4 are the name and date texts found by their
        // binding tags, and 0 is the root.
        sViewsWithIds.put(R.id.btnViewSession, 1);
        sViewsWithIds.put(R.id.btnBookAgain, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRecentSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root, two buttons and two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecentSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes book-again (index 2) before view-session (index 1), the reverse of the id
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces the all-ones start value.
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
        if (BR.session == variableId) {
            setSession((uk.co.torrevik.onexp.api.models.ClientRecentSessions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSession(@Nullable uk.co.torrevik.onexp.api.models.ClientRecentSessions Session) {
        this.mSession = Session;
        synchronized(this) {
            // The session bit is set before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.session);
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
            // Copy and clear under the lock, so a setter running mid-pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.models.ClientRecentSessions session = mSession;
        java.lang.String sessionSessionName = null;
        java.lang.String sessionSessionDay = null;
        java.lang.String sessionSessionMonth = null;
        java.lang.String sessionSessionHour = null;
        // The date is day, a space, month, a comma and a space, then hour. For example, "12",
        // "May" and "10:00" give "12 May, 10:00", and a null part appears as the text "null".
        java.lang.String sessionDate = null;

        // 0x3 is session (0x1) or full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With no session all parts stay null, and both texts are given null.
                if (session != null) {
                    // read session.sessionName
                    sessionSessionName = session.getSessionName();
                    // read session.sessionDay
                    sessionSessionDay = session.getSessionDay();
                    // read session.sessionMonth
                    sessionSessionMonth = session.getSessionMonth();
                    // read session.sessionHour
                    sessionSessionHour = session.getSessionHour();
                    // read session.sessionDay + ' ' + session.sessionMonth + ', ' + session.sessionHour
                    sessionDate = ((((sessionSessionDay) + (" ")) + (sessionSessionMonth)) + (", ")) + (sessionSessionHour);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sessionSessionName);
            // Both texts are written together, so any session change rewrites name and date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sessionDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): session
        flag 1 (0x2L): null
    flag mapping end*/
}
