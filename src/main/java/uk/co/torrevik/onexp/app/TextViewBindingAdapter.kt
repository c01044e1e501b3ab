/*
 * Lets layouts set isBold on a TextView, switching between the default typeface in bold or normal
 * style.
 */
package uk.co.torrevik.onexp.app

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("isBold")
fun setBold(view: TextView, isBold: Boolean) {
    if (isBold) {
        view.setTypeface(null, Typeface.BOLD)
    } else {
        view.setTypeface(null, Typeface.NORMAL)
    }
}
