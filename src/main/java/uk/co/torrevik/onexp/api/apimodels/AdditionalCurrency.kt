/*
 * Holds a price and its currency as strings, made parcelable through the Parcelize plugin.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AdditionalCurrency(
    val price: String,
    val currency: String
) : Parcelable
