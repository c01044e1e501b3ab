/*
 * Fills the select-client sheet from a 7-slot view array and keeps the included active-clients
 * layout as an observed nested binding. Pending work is tracked in the mDirtyFlags bit word.
 * invalidateAll and changes from the nested binding set bits, and requestRebind schedules a pass.
 * executeBindings clears the flags and runs the nested binding's pending work, since this binding
 * has no variables of its own.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.co.torrevik.onexp.R;

public class SelectClientBottomSheetBindingImpl extends SelectClientBottomSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 7 slots. The include declared inside slot 1, the inner ConstraintLayout, is placed
    // at slot 2 and built from fragment_active_clients.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"fragment_active_clients"},
            new int[] {2},
            new int[] {R.layout.fragment_active_clients});
    // Views found by id take slots 3 to 6. With the root at 0, the inner layout at 1 and the
    // include at 2, they fill the 7 slots given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selectSessionCardView, 3);
    sViewsWithIds.put(R.id.textView4, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.progress_circular, 6);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public SelectClientBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SelectClientBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, covering the single observed field: the nested
    // containerLayout binding, whose changes arrive in onFieldChange as field 0.
    super(bindingComponent, root, 1
      , (uk.co.torrevik.onexp.databinding.FragmentActiveClientsBinding) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ProgressBar) bindings[6]
      , (com.google.android.material.card.MaterialCardView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    setContainedBinding(this.containerLayout);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll uses bit 0x2, while changes from containerLayout use 0x1. The nested
        // binding is invalidated as well, so both rebind.
        mDirtyFlags = 0x2L;
    }
    containerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (containerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    containerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContainerLayout((uk.co.torrevik.onexp.databinding.FragmentActiveClientsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContainerLayout(uk.co.torrevik.onexp.databinding.FragmentActiveClientsBinding ContainerLayout, int fieldId) {
    // 0 is the id for "all fields changed"
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 records that the nested binding changed. Returning true tells the base class
          // that a rebind is needed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(containerLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
