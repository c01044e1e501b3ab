/*
 * Request body holding one integer, which Gson writes under the "monthly_package" key.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class MonthlyPackageBody(
    @SerializedName(value = "monthly_package")
    var monthlyPackage: Int
)
