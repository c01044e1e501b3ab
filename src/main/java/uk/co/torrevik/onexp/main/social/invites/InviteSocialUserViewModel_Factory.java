/*
 * Builds InviteSocialUserViewModel objects for Dagger from an Application obtained through a
 * provider. get hands that Application to newInstance, and callers that already hold an
 * Application can call newInstance themselves.
 */
package uk.co.torrevik.onexp.main.social.invites;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteSocialUserViewModel_Factory implements Factory<InviteSocialUserViewModel> {
  private final Provider<Application> appProvider;

  public InviteSocialUserViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public InviteSocialUserViewModel get() {
    // Each call asks the provider again and constructs a new view model, since nothing is cached
    // here.
    return newInstance(appProvider.get());
  }

  public static InviteSocialUserViewModel_Factory create(Provider<Application> appProvider) {
    return new InviteSocialUserViewModel_Factory(appProvider);
  }

  public static InviteSocialUserViewModel newInstance(Application app) {
    return new InviteSocialUserViewModel(app);
  }
}
