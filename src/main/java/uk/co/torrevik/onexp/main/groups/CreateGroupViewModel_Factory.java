/*
 * Builds CreateGroupViewModel objects for Dagger. The view model takes no arguments, so get just
 * calls newInstance, which constructs a fresh instance on each call.
 */
package uk.co.torrevik.onexp.main.groups;

import dagger.internal.Factory;

public final class CreateGroupViewModel_Factory implements Factory<CreateGroupViewModel> {
  @Override
  public CreateGroupViewModel get() {
    return newInstance();
  }

  public static CreateGroupViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateGroupViewModel newInstance() {
    return new CreateGroupViewModel();
  }

  /**
   * Created lazily when create first reads it, then shared.
   */
  private static final class InstanceHolder {
    private static final CreateGroupViewModel_Factory INSTANCE = new CreateGroupViewModel_Factory();
  }
}
