package uk.co.torrevik.onexp.api.apimodels

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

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
        // The timestamp is expected with six fractional digits and a trailing Z; other timestamps
        // may throw ParseException. The last three digits are dropped so the fraction is read as
        // milliseconds, and the time is read as UTC.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",  Locale.getDefault())
        parser.timeZone = TimeZone.getTimeZone("UTC")
        val parsedDate = parser.parse(createdAt.replace(Regex("(\\.\\d{3})\\d{3}Z$"), "\$1Z"))
        val formattedDate = SimpleDateFormat("MM/dd HH:mm",  Locale.getDefault())
        // Output looks like "Date: 03/07 14:05", with no year.
        return "Date: ${formattedDate.format(parsedDate!!)}"
    }
}
