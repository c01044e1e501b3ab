/*
 * Exposes one action that fetches the user's billing account in the view model scope and stores in
 * shared preferences whether the plan tier is exactly "Pro".
 */
package uk.co.torrevik.onexp.main.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MenuViewModel @Inject constructor() : ViewModel() {

    fun getUserBillingAccount() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getUserBillingAccount()

                // A failed response leaves the stored flag unchanged, while a null body or plan
                // stores false.
                if (response.isSuccessful) {
                    OneXpApplication.sharedPrefs.isProCoach = response.body()?.plan?.tier == "Pro"
                }

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
