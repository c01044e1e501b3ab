/*
 * Supplies ClientPurchasesViewModel objects to Dagger. get delegates to newInstance, which builds
 * a new object on every call, while create returns one shared, stateless factory.
 */
package uk.co.torrevik.onexp.main.shop;

import dagger.internal.Factory;

public final class ClientPurchasesViewModel_Factory implements Factory<ClientPurchasesViewModel> {
  @Override
  public ClientPurchasesViewModel get() {
    return newInstance();
  }

  public static ClientPurchasesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientPurchasesViewModel newInstance() {
    return new ClientPurchasesViewModel();
  }

  /**
   * The holder defers building the shared factory until create first reads it, and JVM class
   * initialization runs that once.
   */
  private static final class InstanceHolder {
    private static final ClientPurchasesViewModel_Factory INSTANCE = new ClientPurchasesViewModel_Factory();
  }
}
