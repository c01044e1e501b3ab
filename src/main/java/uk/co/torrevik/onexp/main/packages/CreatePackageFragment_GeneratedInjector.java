/*
 * Declares the method through which a CreatePackageFragment instance receives its injected
 * members.
 */
package uk.co.torrevik.onexp.main.packages;

public interface CreatePackageFragment_GeneratedInjector {
  void injectCreatePackageFragment(CreatePackageFragment createPackageFragment);
}
