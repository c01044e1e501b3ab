/*
 * Fetches the current user once, when the view model is created, and publishes it through
 * read-only LiveData for the dashboard to observe.
 */
package uk.co.torrevik.onexp.main.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.User
import uk.co.torrevik.onexp.app.OneXpApplication

class TeamsDashboardViewModel : ViewModel() {

    private val _user = MutableLiveData<User?>(null)
    val user: LiveData<User?> = _user

    init {
        getTeamLEadState()
    }

    private fun getTeamLEadState() {
        // viewModelScope runs on the main dispatcher, so value can be set directly. If the call
        // throws, the error is only logged and the user stays null.
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getUser()
                _user.value = response.body()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

}
