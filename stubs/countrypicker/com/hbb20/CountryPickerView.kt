// Stand-in for hbb20 android-country-picker's CountryPickerView (not served by any registry): a
// plain text field showing the selected country (flag and English name); a tap opens a list
// dialog of all countries.
package com.hbb20

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.hbb20.countrypicker.models.CPCountry
import com.hbb20.countrypicker.view.CPViewHelper

class CountryPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        textSize = 16f
        text = NO_SELECTION
    }

    val cpViewHelper = CPViewHelper { country ->
        textView.text = country?.let { "${it.flagEmoji} ${it.englishName}" } ?: NO_SELECTION
    }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        isClickable = true
        setOnClickListener { showCountryList() }
    }

    private fun showCountryList() {
        val countries = CPCountry.all
        AlertDialog.Builder(context)
            .setTitle("Select country")
            .setItems(countries.map { "${it.flagEmoji} ${it.englishName}" }.toTypedArray()) { dialog, which ->
                cpViewHelper.selectCountry(countries[which])
                dialog.dismiss()
            }
            .show()
    }

    private companion object {
        const val NO_SELECTION = "Select country"
    }
}
