/*
 * Creates AvailabilityViewModel objects for Dagger through one shared, stateless factory. Both
 * get() and newInstance() end in the same no-argument constructor call.
 */
package uk.co.torrevik.onexp.main.availability;

import dagger.internal.Factory;

public final class AvailabilityViewModel_Factory implements Factory<AvailabilityViewModel> {
  @Override
  public AvailabilityViewModel get() {
    return newInstance();
  }

  public static AvailabilityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailabilityViewModel newInstance() {
    return new AvailabilityViewModel();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first reads it, and never again.
   */
  private static final class InstanceHolder {
    private static final AvailabilityViewModel_Factory INSTANCE = new AvailabilityViewModel_Factory();
  }
}
