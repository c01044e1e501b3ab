/*
 * Lets Dagger build CoachEditBusinessViewModel, which needs no dependencies. create() shares a
 * single factory, while get() and newInstance() each make a distinct ViewModel.
 */
package uk.co.torrevik.onexp.main.coach;

import dagger.internal.Factory;

public final class CoachEditBusinessViewModel_Factory implements Factory<CoachEditBusinessViewModel> {
  @Override
  public CoachEditBusinessViewModel get() {
    return newInstance();
  }

  public static CoachEditBusinessViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoachEditBusinessViewModel newInstance() {
    return new CoachEditBusinessViewModel();
  }

  /**
   * Accessing this holder from create() builds INSTANCE the first time.
   */
  private static final class InstanceHolder {
    private static final CoachEditBusinessViewModel_Factory INSTANCE = new CoachEditBusinessViewModel_Factory();
  }
}
