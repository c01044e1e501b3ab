/*
 * Constructs CoachListViewModel for Dagger with no dependencies. create() returns a shared
 * factory, and get() and newInstance() always return a new ViewModel.
 */
package uk.co.torrevik.onexp.main.coach;

import dagger.internal.Factory;

public final class CoachListViewModel_Factory implements Factory<CoachListViewModel> {
  @Override
  public CoachListViewModel get() {
    return newInstance();
  }

  public static CoachListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoachListViewModel newInstance() {
    return new CoachListViewModel();
  }

  /**
   * The holder creates INSTANCE only when create() first needs it.
   */
  private static final class InstanceHolder {
    private static final CoachListViewModel_Factory INSTANCE = new CoachListViewModel_Factory();
  }
}
