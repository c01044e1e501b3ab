package uk.co.torrevik.onexp.api.apimodels

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Locale

data class SessionBalanceHistory(
    val id: Int,
    val balance: SessionBalance,
    val description: String?,
    @SerializedName("transaction_type")
    val transactionType: String,
    @SerializedName("created_at")
    val createdAt: String
) {
    @SuppressLint("SimpleDateFormat")
    fun getCreatedDate(): String {
        // The pattern needs six fractional digits and a literal Z; other timestamps throw
        // ParseException. The trailing Z is matched as text, so the time is read in the device
        // zone, not UTC.
        val parsedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",  Locale.getDefault()).parse(createdAt)
        val formattedDate = SimpleDateFormat("MM/dd HH:mm",  Locale.getDefault())
        // Output looks like "Date: 03/07 14:05", with no year.
        return "Date: ${formattedDate.format(parsedDate!!)}"
    }
}
