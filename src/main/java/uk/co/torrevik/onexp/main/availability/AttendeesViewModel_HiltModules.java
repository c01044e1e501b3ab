/*
 * Contributes AttendeesViewModel to two Dagger maps keyed by its class name: one maps the key to
 * the view model itself, and the other maps the same key to true.
 */
package uk.co.torrevik.onexp.main.availability;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AttendeesViewModel_HiltModules {
  private AttendeesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the AttendeesViewModel binding as this map value without calling any method
     * body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AttendeesViewModel.class)
    public abstract ViewModel binds(AttendeesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always yields true for this key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AttendeesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
