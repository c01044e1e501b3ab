/*
 * Registers RecommendationViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to
 * true.
 */
package uk.co.torrevik.onexp.main.recommendations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendationViewModel_HiltModules {
  private RecommendationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecommendationViewModel.class)
    public abstract ViewModel binds(RecommendationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendationViewModel.class)
    public static boolean provide() {
      // The constant value matters less than the key being present in the map.
      return true;
    }
  }
}
