/*
 * Offers KeyModule's constant true as a Dagger Factory for the SocialPostsDraftsViewModel key
 * entry.
 */
package uk.co.torrevik.onexp.main.session.discounts;

import dagger.internal.Factory;

public final class SocialPostsDraftsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * With no state to hold, one holder-created instance is shared by every caller.
   */
  public static SocialPostsDraftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SocialPostsDraftsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SocialPostsDraftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialPostsDraftsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
