/*
 * Enters OnlineLessonsRecyclerUpcomingViewModel into two Dagger map multibindings keyed lazily by
 * its class. BindsModule maps that key to the view model Dagger builds, exposed as a ViewModel.
 * KeyModule maps the same key to a constant true. The outer class and both modules have private
 * constructors and are used only as declarations, never as objects.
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
public final class OnlineLessonsRecyclerUpcomingViewModel_HiltModules {
  private OnlineLessonsRecyclerUpcomingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger provides the implementation, passing through its existing binding for the view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnlineLessonsRecyclerUpcomingViewModel.class)
    public abstract ViewModel binds(OnlineLessonsRecyclerUpcomingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnlineLessonsRecyclerUpcomingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
