/*
 * Builds EditSessionViewModel for Dagger from an Application. create wraps the given Provider in a
 * new factory each time, and get asks that provider for the Application on every call before
 * passing it to newInstance.
 */
package uk.co.torrevik.onexp.main.session;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSessionViewModel_Factory implements Factory<EditSessionViewModel> {
    /**
     * This field is held for the factory's lifetime and read on each get, so the provider decides
     * which Application each new view model receives.
     */
    private final Provider<Application> appProvider;

    public EditSessionViewModel_Factory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public EditSessionViewModel get() {
        return newInstance(appProvider.get());
    }

    public static EditSessionViewModel_Factory create(Provider<Application> appProvider) {
        return new EditSessionViewModel_Factory(appProvider);
    }

    /**
     * Callers that already hold an Application can build the view model directly without a
     * provider.
     */
    public static EditSessionViewModel newInstance(Application app) {
        return new EditSessionViewModel(app);
    }
}
