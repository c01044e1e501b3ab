/*
 * Registers AddMediaLabelViewModel in Dagger map multibindings keyed by its class: BindsModule
 * maps the class to the view model as a ViewModel, and KeyModule maps the same class to a true
 * flag.
 */
package uk.co.torrevik.onexp.main.media.labels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddMediaLabelViewModel_HiltModules {
  private AddMediaLabelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddMediaLabelViewModel.class)
    public abstract ViewModel binds(AddMediaLabelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddMediaLabelViewModel.class)
    public static boolean provide() {
      // A constant marker; callers look only at whether the class key is present.
      return true;
    }
  }
}
