/*
 * Concrete binding for the team-leads layout. Construction maps the view tree once into a
 * five-slot array, assigns the parent's fields from that array, clears the mapping tags and
 * requests a first rebind. Because no variables or observed fields are handled, the rebind cycle
 * only sets mDirtyFlags in invalidateAll and zeroes it in executeBindings. Every access to the
 * flag is made under synchronized(this).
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

public class FragmentTeamLeadsBindingImpl extends FragmentTeamLeadsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 4; the constructor reads slot 0 as the SwipeRefreshLayout and slot 1
        // as a ConstraintLayout.
        sViewsWithIds.put(R.id.empty_view_layout, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentTeamLeadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots, covering indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTeamLeadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null empty-view slot yields a null nested binding instead of a bind call.
        super(bindingComponent, root, 0
            , bindings[2] != null ? EmptyListMessageBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[4]
            , (SearchView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both views mapped without ids have their tags cleared once mapping is complete.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind request sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, this only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set by the initializer, and the constructor's invalidateAll call overwrites
     * them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
