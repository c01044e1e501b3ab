/*
 * Registers SocialPostsDraftsViewModel with Dagger's view model maps. BindsModule binds the
 * injected instance as a ViewModel keyed by its class, and KeyModule contributes true under the
 * same key as a presence marker.
 */
package uk.co.torrevik.onexp.main.session.discounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SocialPostsDraftsViewModel_HiltModules {
  private SocialPostsDraftsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SocialPostsDraftsViewModel.class)
    public abstract ViewModel binds(SocialPostsDraftsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SocialPostsDraftsViewModel.class)
    public static boolean provide() {
      // Constant marker value. Only the key's presence in the map carries meaning.
      return true;
    }
  }
}
