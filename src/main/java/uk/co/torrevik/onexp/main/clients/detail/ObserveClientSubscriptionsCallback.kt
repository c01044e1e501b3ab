package uk.co.torrevik.onexp.main.clients.detail

import uk.co.torrevik.onexp.api.apimodels.ClientSubscription

/**
 * Does nothing with each emitted subscription; it exists so the observe call has a handler.
 */
object ObserveClientSubscriptionsCallback : (ClientSubscription) -> Unit {
    override fun invoke(result: ClientSubscription) {
        // Subscription updates need no handling here
    }
}
