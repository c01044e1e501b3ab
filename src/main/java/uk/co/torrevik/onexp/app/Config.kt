package uk.co.torrevik.onexp.app

import timber.log.Timber

object Config {
    private const val LIVE_BASE_URL = "https://api.backend.example/api/"
    private const val DEV_BASE_URL = "https://dev-api.backend.example/api/"

    /**
     * Read on each call, so flipping the staging preference changes the URL for later callers
     * without a restart.
     */
    fun getBaseUrl(): String {
        Timber.d("Staging version? ${OneXpApplication.sharedPrefs.staging}")
        // A setting for runs on this machine: -Donexp.baseUrl points the app at a local backend.
        System.getProperty("onexp.baseUrl")?.let { return it }
        return if (OneXpApplication.sharedPrefs.staging) {
            DEV_BASE_URL
        } else {
            LIVE_BASE_URL
        }
    }
}
