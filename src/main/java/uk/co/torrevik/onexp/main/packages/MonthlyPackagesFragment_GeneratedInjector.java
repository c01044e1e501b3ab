/*
 * Declares the method through which a MonthlyPackagesFragment instance receives its injected
 * members.
 */
package uk.co.torrevik.onexp.main.packages;

public interface MonthlyPackagesFragment_GeneratedInjector {
  void injectMonthlyPackagesFragment(MonthlyPackagesFragment monthlyPackagesFragment);
}
