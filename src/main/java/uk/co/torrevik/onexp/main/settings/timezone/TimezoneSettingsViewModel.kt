/*
 * Sends a timezone change to the account API on the view model's coroutine scope, saves it to
 * shared preferences only if the response succeeds, and logs and drops any thrown exception.
 */
package uk.co.torrevik.onexp.main.settings.timezone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.UpdateAccountRequest
import uk.co.torrevik.onexp.app.OneXpApplication

class TimezoneSettingsViewModel : ViewModel() {
    fun updateUserTimezone(newTimezone: String) {
        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                val res = api.updateUser(UpdateAccountRequest(
                    timezone = newTimezone
                ))
                if (res.isSuccessful) {
                    // A failed response skips this, so the stored timezone stays as it was.
                    OneXpApplication.sharedPrefs.timezone = newTimezone
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }
}
