/*
 * Declares a single injection entry point taking a SportFilterDialogFragment.
 */
package uk.co.torrevik.onexp.main.coach;

public interface SportFilterDialogFragment_GeneratedInjector {
  void injectSportFilterDialogFragment(SportFilterDialogFragment sportFilterDialogFragment);
}
