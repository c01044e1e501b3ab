/*
 * Produces SelectCoachViewModel through Dagger's Factory interface, making a new instance on each
 * get call.
 */
package uk.co.torrevik.onexp.main.bookings;

import dagger.internal.Factory;

public final class SelectCoachViewModel_Factory implements Factory<SelectCoachViewModel> {
  @Override
  public SelectCoachViewModel get() {
    return newInstance();
  }

  public static SelectCoachViewModel_Factory create() {
    // The same holder instance is handed to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static SelectCoachViewModel newInstance() {
    return new SelectCoachViewModel();
  }

  private static final class InstanceHolder {
    private static final SelectCoachViewModel_Factory INSTANCE = new SelectCoachViewModel_Factory();
  }
}
