/*
 * Supplies LocationByDayViewModel through Dagger's Factory interface, calling its no-argument
 * constructor anew on each get.
 */
package uk.co.torrevik.onexp.main.availability.location;

import dagger.internal.Factory;

public final class LocationByDayViewModel_Factory implements Factory<LocationByDayViewModel> {
  @Override
  public LocationByDayViewModel get() {
    return newInstance();
  }

  public static LocationByDayViewModel_Factory create() {
    // One holder instance is shared and is created only when the holder class is first used.
    return InstanceHolder.INSTANCE;
  }

  public static LocationByDayViewModel newInstance() {
    return new LocationByDayViewModel();
  }

  private static final class InstanceHolder {
    private static final LocationByDayViewModel_Factory INSTANCE = new LocationByDayViewModel_Factory();
  }
}
