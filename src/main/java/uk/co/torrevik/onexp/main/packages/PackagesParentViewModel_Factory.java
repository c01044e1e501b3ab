/*
 * Builds PackagesParentViewModel instances, which take no constructor arguments. create()
 * therefore hands out one stateless shared factory, while each get() still returns a new view
 * model.
 */
package uk.co.torrevik.onexp.main.packages;

import dagger.internal.Factory;

public final class PackagesParentViewModel_Factory implements Factory<PackagesParentViewModel> {
  @Override
  public PackagesParentViewModel get() {
    return newInstance();
  }

  public static PackagesParentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PackagesParentViewModel newInstance() {
    return new PackagesParentViewModel();
  }

  private static final class InstanceHolder {
    private static final PackagesParentViewModel_Factory INSTANCE = new PackagesParentViewModel_Factory();
  }
}
