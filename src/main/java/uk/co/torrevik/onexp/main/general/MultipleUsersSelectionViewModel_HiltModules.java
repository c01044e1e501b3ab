/*
 * Holds two Dagger modules that register MultipleUsersSelectionViewModel under its own class key.
 * BindsModule puts the instance into a map of ViewModel, and KeyModule puts a Boolean into a
 * separate map under the same key.
 */
package uk.co.torrevik.onexp.main.general;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MultipleUsersSelectionViewModel_HiltModules {
  /**
   * The private constructor stops the outer holder from being instantiated.
   */
  private MultipleUsersSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MultipleUsersSelectionViewModel.class)
    public abstract ViewModel binds(MultipleUsersSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MultipleUsersSelectionViewModel.class)
    public static boolean provide() {
      // The value is always true, so the entry only records that the key is present.
      return true;
    }
  }
}
