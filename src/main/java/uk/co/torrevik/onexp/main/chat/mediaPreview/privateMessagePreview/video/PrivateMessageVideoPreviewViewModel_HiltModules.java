/*
 * Adds PrivateMessageVideoPreviewViewModel to Hilt's view model maps. BindsModule contributes the
 * view model itself as a ViewModel, and KeyModule contributes true, and both use the same lazy
 * class key so the two entries line up.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivateMessageVideoPreviewViewModel_HiltModules {
  /**
   * No instance of this outer class is ever made; it only groups the two modules.
   */
  private PrivateMessageVideoPreviewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an abstract binding with no body, so Dagger supplies the view model from its own
     * factory and files it under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PrivateMessageVideoPreviewViewModel.class)
    public abstract ViewModel binds(PrivateMessageVideoPreviewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrivateMessageVideoPreviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
