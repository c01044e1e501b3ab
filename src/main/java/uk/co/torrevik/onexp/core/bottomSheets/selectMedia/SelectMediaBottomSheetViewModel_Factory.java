/*
 * Supplies SelectMediaBottomSheetViewModel instances, which need no dependencies. create returns
 * one shared factory held lazily by InstanceHolder, while get and newInstance construct a new view
 * model on each call.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectMedia;

import dagger.internal.Factory;

public final class SelectMediaBottomSheetViewModel_Factory implements Factory<SelectMediaBottomSheetViewModel> {
  @Override
  public SelectMediaBottomSheetViewModel get() {
    return newInstance();
  }

  public static SelectMediaBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectMediaBottomSheetViewModel newInstance() {
    return new SelectMediaBottomSheetViewModel();
  }

  private static final class InstanceHolder {
    private static final SelectMediaBottomSheetViewModel_Factory INSTANCE = new SelectMediaBottomSheetViewModel_Factory();
  }
}
