/*
 * Declares the method through which a SelectCoachBottomSheetDialog instance receives its injected
 * members.
 */
package uk.co.torrevik.onexp.main.packages;

public interface SelectCoachBottomSheetDialog_GeneratedInjector {
  void injectSelectCoachBottomSheetDialog(SelectCoachBottomSheetDialog selectCoachBottomSheetDialog);
}
