/*
 * Lists NotificationsViewModel in two Dagger map multibindings under one lazy class key.
 * BindsModule maps the key to the instance Dagger builds for that class, typed as ViewModel.
 * KeyModule maps the same key to a constant true. The private constructors keep these classes as
 * declarations only.
 */
package uk.co.torrevik.onexp.main.notifications;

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
public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationsViewModel.class)
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsViewModel.class)
    public static boolean provide() {
      // The constant means an entry's presence, not its value, is what distinguishes this class in
      // the map.
      return true;
    }
  }
}
