/*
 * Registers SocialProfilePostsViewModel in two Dagger multibound maps, both keyed lazily by its
 * class. BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same
 * key to true, so a lookup by class finds both entries.
 */
package uk.co.torrevik.onexp.main.social.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SocialProfilePostsViewModel_HiltModules {
  /**
   * Private, so the class cannot be instantiated and only groups the two modules.
   */
  private SocialProfilePostsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SocialProfilePostsViewModel.class)
    public abstract ViewModel binds(SocialProfilePostsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SocialProfilePostsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
