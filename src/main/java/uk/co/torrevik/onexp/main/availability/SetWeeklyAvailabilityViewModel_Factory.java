/*
 * Supplies SetWeeklyAvailabilityViewModel objects to Dagger. The factory keeps no state, so
 * create() returns one shared factory, while each get() or newInstance() makes a new view model.
 */
package uk.co.torrevik.onexp.main.availability;

import dagger.internal.Factory;

public final class SetWeeklyAvailabilityViewModel_Factory implements Factory<SetWeeklyAvailabilityViewModel> {
  @Override
  public SetWeeklyAvailabilityViewModel get() {
    return newInstance();
  }

  public static SetWeeklyAvailabilityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No-argument construction, so this factory depends on no other binding.
   */
  public static SetWeeklyAvailabilityViewModel newInstance() {
    return new SetWeeklyAvailabilityViewModel();
  }

  /**
   * JVM class initialization builds INSTANCE only once, at the first create() call.
   */
  private static final class InstanceHolder {
    private static final SetWeeklyAvailabilityViewModel_Factory INSTANCE = new SetWeeklyAvailabilityViewModel_Factory();
  }
}
