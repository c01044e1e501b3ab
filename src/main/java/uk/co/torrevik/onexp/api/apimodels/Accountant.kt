/*
 * Gson model pairing an accountant's email with a monthly auto-email opt-in flag.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class Accountant(
    val email: String,
    @SerializedName("auto_email_monthly_opt_in")
    val autoEmailMonthlyOptIn: Boolean
)
