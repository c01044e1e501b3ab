/*
 * Builds NewSessionTypeViewModel for Dagger from an Application. Each create call returns a new
 * factory around the given Provider, and each get fetches the Application from it before
 * constructing a fresh view model through newInstance.
 */
package uk.co.torrevik.onexp.main.session;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSessionTypeViewModel_Factory implements Factory<NewSessionTypeViewModel> {
    /**
     * This field is read on every get rather than once, so each view model uses whatever
     * Application the provider returns at that moment.
     */
    private final Provider<Application> appProvider;

    public NewSessionTypeViewModel_Factory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public NewSessionTypeViewModel get() {
        return newInstance(appProvider.get());
    }

    public static NewSessionTypeViewModel_Factory create(Provider<Application> appProvider) {
        return new NewSessionTypeViewModel_Factory(appProvider);
    }

    /**
     * This static entry point lets a caller with an Application in hand skip the provider
     * entirely.
     */
    public static NewSessionTypeViewModel newInstance(Application app) {
        return new NewSessionTypeViewModel(app);
    }
}
