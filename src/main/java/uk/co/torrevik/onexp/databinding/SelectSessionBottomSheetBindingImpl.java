/*
 * Concrete binding for the session sheet. mapBindings fills a nine-slot array, and the constructor
 * passes the slots to the base fields. The constructor then marks bit 0 dirty, and the next
 * executeBindings applies window-inset padding to the swipe-refresh container. No variables exist,
 * so that padding call runs once after each invalidateAll, and setVariable and onFieldChange never
 * trigger a rebind.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class SelectSessionBottomSheetBindingImpl extends SelectSessionBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Covers slots 3 to 8. Slots 0 to 2 are absent here, yet the constructor reads them as the
        // root, an inner ConstraintLayout and the SwipeRefreshLayout.
        sViewsWithIds.put(R.id.empty_view_layout, 3);
        sViewsWithIds.put(R.id.selectSessionCardView, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.progress_circular, 7);
        sViewsWithIds.put(R.id.sessionRecyclerView, 8);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SelectSessionBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectSessionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included section is wrapped only when slot 3 was found; otherwise null goes to the
        // emptyViewLayout field.
        super(bindingComponent, root, 0
            , bindings[3] != null ? uk.co.torrevik.onexp.databinding.EmptyListMessageBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The refresh layout is the target of executeBindings, so its marker tag is cleared just
        // as the two container views' tags are.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Placed after all fields and tags are set, so the scheduled pass finds swipeRefreshLayout
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and it guards the padding call in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, so a flag set by invalidateAll on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, then acts on the copy. An invalidateAll
            // that lands during the padding call leaves bit 0 set for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the fourth of the eight boolean arguments is true.
            uk.co.torrevik.onexp.app.insets.CustomViewBindingsKt.applySystemWindowsPadding(this.swipeRefreshLayout, false, false, false, true, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
