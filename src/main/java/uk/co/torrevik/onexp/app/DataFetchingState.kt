/*
 * Models the stages of a data load, and building an Error sends its exception to the crash tracker
 * at once.
 */
package uk.co.torrevik.onexp.app

import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker

sealed class DataFetchingState {
    object Default : DataFetchingState()
    object Loading : DataFetchingState()
    object Success : DataFetchingState()
    class Error(val errorBody: String?, val exception: Exception? = null) : DataFetchingState() {
        init {
            CrashlyticsTracker.reportException(exception)
        }
    }
}
