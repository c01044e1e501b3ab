/*
 * Wraps KeyModule's constant true in a Dagger Factory for the DiscountsViewModel key entry.
 */
package uk.co.torrevik.onexp.main.session.discounts;

import dagger.internal.Factory;

public final class DiscountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * It is stateless, so a single lazily created holder instance is returned to all callers.
   */
  public static DiscountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscountsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DiscountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
