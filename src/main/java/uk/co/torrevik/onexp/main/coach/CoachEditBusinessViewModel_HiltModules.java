/*
 * Adds CoachEditBusinessViewModel to two Dagger maps under one lazy class key. BindsModule maps it
 * to the ViewModel binding, and KeyModule maps it to a Boolean.
 */
package uk.co.torrevik.onexp.main.coach;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoachEditBusinessViewModel_HiltModules {
  private CoachEditBusinessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoachEditBusinessViewModel.class)
    public abstract ViewModel binds(CoachEditBusinessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The fixed true means the entry matters only because its key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CoachEditBusinessViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
