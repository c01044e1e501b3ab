/*
 * Registers PrivateMessageImagePreviewViewModel with Hilt's view model lookup under one class key.
 * BindsModule places the view model into a map of ViewModel values, and KeyModule places true into
 * a matching map of booleans.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.image;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivateMessageImagePreviewViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a namespace only; Dagger reads the nested
   * modules' annotations and never needs an instance.
   */
  private PrivateMessageImagePreviewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding is declared without a body; Dagger backs it with the view model's own factory
     * and stores the result under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PrivateMessageImagePreviewViewModel.class)
    public abstract ViewModel binds(PrivateMessageImagePreviewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrivateMessageImagePreviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
