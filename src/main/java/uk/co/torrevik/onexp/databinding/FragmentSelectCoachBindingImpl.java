/*
 * Concrete binding for the coach-selection layout: it finds the eight views in one pass and casts
 * them into the fields of FragmentSelectCoachBinding. No expressions or variables are bound. Its
 * dirty-flag cycle tracks a single bit, which invalidateAll sets and executeBindings clears.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class FragmentSelectCoachBindingImpl extends FragmentSelectCoachBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are found by view id; slots 0 and 1, the root CoordinatorLayout and an
        // inner ConstraintLayout, are found by binding tag and then have their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view_layout, 2);
        sViewsWithIds.put(R.id.materialCardView, 3);
        sViewsWithIds.put(R.id.CoachImage, 4);
        sViewsWithIds.put(R.id.CoachName, 5);
        sViewsWithIds.put(R.id.btnSelectCoach, 6);
        sViewsWithIds.put(R.id.coachesRecyclerView, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSelectCoachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests an eight-slot array for indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; emptyViewLayout gets its own EmptyListMessageBinding when slot 2
        // was found and is null otherwise.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[2] != null ? uk.co.torrevik.onexp.databinding.EmptyListMessageBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules a pass, which only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
