/*
 * Gives Dagger MenuViewModel objects made by the no-argument constructor. Each get() or
 * newInstance() call returns a fresh instance, while create() returns the one factory that a
 * holder class builds lazily.
 */
package uk.co.torrevik.onexp.main.menu;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  @Override
  public MenuViewModel get() {
    return newInstance();
  }

  public static MenuViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuViewModel newInstance() {
    return new MenuViewModel();
  }

  private static final class InstanceHolder {
    private static final MenuViewModel_Factory INSTANCE = new MenuViewModel_Factory();
  }
}
