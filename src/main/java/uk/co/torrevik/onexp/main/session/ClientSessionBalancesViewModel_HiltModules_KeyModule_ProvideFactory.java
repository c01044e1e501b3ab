/*
 * Wraps the key-module flag for ClientSessionBalancesViewModel as a Dagger Factory<Boolean>. get
 * boxes the result of provide, which delegates to KeyModule.provide and so always yields true.
 */
package uk.co.torrevik.onexp.main.session;

import dagger.internal.Factory;

public final class ClientSessionBalancesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ClientSessionBalancesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ClientSessionBalancesViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The factory holds no state, so one lazily built instance serves every create call.
     */
    private static final class InstanceHolder {
        private static final ClientSessionBalancesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientSessionBalancesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
