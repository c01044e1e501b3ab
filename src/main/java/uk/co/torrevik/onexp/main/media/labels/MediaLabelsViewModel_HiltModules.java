/*
 * Registers MediaLabelsViewModel in two Dagger map multibindings under its class key: BindsModule
 * supplies the view model as a ViewModel value, and KeyModule supplies a true flag.
 */
package uk.co.torrevik.onexp.main.media.labels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaLabelsViewModel_HiltModules {
  private MediaLabelsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaLabelsViewModel.class)
    public abstract ViewModel binds(MediaLabelsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaLabelsViewModel.class)
    public static boolean provide() {
      // The flag's value is fixed; only the key's presence in the boolean map matters.
      return true;
    }
  }
}
