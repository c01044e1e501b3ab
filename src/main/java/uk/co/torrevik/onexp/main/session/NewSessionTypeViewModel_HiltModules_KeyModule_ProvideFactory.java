/*
 * Wraps the NewSessionTypeViewModel key-module flag as a Dagger Factory<Boolean>. get boxes
 * provide, and provide forwards to KeyModule.provide, so the value is always true.
 */
package uk.co.torrevik.onexp.main.session;

import dagger.internal.Factory;

public final class NewSessionTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static NewSessionTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return NewSessionTypeViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The factory has no fields, so one lazily built instance is reused for every create call.
     */
    private static final class InstanceHolder {
        private static final NewSessionTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewSessionTypeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
