/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. create() always returns the same
 * stateless instance, and get() returns the same constant on each call.
 */
package uk.co.torrevik.onexp.main.teams;

import dagger.internal.Factory;

public final class TeamLeadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamLeadsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamLeadsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the shared instance until create() first reads it, and JVM
     * class initialization runs that only once.
     */
    private static final TeamLeadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamLeadsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
