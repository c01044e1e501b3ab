/*
 * Defines a closed set of tracking events. Each event is a singleton whose title is the event name
 * passed to the analytics loggers.
 */
package uk.co.torrevik.onexp.main.tracking

sealed class TrackingEvent(val title: String) {
    object ClientSignup : TrackingEvent("Signup_Client")
    object CoachSignup : TrackingEvent("Signup_Coach")
    object SubscriptionMonthly : TrackingEvent("Subscription_Start_Monthly")
    object SubscriptionAnnual : TrackingEvent("Subscription_Start_Annual")
}
