/*
 * Provides AddLocationViewModel through Dagger's Factory interface, creating a fresh instance on
 * each get call.
 */
package uk.co.torrevik.onexp.main.availability.location;

import dagger.internal.Factory;

public final class AddLocationViewModel_Factory implements Factory<AddLocationViewModel> {
  @Override
  public AddLocationViewModel get() {
    return newInstance();
  }

  public static AddLocationViewModel_Factory create() {
    // Every caller receives the same lazily built holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static AddLocationViewModel newInstance() {
    return new AddLocationViewModel();
  }

  private static final class InstanceHolder {
    private static final AddLocationViewModel_Factory INSTANCE = new AddLocationViewModel_Factory();
  }
}
