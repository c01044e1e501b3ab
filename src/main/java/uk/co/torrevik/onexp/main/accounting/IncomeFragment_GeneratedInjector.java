/*
 * Declares the one method through which Dagger injects fields into an IncomeFragment.
 */
package uk.co.torrevik.onexp.main.accounting;

public interface IncomeFragment_GeneratedInjector {
  void injectIncomeFragment(IncomeFragment incomeFragment);
}
