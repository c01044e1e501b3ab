/*
 * Declares one method that injects dependencies into a SelectCoachSheet instance.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectCoach;

public interface SelectCoachSheet_GeneratedInjector {
  void injectSelectCoachSheet(SelectCoachSheet selectCoachSheet);
}
