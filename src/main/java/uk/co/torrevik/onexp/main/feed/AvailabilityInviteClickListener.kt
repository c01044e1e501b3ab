/*
 * Object usable as an (Availability) -> Unit callback; invoking it has no effect.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.Availability

object AvailabilityInviteClickListener : (Availability) -> Unit {
    override fun invoke(it: Availability) {}
}
