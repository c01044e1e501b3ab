/*
 * Declares the method through which an OneOffPackagesFragment instance receives its injected
 * members.
 */
package uk.co.torrevik.onexp.main.packages;

public interface OneOffPackagesFragment_GeneratedInjector {
  void injectOneOffPackagesFragment(OneOffPackagesFragment oneOffPackagesFragment);
}
