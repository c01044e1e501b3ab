/*
 * Concrete binding for the coach-discovery layout. It takes the views out of the inflated tree by
 * slot and wraps two included layouts in their own bindings. It also accepts a view model.
 * setViewModel only stores the reference: it sets no dirty bit and requests no rebind.
 * executeBindings only clears the bits, so no view content is written from the view model here.
 * The -1 start value and invalidateAll still mark bindings as pending until a pass runs.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class FragmentCoachDiscoveryBindingImpl extends FragmentCoachDiscoveryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 0 and 1 are not listed; they hold the two ConstraintLayouts whose tags the constructor
   * clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 hold the roots of the included layouts; the constructor wraps them in
    // ItemLineBinding and EmptyListMessageBinding.
    sViewsWithIds.put(R.id.include6, 2);
    sViewsWithIds.put(R.id.empty_view_layout, 3);
    sViewsWithIds.put(R.id.app_bar_layout, 4);
    sViewsWithIds.put(R.id.CoachTextView, 5);
    sViewsWithIds.put(R.id.filtersLayout, 6);
    sViewsWithIds.put(R.id.sportInputLayout, 7);
    sViewsWithIds.put(R.id.sportFilterTxt, 8);
    sViewsWithIds.put(R.id.coachTypeLayout, 9);
    sViewsWithIds.put(R.id.coachTypeEditTxt, 10);
    sViewsWithIds.put(R.id.distanceLayout, 11);
    sViewsWithIds.put(R.id.distanceEditText, 12);
    sViewsWithIds.put(R.id.ratingLayout, 13);
    sViewsWithIds.put(R.id.ratingEditText, 14);
    sViewsWithIds.put(R.id.keywordLabel, 15);
    sViewsWithIds.put(R.id.keywordSearchView, 16);
    sViewsWithIds.put(R.id.coachesRecyclerView, 17);
    sViewsWithIds.put(R.id.loadMoreText, 18);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentCoachDiscoveryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots, indices 0 to 18, matching the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentCoachDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // An included layout is wrapped in its binding only when its slot holds a view; otherwise null
    // is passed in that position.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.AutoCompleteTextView) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.AutoCompleteTextView) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , bindings[3] != null ? uk.co.torrevik.onexp.databinding.EmptyListMessageBinding.bind((android.view.View) bindings[3]) : null
        , (android.widget.LinearLayout) bindings[6]
        , bindings[2] != null ? uk.co.torrevik.onexp.databinding.ItemLineBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.TextView) bindings[15]
        , (android.widget.SearchView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.AutoCompleteTextView) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // A second ConstraintLayout inside the root, taken from slot 1.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the refresh bit so a first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 33 is the id this binding uses for the view-model variable; any other id returns false
    // without changing anything.
    if (33 == variableId) {
      setViewModel((uk.co.torrevik.onexp.main.coach.CoachDiscoveryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable uk.co.torrevik.onexp.main.coach.CoachDiscoveryViewModel ViewModel) {
    // Only stores the reference. No bit is set and no rebind is requested, so this call alone does
    // not refresh any view.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0, so no change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears every pending bit without touching any view.
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
