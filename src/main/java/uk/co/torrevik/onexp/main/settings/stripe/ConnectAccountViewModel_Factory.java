/*
 * Supplies ConnectAccountViewModel objects to Dagger: create hands out one shared factory, and
 * every get call builds a new view model through newInstance.
 */
package uk.co.torrevik.onexp.main.settings.stripe;

import dagger.internal.Factory;

public final class ConnectAccountViewModel_Factory implements Factory<ConnectAccountViewModel> {
  @Override
  public ConnectAccountViewModel get() {
    return newInstance();
  }

  public static ConnectAccountViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectAccountViewModel newInstance() {
    return new ConnectAccountViewModel();
  }

  /**
   * This holder class loads only when create first runs, so INSTANCE is built lazily and just
   * once.
   */
  private static final class InstanceHolder {
    private static final ConnectAccountViewModel_Factory INSTANCE = new ConnectAccountViewModel_Factory();
  }
}
