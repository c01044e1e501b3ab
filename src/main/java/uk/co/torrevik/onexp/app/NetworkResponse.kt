package uk.co.torrevik.onexp.app

import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker

/**
 * Network call status
 */
sealed class NetworkResponse {

    /**
     * Default state
     */
    object Default : NetworkResponse()

    /**
     * Saving or loading data
     */
    object Loading : NetworkResponse()

    /**
     * Data load/save successful
     */
    object Success : NetworkResponse()

    /**
     * Data load/save failure
     */
    class Error (val message: String? = null, exception: Exception? = null) : NetworkResponse() {
        /**
         * Every Error built reports its exception, so constructing one has a side effect; create
         * it only when a failure should be tracked.
         */
        init {
            CrashlyticsTracker.reportException(exception)
        }
    }

}
