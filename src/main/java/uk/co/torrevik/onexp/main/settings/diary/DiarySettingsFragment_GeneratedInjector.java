/*
 * Declares one method through which a component injects dependencies into a given
 * DiarySettingsFragment.
 */
package uk.co.torrevik.onexp.main.settings.diary;

public interface DiarySettingsFragment_GeneratedInjector {
  void injectDiarySettingsFragment(DiarySettingsFragment diarySettingsFragment);
}
