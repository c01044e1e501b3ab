/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package hilt_aggregated_deps;

public class _uk_co_torrevik_onexp_main_bookings_SelectSessionBottomSheetViewModel_HiltModules_KeyModule {
}
