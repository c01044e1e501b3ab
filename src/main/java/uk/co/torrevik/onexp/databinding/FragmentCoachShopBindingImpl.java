/*
 * Concrete binding for fragment_coach_shop that finds each view once and hands it to the parent
 * class. The constructor has mapBindings fill an eight-slot array, slot 0 being the
 * ConstraintLayout root and slots 1 to 7 the views listed in the id table. It then marks the
 * binding dirty, but executeBindings only clears that mark, so no view is changed by binding.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public class FragmentCoachShopBindingImpl extends FragmentCoachShopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are what the constructor indexes: for example R.id.btnOption maps to slot 4,
    // which becomes the btnOption field.
    sViewsWithIds.put(R.id.empty_view_layout, 1);
    sViewsWithIds.put(R.id.firstItemCardView, 2);
    sViewsWithIds.put(R.id.imageProduct1, 3);
    sViewsWithIds.put(R.id.btnOption, 4);
    sViewsWithIds.put(R.id.textProductName1, 5);
    sViewsWithIds.put(R.id.textProductPrice1, 6);
    sViewsWithIds.put(R.id.productsRecyclerView, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCoachShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentCoachShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        // the included empty-list layout is bound only when present
        , bindings[1] != null ? EmptyListMessageBinding.bind((View) bindings[1]) : null
        , (MaterialCardView) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding stale and schedules a rebind; hasPendingBindings stays true until that
        // pass clears the flag.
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
    // The value is not stored; true comes back for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound here; clearing the flags is what lets hasPendingBindings return false
        // afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
