/*
 * Holds replaceable start and stop callbacks that do nothing until assigned; reset restores both.
 */
package uk.co.torrevik.onexp.main.stripe

internal object BackgroundTaskTracker {
    internal var onStart : () -> Unit = {}
    internal var onStop : () -> Unit = {}

    internal fun reset() {
       onStart = {}
       onStop = {}
    }
}
