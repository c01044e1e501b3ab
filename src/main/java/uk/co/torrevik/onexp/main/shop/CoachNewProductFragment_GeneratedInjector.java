/*
 * Declares one method that takes a CoachNewProductFragment for dependency injection.
 */
package uk.co.torrevik.onexp.main.shop;

public interface CoachNewProductFragment_GeneratedInjector {
  void injectCoachNewProductFragment(CoachNewProductFragment coachNewProductFragment);
}
