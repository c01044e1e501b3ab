/*
 * Exposes KeyModule's constant true as a Dagger Factory for the CreateDiscountViewModel key entry.
 */
package uk.co.torrevik.onexp.main.session.discounts;

import dagger.internal.Factory;

public final class CreateDiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so one instance is shared. The holder class creates it on first
   * use.
   */
  public static CreateDiscountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateDiscountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateDiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateDiscountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
