/*
 * Presents the AvailabilityDetailsViewModel key provider as a Dagger Factory. The factory has no
 * dependencies, unlike the view model's own factory, so it can be a single shared instance.
 */
package uk.co.torrevik.onexp.main.availability;

import dagger.internal.Factory;

/**
 * get() boxes the primitive true from provide() into a Boolean.
 */
public final class AvailabilityDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AvailabilityDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AvailabilityDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created on the first create() call, once per class loader.
   */
  private static final class InstanceHolder {
    private static final AvailabilityDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvailabilityDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
