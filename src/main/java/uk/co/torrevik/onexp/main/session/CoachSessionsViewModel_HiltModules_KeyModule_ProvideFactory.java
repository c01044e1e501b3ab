/*
 * Wraps the CoachSessionsViewModel key-module flag as a Dagger Factory<Boolean>. get boxes what
 * provide returns, and provide forwards to KeyModule.provide, so the result is always true.
 */
package uk.co.torrevik.onexp.main.session;

import dagger.internal.Factory;

public final class CoachSessionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CoachSessionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CoachSessionsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The factory is stateless, so one lazily created instance is shared by every caller of
     * create.
     */
    private static final class InstanceHolder {
        private static final CoachSessionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachSessionsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
