/*
 * Hands KeyModule's boolean entry to Dagger through one shared factory with no state. get boxes
 * the result of KeyModule.provide, which is always true.
 */
package uk.co.torrevik.onexp.main.social.profile;

import dagger.internal.Factory;

public final class SocialProfilePostsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SocialProfilePostsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance in InstanceHolder, which the JVM creates when the holder is
    // first used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SocialProfilePostsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SocialProfilePostsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialProfilePostsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
