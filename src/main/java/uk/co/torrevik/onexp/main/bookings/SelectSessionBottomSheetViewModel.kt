/*
 * Fetches a coach's sessions from the application-wide api, passing SESSIONS_PER_PAGE and 0 as
 * paging arguments. A missing body, missing results or any exception (which is logged) all turn
 * into an empty list.
 */
package uk.co.torrevik.onexp.main.bookings

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SelectSessionBottomSheetViewModel @Inject constructor(): ViewModel() {

    companion object {
        const val SESSIONS_PER_PAGE = 100
    }

    suspend fun getCoachSessions(id: Int): List<SessionType> =
        try {
            val sessions = OneXpApplication.api.getCoachSessionsById(id, SESSIONS_PER_PAGE, 0)
            sessions.body()?.results ?: emptyList()
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
}
