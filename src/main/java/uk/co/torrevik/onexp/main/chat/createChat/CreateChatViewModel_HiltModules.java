/*
 * Adds CreateChatViewModel to two Dagger map multibindings keyed through LazyClassKey by its
 * class. BindsModule maps that key to the view model, typed as ViewModel, and KeyModule maps the
 * same key to the constant true.
 */
package uk.co.torrevik.onexp.main.chat.createChat;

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
public final class CreateChatViewModel_HiltModules {
  // The private constructor leaves only the nested modules in use.
  private CreateChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateChatViewModel.class)
    public abstract ViewModel binds(CreateChatViewModel vm);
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
    @LazyClassKey(CreateChatViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
