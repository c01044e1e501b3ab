/*
 * Registers ShareMediaViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule exposes the injected instance as a ViewModel, and KeyModule stores a constant true
 * for that key. The outer class and both modules have private constructors and act only as
 * declarations.
 */
package uk.co.torrevik.onexp.main.media.screenMediaShare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShareMediaViewModel_HiltModules {
  private ShareMediaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The body is left to Dagger, which feeds its ShareMediaViewModel binding into the ViewModel
     * map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShareMediaViewModel.class)
    public abstract ViewModel binds(ShareMediaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareMediaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
