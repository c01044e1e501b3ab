/*
 * Declares the method through which a PackagesParentFragment instance receives its injected
 * members.
 */
package uk.co.torrevik.onexp.main.packages;

public interface PackagesParentFragment_GeneratedInjector {
  void injectPackagesParentFragment(PackagesParentFragment packagesParentFragment);
}
