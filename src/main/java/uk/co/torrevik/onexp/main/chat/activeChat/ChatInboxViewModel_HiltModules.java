/*
 * Adds ChatInboxViewModel to two Dagger map multibindings, both keyed through LazyClassKey by its
 * class. BindsModule maps that key to the view model, typed as ViewModel. KeyModule maps the same
 * key to the constant true.
 */
package uk.co.torrevik.onexp.main.chat.activeChat;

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
public final class ChatInboxViewModel_HiltModules {
  // A private constructor stops the outer holder from being instantiated; only its nested modules
  // are used.
  private ChatInboxViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatInboxViewModel.class)
    public abstract ViewModel binds(ChatInboxViewModel vm);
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
    @LazyClassKey(ChatInboxViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
