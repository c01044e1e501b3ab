/*
 * Holds typed references to the views of item_expenses_month and the ExpenseMonth shown there, for
 * use with the data binding library. Every static inflate and bind method reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_expenses_month and
 * returns the concrete subclass for that layout. setExpenseMonth then supplies the data for the
 * subclass to write into the views.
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

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.ExpenseMonth;

public abstract class ItemExpensesMonthBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessName;

  /**
   * Root view of the layout; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final MaterialCardView expenseCardView;

  @NonNull
  public final TextView expenseDatePrice;

  @NonNull
  public final TextView textPrice;

  /**
   * Last value passed to setExpenseMonth; it is null until then, and the getter returns it as is.
   */
  @Bindable
  protected ExpenseMonth mExpenseMonth;

  /**
   * Only subclasses call this, with the matching views of the inflated layout.
   */
  protected ItemExpensesMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView businessName, MaterialCardView expenseCardView, TextView expenseDatePrice,
      TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessName = businessName;
    this.expenseCardView = expenseCardView;
    this.expenseDatePrice = expenseDatePrice;
    this.textPrice = textPrice;
  }

  /**
   * The subclass stores the month and schedules its text views to be refreshed.
   */
  public abstract void setExpenseMonth(@Nullable ExpenseMonth expenseMonth);

  @Nullable
  public ExpenseMonth getExpenseMonth() {
    return mExpenseMonth;
  }

  @NonNull
  public static ItemExpensesMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpensesMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ItemExpensesMonthBinding>inflateInternal(inflater, R.layout.item_expenses_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpensesMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpensesMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpensesMonthBinding>inflateInternal(inflater, R.layout.item_expenses_month, null, false, component);
  }

  @NonNull
  public static ItemExpensesMonthBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_expenses_month.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpensesMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_expenses_month.
    return (ItemExpensesMonthBinding)bind(component, view, R.layout.item_expenses_month);
  }
}
