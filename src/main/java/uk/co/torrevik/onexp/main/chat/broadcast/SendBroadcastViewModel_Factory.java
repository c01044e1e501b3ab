/*
 * Builds SendBroadcastViewModel objects for Dagger from a Provider of Application. Every create
 * call wraps the given provider in a new factory, and every get call reads the provider again
 * before constructing a new view model from that Application.
 */
package uk.co.torrevik.onexp.main.chat.broadcast;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendBroadcastViewModel_Factory implements Factory<SendBroadcastViewModel> {
  // Held as a provider so the Application is resolved per get call rather than once.
  private final Provider<Application> appProvider;

  public SendBroadcastViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SendBroadcastViewModel get() {
    return newInstance(appProvider.get());
  }

  public static SendBroadcastViewModel_Factory create(Provider<Application> appProvider) {
    return new SendBroadcastViewModel_Factory(appProvider);
  }

  // Lets callers with an Application already at hand skip the provider.
  public static SendBroadcastViewModel newInstance(Application app) {
    return new SendBroadcastViewModel(app);
  }
}
