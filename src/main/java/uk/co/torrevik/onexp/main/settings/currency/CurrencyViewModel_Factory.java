/*
 * Supplies CurrencyViewModel objects to Dagger: create returns one shared factory, and every get
 * call builds a new view model through newInstance.
 */
package uk.co.torrevik.onexp.main.settings.currency;

import dagger.internal.Factory;

public final class CurrencyViewModel_Factory implements Factory<CurrencyViewModel> {
  @Override
  public CurrencyViewModel get() {
    return newInstance();
  }

  public static CurrencyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyViewModel newInstance() {
    return new CurrencyViewModel();
  }

  /**
   * This holder class loads only on the first create call, so INSTANCE is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final CurrencyViewModel_Factory INSTANCE = new CurrencyViewModel_Factory();
  }
}
