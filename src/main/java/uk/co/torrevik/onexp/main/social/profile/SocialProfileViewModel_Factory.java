/*
 * Creates SocialProfileViewModel objects for Dagger with no dependencies, through one shared
 * factory object.
 */
package uk.co.torrevik.onexp.main.social.profile;

import dagger.internal.Factory;

public final class SocialProfileViewModel_Factory implements Factory<SocialProfileViewModel> {
  @Override
  public SocialProfileViewModel get() {
    // Builds a new view model on each call and caches nothing.
    return newInstance();
  }

  public static SocialProfileViewModel_Factory create() {
    // The holder class loads on the first call, so the JVM builds the singleton lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static SocialProfileViewModel newInstance() {
    return new SocialProfileViewModel();
  }

  private static final class InstanceHolder {
    private static final SocialProfileViewModel_Factory INSTANCE = new SocialProfileViewModel_Factory();
  }
}
