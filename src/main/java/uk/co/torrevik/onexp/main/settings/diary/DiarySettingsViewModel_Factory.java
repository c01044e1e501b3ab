/*
 * Supplies DiarySettingsViewModel objects to Dagger: create hands out one shared factory, and
 * every get call builds a new view model through newInstance.
 */
package uk.co.torrevik.onexp.main.settings.diary;

import dagger.internal.Factory;

public final class DiarySettingsViewModel_Factory implements Factory<DiarySettingsViewModel> {
  @Override
  public DiarySettingsViewModel get() {
    return newInstance();
  }

  public static DiarySettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiarySettingsViewModel newInstance() {
    return new DiarySettingsViewModel();
  }

  /**
   * This holder class loads only when create first runs, so INSTANCE is built lazily and just
   * once.
   */
  private static final class InstanceHolder {
    private static final DiarySettingsViewModel_Factory INSTANCE = new DiarySettingsViewModel_Factory();
  }
}
