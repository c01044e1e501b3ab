/*
 * Object usable as an (EventList) -> Unit callback; invoking it has no effect.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.EventList

object BookingClickListener : (EventList) -> Unit {
    override fun invoke(it: EventList) {}
}
