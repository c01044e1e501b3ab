/*
 * Declares how a named tracking event, with optional string arguments, is logged.
 */
package uk.co.torrevik.onexp.main.tracking

interface AppTracker {
    fun trackEvent(event: TrackingEvent, eventArgs: Map<String, String> = emptyMap())
}
