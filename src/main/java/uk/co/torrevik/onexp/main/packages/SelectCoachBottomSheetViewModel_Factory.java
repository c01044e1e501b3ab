/*
 * Builds SelectCoachBottomSheetViewModel instances without dependencies. The factory keeps no
 * state, so create() returns one shared instance, yet every get() call constructs a separate view
 * model.
 */
package uk.co.torrevik.onexp.main.packages;

import dagger.internal.Factory;

public final class SelectCoachBottomSheetViewModel_Factory implements Factory<SelectCoachBottomSheetViewModel> {
  @Override
  public SelectCoachBottomSheetViewModel get() {
    return newInstance();
  }

  public static SelectCoachBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectCoachBottomSheetViewModel newInstance() {
    return new SelectCoachBottomSheetViewModel();
  }

  private static final class InstanceHolder {
    private static final SelectCoachBottomSheetViewModel_Factory INSTANCE = new SelectCoachBottomSheetViewModel_Factory();
  }
}
