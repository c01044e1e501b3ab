/*
 * Adds MediaViewModel to two Dagger map multibindings under one lazy class key. BindsModule maps
 * that key to the MediaViewModel Dagger builds, typed as ViewModel. KeyModule maps the same key to
 * a constant true. The private constructors keep all three classes as declarations that are never
 * instantiated.
 */
package uk.co.torrevik.onexp.main.media.screenMediaDetail;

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
public final class MediaViewModel_HiltModules {
  private MediaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body: Dagger reuses its own MediaViewModel binding and stores the
     * result in the ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MediaViewModel.class)
    public abstract ViewModel binds(MediaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
