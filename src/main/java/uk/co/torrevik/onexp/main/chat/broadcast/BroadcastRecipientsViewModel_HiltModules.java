/*
 * Adds BroadcastRecipientsViewModel to two Dagger map multibindings keyed through LazyClassKey by
 * its class. BindsModule maps the key to the view model as a ViewModel, whose Application argument
 * comes from its own factory, and KeyModule maps the same key to true.
 */
package uk.co.torrevik.onexp.main.chat.broadcast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BroadcastRecipientsViewModel_HiltModules {
  // The private constructor leaves only the nested modules in use.
  private BroadcastRecipientsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BroadcastRecipientsViewModel.class)
    public abstract ViewModel binds(BroadcastRecipientsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is the only value this map entry ever contributes.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BroadcastRecipientsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
