// Stand-in for Stripe's CardInputWidget (not served by any registry): a plain row of three fields
// (card number, MM/YY, CVC). paymentMethodCreateParams is null until the entries are complete
// (13-19 digit number passing the Luhn check, a valid month, a 3-4 digit CVC).
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.PaymentMethodCreateParams

class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val cardNumberEditText = EditText(context).apply {
        hint = "Card number"
        inputType = InputType.TYPE_CLASS_NUMBER
    }
    val expiryDateEditText = EditText(context).apply {
        hint = "MM/YY"
        inputType = InputType.TYPE_CLASS_DATETIME
    }
    val cvcEditText = EditText(context).apply {
        hint = "CVC"
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    init {
        orientation = HORIZONTAL
        addView(cardNumberEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f))
        addView(expiryDateEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(cvcEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() {
            val number = cardNumberEditText.text.toString().filter { it.isDigit() }
            if (number.length !in 13..19 || !passesLuhn(number)) return null
            val expiry = expiryDateEditText.text.toString().split("/")
            if (expiry.size != 2) return null
            val month = expiry[0].trim().toIntOrNull() ?: return null
            val year = expiry[1].trim().toIntOrNull() ?: return null
            // A past expiry still passes and any 3-4 digit CVC is taken; Stripe rejects expired
            // dates and matches CVC length to the brand.
            if (month !in 1..12) return null
            val cvc = cvcEditText.text.toString().trim()
            if (cvc.length !in 3..4 || !cvc.all { it.isDigit() }) return null
            return PaymentMethodCreateParams(number, month, if (year < 100) 2000 + year else year, cvc)
        }

    fun clear() {
        cardNumberEditText.setText("")
        expiryDateEditText.setText("")
        cvcEditText.setText("")
    }

    private fun passesLuhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { index, c ->
            var digit = c - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }
}
