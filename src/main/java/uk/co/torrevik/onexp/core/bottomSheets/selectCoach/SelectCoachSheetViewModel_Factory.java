/*
 * Supplies SelectCoachSheetViewModel instances, which need no dependencies. create returns one
 * shared factory held lazily by InstanceHolder, while get and newInstance build a new view model
 * on every call.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectCoach;

import dagger.internal.Factory;

public final class SelectCoachSheetViewModel_Factory implements Factory<SelectCoachSheetViewModel> {
  @Override
  public SelectCoachSheetViewModel get() {
    return newInstance();
  }

  public static SelectCoachSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectCoachSheetViewModel newInstance() {
    return new SelectCoachSheetViewModel();
  }

  private static final class InstanceHolder {
    private static final SelectCoachSheetViewModel_Factory INSTANCE = new SelectCoachSheetViewModel_Factory();
  }
}
