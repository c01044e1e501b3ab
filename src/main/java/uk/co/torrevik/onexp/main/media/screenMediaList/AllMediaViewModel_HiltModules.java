/*
 * Enters AllMediaViewModel into two Dagger map multibindings keyed lazily by its class.
 * BindsModule exposes the built instance as a ViewModel, and KeyModule stores a constant true
 * under the same key. Because the two keys match, an entry in one map lines up with the entry in
 * the other.
 */
package uk.co.torrevik.onexp.main.media.screenMediaList;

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
public final class AllMediaViewModel_HiltModules {
  private AllMediaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllMediaViewModel.class)
    public abstract ViewModel binds(AllMediaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllMediaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
