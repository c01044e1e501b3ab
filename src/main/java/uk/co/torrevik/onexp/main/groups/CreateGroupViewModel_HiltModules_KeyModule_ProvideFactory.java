/*
 * Wraps CreateGroupViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>. get boxes the
 * result of the static provide, which forwards to the module and always yields true.
 */
package uk.co.torrevik.onexp.main.groups;

import dagger.internal.Factory;

public final class CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateGroupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create call through class initialization and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
