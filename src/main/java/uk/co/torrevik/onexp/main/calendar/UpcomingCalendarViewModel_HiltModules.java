/*
 * Registers UpcomingCalendarViewModel with Hilt through two Dagger modules that contribute entries
 * under the same class key to two maps.
 */
package uk.co.torrevik.onexp.main.calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpcomingCalendarViewModel_HiltModules {
  private UpcomingCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the presence of the UpcomingCalendarViewModel key in the map
     * carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UpcomingCalendarViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills this map entry from its own binding for UpcomingCalendarViewModel, so the
     * method needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UpcomingCalendarViewModel.class)
    public abstract ViewModel binds(UpcomingCalendarViewModel vm);
  }
}
