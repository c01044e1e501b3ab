/*
 * Wraps KeyModule's flag for SelectCoachViewModel as a Dagger Factory of Boolean. get forwards to
 * KeyModule.provide, so the result is always true. create shares one instance among all callers.
 */
package uk.co.torrevik.onexp.main.bookings;

import dagger.internal.Factory;

public final class SelectCoachViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCoachViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCoachViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectCoachViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCoachViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
