/*
 * Concrete binding for the team-groups layout. The constructor maps the inflated tree into a
 * four-slot array, hands the views to the parent class and queues a first rebind. The only
 * variable it handles is the view model, which setVariable accepts and setViewModel stores. No
 * expression reads that model, so executeBindings only clears the dirty flags. mDirtyFlags is read
 * and written under synchronized(this), and hasPendingBindings returns true while it is nonzero.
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

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.teams.TeamGroupsViewModel;

public class FragmentTeamGroupsBindingImpl extends FragmentTeamGroupsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3; slot 0 holds the root ConstraintLayout, read by the
        // constructor.
        sViewsWithIds.put(R.id.empty_view_layout, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.groupsRecycler, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTeamGroupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTeamGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty-view slot is wrapped in its own binding only when a view was found there;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? EmptyListMessageBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[3]
            , (SearchView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit, which keeps hasPendingBindings true until executeBindings
                // runs.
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
        // Starts as true; only the else branch reports an id as unhandled.
        boolean variableSet = true;
            // 33 is the id of the viewModel variable
            if (33 == variableId) {
                // A value of any other type throws ClassCastException at this cast.
                setViewModel((TeamGroupsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeamGroupsViewModel ViewModel) {
        // Only stores the model; it sets no flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized with all bits set before the constructor body runs; invalidateAll then replaces
     * the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
