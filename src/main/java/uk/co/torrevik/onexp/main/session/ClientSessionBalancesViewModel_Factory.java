/*
 * Gives Dagger a way to build ClientSessionBalancesViewModel. create returns one shared factory,
 * and get or newInstance each build a new view model with no arguments.
 */
package uk.co.torrevik.onexp.main.session;

import dagger.internal.Factory;

public final class ClientSessionBalancesViewModel_Factory implements Factory<ClientSessionBalancesViewModel> {
    @Override
    public ClientSessionBalancesViewModel get() {
        return newInstance();
    }

    public static ClientSessionBalancesViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ClientSessionBalancesViewModel newInstance() {
        return new ClientSessionBalancesViewModel();
    }

    /**
     * The shared factory is built only when create first touches this holder, because the JVM
     * initialises a nested class once, on first use.
     */
    private static final class InstanceHolder {
        private static final ClientSessionBalancesViewModel_Factory INSTANCE = new ClientSessionBalancesViewModel_Factory();
    }
}
