/*
 * Wraps the EditSessionViewModel key-module flag as a Dagger Factory<Boolean>. get boxes provide,
 * which forwards to KeyModule.provide, so every call returns true.
 */
package uk.co.torrevik.onexp.main.session;

import dagger.internal.Factory;

public final class EditSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static EditSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return EditSessionViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The factory is stateless, so one lazily initialised instance is shared by all create calls.
     */
    private static final class InstanceHolder {
        private static final EditSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditSessionViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
