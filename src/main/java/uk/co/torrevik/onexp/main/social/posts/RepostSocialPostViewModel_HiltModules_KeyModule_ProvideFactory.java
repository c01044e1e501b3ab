/*
 * Adapts KeyModule.provide to the Dagger Factory of Boolean interface, with one shared instance.
 */
package uk.co.torrevik.onexp.main.social.posts;

import dagger.internal.Factory;

public final class RepostSocialPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide.
    return provide();
  }

  public static RepostSocialPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepostSocialPostViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on first access to InstanceHolder, so create always returns this one object.
     */
    private static final RepostSocialPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepostSocialPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
