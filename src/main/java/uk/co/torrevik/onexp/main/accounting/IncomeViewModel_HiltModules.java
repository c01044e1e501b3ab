/*
 * Registers IncomeViewModel in Dagger's ViewModel map and in a boolean map, both keyed by the
 * class name string that LazyClassKey derives.
 */
package uk.co.torrevik.onexp.main.accounting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IncomeViewModel_HiltModules {
  private IncomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IncomeViewModel.class)
    public abstract ViewModel binds(IncomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is the map value, so only the presence of the IncomeViewModel key
     * distinguishes the entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IncomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
