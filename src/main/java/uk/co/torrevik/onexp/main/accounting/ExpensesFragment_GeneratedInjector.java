/*
 * Declares the one method through which Dagger injects fields into an ExpensesFragment.
 */
package uk.co.torrevik.onexp.main.accounting;

public interface ExpensesFragment_GeneratedInjector {
  void injectExpensesFragment(ExpensesFragment expensesFragment);
}
