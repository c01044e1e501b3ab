/*
 * Holds typed references to the views of the item_expenses layout and the Expense shown there, for
 * use with the data binding library. Every static inflate or bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_expenses and returns
 * the concrete subclass for that layout. setExpense then supplies the data, which the subclass
 * writes into the text views.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Expense;

public abstract class ItemExpensesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final MaterialCardView expenseCardView;

  @NonNull
  public final TextView expenseDatePrice;

  /**
   * Root view of the item; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView textPrice;

  /**
   * Last value given to setExpense; it is null until then, and getExpense returns it as is.
   */
  @Bindable
  protected Expense mExpense;

  /**
   * Called only by the subclass, with the matching views of the inflated layout.
   */
  protected ItemExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, TextView businessName, MaterialCardView expenseCardView,
      TextView expenseDatePrice, SwipeRevealLayout swipeLayout, TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.businessName = businessName;
    this.expenseCardView = expenseCardView;
    this.expenseDatePrice = expenseDatePrice;
    this.swipeLayout = swipeLayout;
    this.textPrice = textPrice;
  }

  /**
   * The subclass stores the expense and schedules the views to be refreshed.
   */
  public abstract void setExpense(@Nullable Expense expense);

  @Nullable
  public Expense getExpense() {
    return mExpense;
  }

  @NonNull
  public static ItemExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ItemExpensesBinding>inflateInternal(inflater, R.layout.item_expenses, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpensesBinding>inflateInternal(inflater, R.layout.item_expenses, null, false, component);
  }

  @NonNull
  public static ItemExpensesBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_expenses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpensesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_expenses.
    return (ItemExpensesBinding)bind(component, view, R.layout.item_expenses);
  }
}
