/*
 * Pairs a discount code with a plan number for one request.
 */
package uk.co.torrevik.onexp.api.apimodels

data class GetPlanDiscountBody(var code: String, var plan: Int){
}
