/*
 * Gives Dagger new SetAvailabilityViewModel objects from a factory with no fields. Since there is
 * nothing to configure, create() can return one shared instance.
 */
package uk.co.torrevik.onexp.main.availability;

import dagger.internal.Factory;

public final class SetAvailabilityViewModel_Factory implements Factory<SetAvailabilityViewModel> {
  @Override
  public SetAvailabilityViewModel get() {
    return newInstance();
  }

  public static SetAvailabilityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs the view model directly and takes no arguments; get() routes through here.
   */
  public static SetAvailabilityViewModel newInstance() {
    return new SetAvailabilityViewModel();
  }

  /**
   * Initialized once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SetAvailabilityViewModel_Factory INSTANCE = new SetAvailabilityViewModel_Factory();
  }
}
