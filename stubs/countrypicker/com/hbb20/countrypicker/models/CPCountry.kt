// Stand-in for hbb20 android-country-picker's CPCountry (not served by any registry): one country
// with its ISO codes, English name and flag emoji; the list comes from java.util.Locale, except the
// UK's name, which the app expects in full.
package com.hbb20.countrypicker.models

import java.util.Locale
import java.util.MissingResourceException

data class CPCountry(
    val alpha2: String,
    val alpha3: String,
    val englishName: String,
    val flagEmoji: String
) {
    companion object {
        /** Every ISO 3166 country the platform knows, sorted by English name. */
        val all: List<CPCountry> by lazy {
            Locale.getISOCountries().mapNotNull { code ->
                val locale = Locale("", code)
                val alpha3 = try {
                    locale.isO3Country
                } catch (e: MissingResourceException) {
                    return@mapNotNull null
                }
                val name = if (code == "GB") "United Kingdom of Great Britain and Northern Ireland"
                else locale.getDisplayCountry(Locale.ENGLISH)
                if (alpha3.isEmpty() || name.isEmpty()) return@mapNotNull null
                CPCountry(code.uppercase(Locale.ROOT), alpha3.uppercase(Locale.ROOT), name, flagOf(code))
            }.sortedBy { it.englishName }
        }

        private fun flagOf(alpha2: String): String {
            val upper = alpha2.uppercase(Locale.ROOT)
            if (upper.length != 2 || !upper.all { it in 'A'..'Z' }) return ""
            val first = Character.toChars(0x1F1E6 + (upper[0] - 'A'))
            val second = Character.toChars(0x1F1E6 + (upper[1] - 'A'))
            return String(first) + String(second)
        }
    }
}
