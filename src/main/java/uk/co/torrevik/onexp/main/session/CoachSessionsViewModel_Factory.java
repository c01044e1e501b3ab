/*
 * Gives Dagger a way to build CoachSessionsViewModel. create returns one shared factory, while get
 * and newInstance each build a new view model with no arguments.
 */
package uk.co.torrevik.onexp.main.session;

import dagger.internal.Factory;

public final class CoachSessionsViewModel_Factory implements Factory<CoachSessionsViewModel> {
    @Override
    public CoachSessionsViewModel get() {
        return newInstance();
    }

    public static CoachSessionsViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoachSessionsViewModel newInstance() {
        return new CoachSessionsViewModel();
    }

    /**
     * The JVM initialises this nested class once, on first use, so the shared factory is built
     * only when create is first called.
     */
    private static final class InstanceHolder {
        private static final CoachSessionsViewModel_Factory INSTANCE = new CoachSessionsViewModel_Factory();
    }
}
