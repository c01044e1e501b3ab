/*
 * Exposes the AddMediaLabelViewModel KeyModule flag to Dagger: provide() delegates to the module
 * method, get() boxes that result, and create() hands out one stateless shared instance.
 */
package uk.co.torrevik.onexp.main.media.labels;

import dagger.internal.Factory;

public final class AddMediaLabelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddMediaLabelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddMediaLabelViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create() call, when the holder class loads.
     */
    private static final AddMediaLabelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMediaLabelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
