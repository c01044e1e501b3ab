/*
 * Supplies SelectSessionBottomSheetViewModel through Dagger's Factory interface. Each get builds a
 * new view model from its no-argument constructor, while one shared factory object serves all
 * callers.
 */
package uk.co.torrevik.onexp.main.bookings;

import dagger.internal.Factory;

public final class SelectSessionBottomSheetViewModel_Factory implements Factory<SelectSessionBottomSheetViewModel> {
  @Override
  public SelectSessionBottomSheetViewModel get() {
    return newInstance();
  }

  public static SelectSessionBottomSheetViewModel_Factory create() {
    // Holder loading defers creating the shared factory until first requested.
    return InstanceHolder.INSTANCE;
  }

  public static SelectSessionBottomSheetViewModel newInstance() {
    return new SelectSessionBottomSheetViewModel();
  }

  private static final class InstanceHolder {
    private static final SelectSessionBottomSheetViewModel_Factory INSTANCE = new SelectSessionBottomSheetViewModel_Factory();
  }
}
