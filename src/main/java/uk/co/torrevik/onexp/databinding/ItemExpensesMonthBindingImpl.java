/*
 * Writes an ExpenseMonth into item_expenses_month: the month name into businessName and the price
 * text into textPrice. expenseDatePrice is looked up but never written. setExpenseMonth stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under a lock and updates both texts when either bit is
 * set.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.ExpenseMonth;

public class ItemExpensesMonthBindingImpl extends ItemExpensesMonthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // expenseDatePrice has no expression, so it is found by id and placed in slot 3. Slots 0 to 2
    // are the root card and the two bound texts.
    sViewsWithIds.put(R.id.expenseDatePrice, 3);
  }

  public ItemExpensesMonthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root, the two bound texts and the one id-only view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemExpensesMonthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root arrives in slot 0 and must be a MaterialCardView; a different root type fails this
    // cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags on the bound views and the root card, after which setRootTag ties the root
    // to this binding.
    this.businessName.setTag(null);
    this.expenseCardView.setTag(null);
    this.textPrice.setTag(null);
    setRootTag(root);
    // Forces a first pass, so both texts are set even before setExpenseMonth is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value. Since 0x2 & 0x3 is nonzero, the next pass rewrites
        // both texts.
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
    // Only id 14 is accepted; other ids return false without changing anything.
    if (14 == variableId) {
      setExpenseMonth((ExpenseMonth) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpenseMonth(@Nullable ExpenseMonth ExpenseMonth) {
    this.mExpenseMonth = ExpenseMonth;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 14 that setVariable matches.
    notifyPropertyChanged(14);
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
    // Snapshot and clear under the lock, so an update that arrives during the pass triggers
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String expenseMonthPriceText = null;
    java.lang.String expenseMonthMonthName = null;
    uk.co.torrevik.onexp.api.apimodels.ExpenseMonth expenseMonth = mExpenseMonth;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null month leaves both strings null, which clears both texts.
        if (expenseMonth != null) {
          // read expenseMonth.priceText
          expenseMonthPriceText = expenseMonth.getPriceText();
          // read expenseMonth.monthName
          expenseMonthMonthName = expenseMonth.getMonthName();
        }
    }
    // Example: the flags are 0x1 after setExpenseMonth, and 0x1 & 0x3 = 0x1, so both views are
    // set.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessName, expenseMonthMonthName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, expenseMonthPriceText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): expenseMonth
      flag 1 (0x2L): null
    flag mapping end*/
}
