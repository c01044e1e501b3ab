/*
 * Supplies NewProductViewModel objects to Dagger. get calls newInstance, which constructs a new
 * object each time, while create returns one shared factory.
 */
package uk.co.torrevik.onexp.main.shop;

import dagger.internal.Factory;

public final class NewProductViewModel_Factory implements Factory<NewProductViewModel> {
  @Override
  public NewProductViewModel get() {
    return newInstance();
  }

  public static NewProductViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewProductViewModel newInstance() {
    return new NewProductViewModel();
  }

  /**
   * The holder loads, and builds the factory once, only when create first runs.
   */
  private static final class InstanceHolder {
    private static final NewProductViewModel_Factory INSTANCE = new NewProductViewModel_Factory();
  }
}
