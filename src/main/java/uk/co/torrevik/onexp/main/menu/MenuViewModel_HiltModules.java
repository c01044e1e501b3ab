/*
 * Puts MenuViewModel into two Dagger map multibindings keyed lazily by its class. BindsModule maps
 * the key to the instance Dagger builds, typed as ViewModel. KeyModule maps the same key to a
 * constant true. The private constructors stop any of these classes from being instantiated.
 */
package uk.co.torrevik.onexp.main.menu;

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
public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract by design: Dagger supplies the MenuViewModel from its own binding and stores it
     * under the key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MenuViewModel.class)
    public abstract ViewModel binds(MenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MenuViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
