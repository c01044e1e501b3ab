/*
 * Concrete binding for fragment_coach_shop_detail: the constructor asks mapBindings for a 13-slot
 * array of the layout's views, casts twelve of them into the parent's fields and keeps the
 * ScrollView root from slot 0. It then marks the binding dirty. executeBindings only resets that
 * flag, so binding changes no view.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

public class FragmentCoachShopDetailBindingImpl extends FragmentCoachShopDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table rather than field order: btn_delete is slot 11, yet btnDelete is the
    // first view handed to the parent constructor.
    sViewsWithIds.put(R.id.shopImage, 1);
    sViewsWithIds.put(R.id.textShopName, 2);
    sViewsWithIds.put(R.id.textPrice, 3);
    sViewsWithIds.put(R.id.textDesc, 4);
    sViewsWithIds.put(R.id.textShopDescription, 5);
    sViewsWithIds.put(R.id.textPostage, 6);
    sViewsWithIds.put(R.id.textShopPostage, 7);
    sViewsWithIds.put(R.id.textOnlineLesson, 8);
    sViewsWithIds.put(R.id.textShopOnlineLesson, 9);
    sViewsWithIds.put(R.id.btnEdit, 10);
    sViewsWithIds.put(R.id.btn_delete, 11);
    sViewsWithIds.put(R.id.progressBar3, 12);
  }
  @NonNull
  private final ScrollView mboundView0;

  public FragmentCoachShopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: slot 0 for the root plus the twelve ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentCoachShopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[11]
        , (Button) bindings[10]
        , (ProgressBar) bindings[12]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // The root's binding tag is cleared after mapping, since the view is now held directly.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used; requestRebind schedules executeBindings to clear it.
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
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
