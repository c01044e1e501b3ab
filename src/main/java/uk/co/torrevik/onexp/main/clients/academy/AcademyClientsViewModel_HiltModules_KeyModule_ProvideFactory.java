/*
 * Supplies the boolean map value for AcademyClientsViewModel as a Dagger Factory by delegating to
 * KeyModule.provide. The factory holds no state, so one shared instance, created lazily by
 * InstanceHolder, serves every caller.
 */
package uk.co.torrevik.onexp.main.clients.academy;

import dagger.internal.Factory;

public final class AcademyClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into the Boolean that Factory requires.
    return provide();
  }

  public static AcademyClientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance, which is created the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AcademyClientsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating INSTANCE until create first touches this holder, relying on class
   * initialization to build it exactly once.
   */
  private static final class InstanceHolder {
    private static final AcademyClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcademyClientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
