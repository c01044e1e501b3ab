/*
 * Supplies AddLocationByDayViewModel through Dagger's Factory interface, building a new view model
 * on every get call from its no-argument constructor.
 */
package uk.co.torrevik.onexp.main.availability.location;

import dagger.internal.Factory;

public final class AddLocationByDayViewModel_Factory implements Factory<AddLocationByDayViewModel> {
  @Override
  public AddLocationByDayViewModel get() {
    return newInstance();
  }

  public static AddLocationByDayViewModel_Factory create() {
    // Always returns the one holder instance, which the holder class builds the first time it is
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static AddLocationByDayViewModel newInstance() {
    return new AddLocationByDayViewModel();
  }

  private static final class InstanceHolder {
    private static final AddLocationByDayViewModel_Factory INSTANCE = new AddLocationByDayViewModel_Factory();
  }
}
