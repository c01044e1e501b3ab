/*
 * Writes an Expense into the item_expenses views: the supplier into businessName, the date into
 * expenseDatePrice and the price text into textPrice. setExpense stores the value, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * both bits under a lock and updates all three texts whenever either bit is set. The dirty flags,
 * guarded by synchronized(this), are the only state shared by the setters and the rebind pass.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Expense;

public class ItemExpensesBindingImpl extends ItemExpensesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 and 5 hold the delete text and the card, found by id because no expression writes to
    // them. Slots 0 to 3 are the root and the three bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_delete, 4);
    sViewsWithIds.put(R.id.expenseCardView, 5);
  }

  public ItemExpensesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root, three bound text views and the two id-only views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemExpensesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, must be a SwipeRevealLayout; a layout with any other root type would fail
    // this cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags on the bound views and the root before setRootTag ties the root to this
    // binding; btnDelete and expenseCardView are not touched.
    this.businessName.setTag(null);
    this.expenseDatePrice.setTag(null);
    this.swipeLayout.setTag(null);
    this.textPrice.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so the texts are written even before any setExpense.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value. Since 0x2 & 0x3 is nonzero, the next pass rewrites
        // all three texts.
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
    boolean variableSet = true;
    // Only variable id 13 is accepted; any other id leaves the state unchanged and returns false.
    if (13 == variableId) {
      setExpense((Expense) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpense(@Nullable Expense Expense) {
    this.mExpense = Expense;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 13 that setVariable matches.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never reports a change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a setExpense that arrives during the pass sets fresh bits
    // and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String expensePriceText = null;
    java.lang.String expenseSupplier = null;
    java.lang.String expenseDate = null;
    uk.co.torrevik.onexp.api.apimodels.Expense expense = mExpense;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null expense leaves all three strings null, which clears the views.
        if (expense != null) {
          // read expense.supplier
          expenseSupplier = expense.getSupplier();
          // read expense.date
          expenseDate = expense.getDate();
          // read expense.priceText
          expensePriceText = expense.getPriceText();
        }
    }
    // Example: setExpense leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so every text is set.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessName, expenseSupplier);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseDatePrice, expenseDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, expensePriceText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): expense
      flag 1 (0x2L): null
    flag mapping end*/
}
