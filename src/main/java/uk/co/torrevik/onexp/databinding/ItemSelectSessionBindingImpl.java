/*
 * Shows a SessionType in a card. The constructor maps five view slots, passes them to
 * ItemSelectSessionBinding, and marks everything dirty to request a first pass. setSession, or
 * setVariable with id 29, stores the session, raises bit 0x1 and requests a rebind.
 * executeBindings takes the flags and clears them under the lock, then writes the session's name
 * to sessionName and its currency sign to textSessionPrice. textSessionTime and view7 are kept as
 * fields, but this class does not write them.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.SessionType;

public class ItemSelectSessionBindingImpl extends ItemSelectSessionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only textSessionTime (slot 3) and view7 (slot 4) are found by id. Slots 0 to 2 are filled by
     * mapBindings without the table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textSessionTime, 3);
        sViewsWithIds.put(R.id.view7, 4);
    }

    public ItemSelectSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Tags are reset on the three views from the slots outside the table. The two id-mapped
        // views keep theirs.
        this.bookCardView.setTag(null);
        this.sessionName.setTag(null);
        this.textSessionPrice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and requests the first pass, so the text
        // views are written, with nulls, even without a session.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a refresh not tied to the session. It is enough to pass
                // executeBindings' 0x3 mask.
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
        // Only id 29 is accepted. Other ids return false and the object is dropped.
        if (29 == variableId) {
            setSession((uk.co.torrevik.onexp.api.apimodels.SessionType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSession(@Nullable SessionType Session) {
        // The session is stored before the flag is raised. The pass reads the field only after it
        // has taken the flags.
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // Example: if this is called before the first pass, the flags become 0x2 | 0x1 = 0x3, and
        // one pass applies both.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a setSession call made during the pass raises a
            // new bit for a later pass.
            mDirtyFlags = 0;
        }
        // Read once, so both text values come from the same session object.
        uk.co.torrevik.onexp.api.apimodels.SessionType session = mSession;
        java.lang.String sessionCurrencySign = null;
        java.lang.String sessionName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null session leaves both strings null, and both views receive null.
                if (session != null) {
                    // read session.currencySign
                    sessionCurrencySign = session.getCurrencySign();
                    // read session.name
                    sessionName = session.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionName, sessionName);
            // The price view is given the session's currency sign string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionPrice, sessionCurrencySign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): session
        flag 1 (0x2L): null
    flag mapping end*/
}
