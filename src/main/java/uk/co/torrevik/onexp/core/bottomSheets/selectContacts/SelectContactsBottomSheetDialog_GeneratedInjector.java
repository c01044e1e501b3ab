/*
 * Declares one method that injects dependencies into a SelectContactsBottomSheetDialog instance.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectContacts;

public interface SelectContactsBottomSheetDialog_GeneratedInjector {
  void injectSelectContactsBottomSheetDialog(SelectContactsBottomSheetDialog selectContactsBottomSheetDialog);
}
