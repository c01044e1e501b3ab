/*
 * Declares one method that injects dependencies into a SelectMediaBottomSheetDialog instance.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectMedia;

public interface SelectMediaBottomSheetDialog_GeneratedInjector {
  void injectSelectMediaBottomSheetDialog(SelectMediaBottomSheetDialog selectMediaBottomSheetDialog);
}
