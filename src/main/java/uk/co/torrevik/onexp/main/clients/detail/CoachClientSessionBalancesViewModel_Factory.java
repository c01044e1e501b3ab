/*
 * Creates CoachClientSessionBalancesViewModel instances for Dagger. The view model has a
 * no-argument constructor, so the factory is stateless, and create returns one shared instance
 * held by InstanceHolder.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class CoachClientSessionBalancesViewModel_Factory implements Factory<CoachClientSessionBalancesViewModel> {
  @Override
  public CoachClientSessionBalancesViewModel get() {
    // Builds a fresh view model on every call; only the factory is reused.
    return newInstance();
  }

  public static CoachClientSessionBalancesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoachClientSessionBalancesViewModel newInstance() {
    return new CoachClientSessionBalancesViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first triggers loading of InstanceHolder.
     */
    private static final CoachClientSessionBalancesViewModel_Factory INSTANCE = new CoachClientSessionBalancesViewModel_Factory();
  }
}
