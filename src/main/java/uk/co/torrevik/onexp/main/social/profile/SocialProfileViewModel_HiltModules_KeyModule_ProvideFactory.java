/*
 * Supplies KeyModule's boolean entry to Dagger through one stateless, shared factory. get
 * delegates to provide, which returns KeyModule.provide, always true.
 */
package uk.co.torrevik.onexp.main.social.profile;

import dagger.internal.Factory;

public final class SocialProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SocialProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance from InstanceHolder, created when the holder class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SocialProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SocialProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
