/*
 * Adds ExpenseViewModel to two Dagger maps under the same class-name key. BindsModule supplies the
 * view model as a ViewModel value, and KeyModule supplies true for that key.
 */
package uk.co.torrevik.onexp.main.accounting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExpenseViewModel_HiltModules {
  private ExpenseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter type picks which existing binding fills the map entry, so the two types must
     * keep matching for the binding to hold.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ExpenseViewModel.class)
    public abstract ViewModel binds(ExpenseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExpenseViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
