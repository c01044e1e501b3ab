/*
 * Small helpers that map a currency code to a symbol, open a URL in an app that can view it, and
 * list weekdays starting from the default locale's first day.
 */
package uk.co.torrevik.onexp.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

fun currencyToSignConverter(currency: String): String{
    // Codes other than these three map to an empty string.
    return when(currency){
        "USD" -> "$"
        "GBP" -> "£"
        "EUR" -> "€"
        else -> ""
    }
}

fun openWebsite(url: String, context: Context){
    val openWebsite = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    context.startActivity(openWebsite)
}

fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val weeks = DayOfWeek.values()
    // Order `weeks` beginning with the first day of week
    return if (firstDayOfWeek != DayOfWeek.MONDAY) {
        weeks.sliceArray(firstDayOfWeek.ordinal..weeks.indices.last) +
                weeks.sliceArray(0 until firstDayOfWeek.ordinal)
    } else {
        weeks
    }
}
