/*
 * Registers AcademyClientsViewModel in two Dagger map multibindings, both keyed by its class
 * through LazyClassKey. BindsModule maps the class to the view model instance, typed as ViewModel.
 * KeyModule maps the same class key to the constant true. The outer class only groups the two
 * modules.
 */
package uk.co.torrevik.onexp.main.clients.academy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AcademyClientsViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, since the class serves only as a container for
   * the nested modules.
   */
  private AcademyClientsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body because Binds only tells Dagger to reuse the supplied AcademyClientsViewModel as
     * the ViewModel value under this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AcademyClientsViewModel.class)
    public abstract ViewModel binds(AcademyClientsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so this entry records only that the class key is present in the boolean
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AcademyClientsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
