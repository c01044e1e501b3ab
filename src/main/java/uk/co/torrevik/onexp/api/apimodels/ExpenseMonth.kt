// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import uk.co.torrevik.onexp.app.currencyToSignConverter

/**
 * One month's total of expenses or incomes. The API sends the totals keyed by "yyyy-MM"; the
 * screens parse each value into this class and then set month from the key.
 */
data class ExpenseMonth(
    val total: Double = 0.0,
    val currency: String? = null,
    var month: Date? = null
) {
    /** Month and year of the total, e.g. "April 2023"; empty until month is set. */
    val monthName: String
        get() = month?.let { SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(it) } ?: ""

    /** The total with its currency sign and two decimals, e.g. "£120.00". */
    val priceText: String
        get() = currencyToSignConverter(currency ?: "") + "%.2f".format(total)
}
