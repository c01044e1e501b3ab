/*
 * Declares the injection method that fills a SelectSessionBottomSheetDialog's dependencies.
 */
package uk.co.torrevik.onexp.main.bookings;

public interface SelectSessionBottomSheetDialog_GeneratedInjector {
  void injectSelectSessionBottomSheetDialog(SelectSessionBottomSheetDialog selectSessionBottomSheetDialog);
}
