/*
 * Turns ClientBookingViewModel_HiltModules.KeyModule.provide() into a Dagger Factory<Boolean>;
 * create() returns one shared instance, and get() boxes the constant true the module yields.
 */
package uk.co.torrevik.onexp.main.feed;

import dagger.internal.Factory;

public final class ClientBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClientBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientBookingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ClientBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
