/*
 * Gives Dagger a way to build SessionHistoryViewModel. create returns one shared factory, and get
 * or newInstance each build a new view model with no arguments.
 */
package uk.co.torrevik.onexp.main.session;

import dagger.internal.Factory;

public final class SessionHistoryViewModel_Factory implements Factory<SessionHistoryViewModel> {
    @Override
    public SessionHistoryViewModel get() {
        return newInstance();
    }

    public static SessionHistoryViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SessionHistoryViewModel newInstance() {
        return new SessionHistoryViewModel();
    }

    /**
     * Class initialisation happens once, on first use, so the shared factory is built only when
     * create first runs.
     */
    private static final class InstanceHolder {
        private static final SessionHistoryViewModel_Factory INSTANCE = new SessionHistoryViewModel_Factory();
    }
}
