/*
 * Concrete binding for fragment_coach_sessions that finds its views once and applies one
 * layout-level call. The constructor has mapBindings walk the view tree into a five-slot array,
 * casts the slots into the parent's fields, then marks the binding dirty. When executeBindings
 * later runs, the single dirty bit makes it call applySystemWindowsPadding on the
 * SwipeRefreshLayout; no variables or observable fields are used.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.app.insets.CustomViewBindingsKt;

public class FragmentCoachSessionsBindingImpl extends FragmentCoachSessionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots; slots 0 to 2 are absent from this table, so mapBindings fills
    // them from the views' binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view_layout, 3);
    sViewsWithIds.put(R.id.sessions_recycler, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public FragmentCoachSessionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCoachSessionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        // the included empty-list layout is bound only when present
        , bindings[3] != null ? EmptyListMessageBinding.bind((View) bindings[3]) : null
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The binding tags have served their purpose once the views are held in fields, so they are
    // cleared here and on the SwipeRefreshLayout below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag executeBindings tests; requestRebind then schedules that pass
        // instead of running it now.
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
    // Copying and clearing under the lock means an invalidateAll arriving during the work below
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs once after construction and again only after invalidateAll; of the eight booleans
      // passed, only the fourth is true.
      CustomViewBindingsKt.applySystemWindowsPadding(this.swipeRefreshLayout, false, false, false, true, false, false, false, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
