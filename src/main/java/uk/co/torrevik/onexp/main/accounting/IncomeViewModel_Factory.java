/*
 * Supplies IncomeViewModel objects to Dagger, and every get() constructs a new one with no
 * arguments.
 */
package uk.co.torrevik.onexp.main.accounting;

import dagger.internal.Factory;

public final class IncomeViewModel_Factory implements Factory<IncomeViewModel> {
  @Override
  public IncomeViewModel get() {
    return newInstance();
  }

  public static IncomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncomeViewModel newInstance() {
    return new IncomeViewModel();
  }

  /**
   * The holder class defers building the shared factory until the first create() call.
   */
  private static final class InstanceHolder {
    private static final IncomeViewModel_Factory INSTANCE = new IncomeViewModel_Factory();
  }
}
