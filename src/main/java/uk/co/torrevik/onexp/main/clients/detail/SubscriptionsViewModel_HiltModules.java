/*
 * Registers SubscriptionsViewModel with Dagger using one lazy class key in two map contributions.
 * BindsModule adds the ViewModel binding, and KeyModule adds a Boolean entry.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscriptionsViewModel_HiltModules {
  private SubscriptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionsViewModel.class)
    public abstract ViewModel binds(SubscriptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true means the entry's value says nothing beyond the key being present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
