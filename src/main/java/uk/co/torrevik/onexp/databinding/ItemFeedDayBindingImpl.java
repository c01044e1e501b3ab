/*
 * Binds the item_feed_day layout. The constructor maps the root ConstraintLayout and one text view
 * into a two-slot array, stores them, and marks everything dirty. A feed value can be handed in
 * through setVariable or setFeed, and it is kept in mFeed. The dirty flags live in mDirtyFlags and
 * are guarded by this object's lock. executeBindings only clears those flags and writes to no
 * view, so hasPendingBindings turns false after the first pass.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class ItemFeedDayBindingImpl extends ItemFeedDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view is found by its id and goes into slot 1 of the bindings array; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.textDay, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFeedDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing into them, so the all-ones start value
                // from the field initializer is gone once the constructor has run this.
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
        // 15 is the id of the "feed" variable
        if (15 == variableId) {
            setFeed((uk.co.torrevik.onexp.api.apimodels.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable uk.co.torrevik.onexp.api.apimodels.Feed Feed) {
        this.mFeed = Feed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
