/*
 * Builds AddExistingMediaViewModel instances for Dagger; the view model needs no dependencies, so
 * one shared factory serves all callers.
 */
package uk.co.torrevik.onexp.main.media;

import dagger.internal.Factory;

public final class AddExistingMediaViewModel_Factory implements Factory<AddExistingMediaViewModel> {
  @Override
  public AddExistingMediaViewModel get() {
    // Each call constructs a fresh view model, never a cached one.
    return newInstance();
  }

  public static AddExistingMediaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddExistingMediaViewModel newInstance() {
    return new AddExistingMediaViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created when create() first touches the holder class, so the factory is built lazily and
     * only once.
     */
    private static final AddExistingMediaViewModel_Factory INSTANCE = new AddExistingMediaViewModel_Factory();
  }
}
