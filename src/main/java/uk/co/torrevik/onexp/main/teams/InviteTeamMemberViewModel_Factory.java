/*
 * Builds InviteTeamMemberViewModel objects for Dagger, taking the Application from a provider
 * stored in the factory.
 */
package uk.co.torrevik.onexp.main.teams;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteTeamMemberViewModel_Factory implements Factory<InviteTeamMemberViewModel> {
  /**
   * Resolved only inside get, not when the factory is built.
   */
  private final Provider<Application> appProvider;

  public InviteTeamMemberViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public InviteTeamMemberViewModel get() {
    // Calls the provider on every get, and newInstance uses new, so each call yields a new view
    // model.
    return newInstance(appProvider.get());
  }

  public static InviteTeamMemberViewModel_Factory create(Provider<Application> appProvider) {
    return new InviteTeamMemberViewModel_Factory(appProvider);
  }

  /**
   * Constructs directly when the caller already holds an Application.
   */
  public static InviteTeamMemberViewModel newInstance(Application app) {
    return new InviteTeamMemberViewModel(app);
  }
}
