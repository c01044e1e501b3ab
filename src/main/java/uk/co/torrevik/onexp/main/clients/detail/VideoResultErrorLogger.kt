/*
 * Logs a failed video result to Timber at error level.
 */
package uk.co.torrevik.onexp.main.clients.detail

import timber.log.Timber

object VideoResultErrorLogger : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Timber.e(exception)
    }
}
