/*
 * Serves the boolean map entry for ArchivedClientsViewModel as a Dagger Factory by forwarding to
 * KeyModule.provide. Since it holds no state, a single lazily created instance from InstanceHolder
 * is returned to every caller.
 */
package uk.co.torrevik.onexp.main.clients.archived;

import dagger.internal.Factory;

public final class ArchivedClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps the primitive result of provide in a Boolean, as the Factory type requires.
    return provide();
  }

  public static ArchivedClientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the shared instance rather than allocating a new one on each call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArchivedClientsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ArchivedClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArchivedClientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
