/*
 * Produces AttendeesViewModel objects for Dagger; the factory holds no state, and each get()
 * builds a fresh view model.
 */
package uk.co.torrevik.onexp.main.availability;

import dagger.internal.Factory;

public final class AttendeesViewModel_Factory implements Factory<AttendeesViewModel> {
  @Override
  public AttendeesViewModel get() {
    return newInstance();
  }

  public static AttendeesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttendeesViewModel newInstance() {
    return new AttendeesViewModel();
  }

  /**
   * Class initialization happens once, on the first create(), so the same factory object is
   * returned every time.
   */
  private static final class InstanceHolder {
    private static final AttendeesViewModel_Factory INSTANCE = new AttendeesViewModel_Factory();
  }
}
