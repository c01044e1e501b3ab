// Stand-in for hbb20 android-country-picker's CPViewHelper (not served by any registry): holds
// the selected country (LiveData) of a CountryPickerView and selects one by ISO code.
package com.hbb20.countrypicker.view

import androidx.lifecycle.MutableLiveData
import com.hbb20.countrypicker.models.CPCountry

class CPViewHelper internal constructor(
    private val onCountryChanged: (CPCountry?) -> Unit
) {
    val selectedCountry = MutableLiveData<CPCountry?>(null)

    /** Selects the country whose alpha-2 or alpha-3 code is [alphaCode]; other values are ignored. */
    fun setCountryForAlphaCode(alphaCode: String?) {
        val code = alphaCode?.trim() ?: return
        val country = CPCountry.all.firstOrNull {
            it.alpha2.equals(code, ignoreCase = true) || it.alpha3.equals(code, ignoreCase = true)
        } ?: return
        selectCountry(country)
    }

    fun clearSelection() {
        selectCountry(null)
    }

    internal fun selectCountry(country: CPCountry?) {
        selectedCountry.value = country
        onCountryChanged(country)
    }
}
