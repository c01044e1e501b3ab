/*
 * Gives Dagger a dependency-free way to build CoachDetailsViewModel. One factory is shared through
 * create(), and each get() or newInstance() call yields a new ViewModel.
 */
package uk.co.torrevik.onexp.main.coach;

import dagger.internal.Factory;

public final class CoachDetailsViewModel_Factory implements Factory<CoachDetailsViewModel> {
  @Override
  public CoachDetailsViewModel get() {
    return newInstance();
  }

  public static CoachDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoachDetailsViewModel newInstance() {
    return new CoachDetailsViewModel();
  }

  /**
   * Built on first create() through the holder's class initialization.
   */
  private static final class InstanceHolder {
    private static final CoachDetailsViewModel_Factory INSTANCE = new CoachDetailsViewModel_Factory();
  }
}
