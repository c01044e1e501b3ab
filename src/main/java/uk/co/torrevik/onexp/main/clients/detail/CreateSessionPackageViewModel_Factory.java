/*
 * Builds CreateSessionPackageViewModel for Dagger through its no-argument constructor. One shared
 * factory comes from create(), and a fresh ViewModel comes from each get() or newInstance() call.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class CreateSessionPackageViewModel_Factory implements Factory<CreateSessionPackageViewModel> {
  @Override
  public CreateSessionPackageViewModel get() {
    return newInstance();
  }

  public static CreateSessionPackageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateSessionPackageViewModel newInstance() {
    return new CreateSessionPackageViewModel();
  }

  /**
   * INSTANCE appears lazily, the first time create() reads this holder.
   */
  private static final class InstanceHolder {
    private static final CreateSessionPackageViewModel_Factory INSTANCE = new CreateSessionPackageViewModel_Factory();
  }
}
