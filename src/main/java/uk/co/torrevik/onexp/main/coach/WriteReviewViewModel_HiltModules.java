/*
 * Registers WriteReviewViewModel under a lazy class key in two Dagger maps: BindsModule maps the
 * key to the injected view model typed as ViewModel, and KeyModule maps it to true.
 */
package uk.co.torrevik.onexp.main.coach;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WriteReviewViewModel_HiltModules {
  private WriteReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WriteReviewViewModel.class)
    public abstract ViewModel binds(WriteReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WriteReviewViewModel.class)
    public static boolean provide() {
      // Always true, so the entry only signals that the key exists.
      return true;
    }
  }
}
