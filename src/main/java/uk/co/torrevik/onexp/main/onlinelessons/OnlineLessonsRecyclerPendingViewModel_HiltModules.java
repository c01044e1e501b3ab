/*
 * Adds OnlineLessonsRecyclerPendingViewModel to two Dagger map multibindings under the same lazy
 * class key. BindsModule maps the key to the view model Dagger builds, typed as ViewModel.
 * KeyModule maps the same key to a constant true. The private constructors mean these classes are
 * never instantiated and serve only as declarations.
 */
package uk.co.torrevik.onexp.main.onlinelessons;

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
public final class OnlineLessonsRecyclerPendingViewModel_HiltModules {
  private OnlineLessonsRecyclerPendingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger fills this map entry from its own binding for the view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnlineLessonsRecyclerPendingViewModel.class)
    public abstract ViewModel binds(OnlineLessonsRecyclerPendingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnlineLessonsRecyclerPendingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
