/*
 * Concrete binding for the team-coaches layout. The constructor walks the inflated tree once
 * through mapBindings, which fills a five-slot array; the parent's view fields are taken from that
 * array, and then a first rebind is scheduled. The class handles no variables and observes no
 * fields, so its dirty-flag cycle is minimal: invalidateAll sets a flag, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set. Each method that touches mDirtyFlags
 * does so under synchronized(this).
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.torrevik.onexp.R;

public class FragmentTeamCoachesBindingImpl extends FragmentTeamCoachesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 to 4; slots 0 and 1 are not listed here, and the
        // constructor reads them as the SwipeRefreshLayout and an inner ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view_layout, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentTeamCoachesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering indexes 0 to 4 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTeamCoachesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty-view slot is wrapped in its own binding only when a view was found there;
        // otherwise null is passed on.
        super(bindingComponent, root, 0
            , bindings[2] != null ? EmptyListMessageBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[4]
            , (SearchView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Clears the tags of the two views that were mapped without ids, now that mapping is
        // finished.
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets a dirty flag and requests a rebind, so a first executeBindings follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending and stays set until executeBindings zeroes
                // it.
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as accepted, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed-field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; this initializer runs before the constructor body, whose
     * invalidateAll call then replaces the value with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
