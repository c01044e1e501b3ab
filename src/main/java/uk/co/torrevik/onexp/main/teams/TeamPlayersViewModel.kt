/*
 * Keeps a paged, searchable list of team players for a screen and runs team-lead actions on it,
 * reporting every outcome through one LiveData of TeamPlayersState. Each page comes from
 * OneXpApplication.api with the current query and is appended to a private list, whose size
 * becomes the offset of the next request. Removing a player or making them a coach first re-reads
 * the current user and calls the API only when that user is a team lead. setIdleState puts the
 * state back to Idle once a result has been handled.
 */
package uk.co.torrevik.onexp.main.teams

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.teams.TeamPlayersViewModel.TeamPlayersState.*
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TeamPlayersViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

	sealed interface TeamPlayersState {
		/**
		 * Every Failure hands its exception to CrashlyticsTracker as it is built, including
		 * message-only failures where the exception is null.
		 */
		class Failure(val msg: String? = null, val exception: Exception? = null) : TeamPlayersState {
			init {
				CrashlyticsTracker.reportException(exception)
			}
		}
		class PlayersRefreshed(val newList: List<UserRead>) : TeamPlayersState
		class AdditionalPlayersLoaded(val newList: List<UserRead>, val newItemsSize: Int) : TeamPlayersState
		object Loading : TeamPlayersState
		object Idle : TeamPlayersState
		object UserRemovedSuccessfully : TeamPlayersState
		object UserTransformedToCoach : TeamPlayersState
	}

	private val _state = MutableLiveData<TeamPlayersState>(Idle)
	val state : LiveData<TeamPlayersState> = _state

	/**
	 * Holds all pages loaded so far and is replaced as a whole after each successful fetch.
	 */
	private var playersList = listOf<UserRead>()

	/**
	 * Search text sent with every page request; a null value is sent as an empty string.
	 */
	val query = MutableLiveData("")

	fun getTeamPlayers(refreshData: Boolean) {
		viewModelScope.launch {
			try {
				_state.value = Loading

				// Shadows the field so a refresh starts from an empty list at offset 0. Otherwise
				// paging continues: with 30 players loaded, the request uses offset 30 and limit
				// 15.
				val playersList = if(refreshData) emptyList() else playersList
				val response = OneXpApplication.api.getTeamPlayers(
					query = query.value ?: "",
					limit = PLAYERS_PER_PAGE,
					offset = playersList.size,
				)

				if (!response.isSuccessful) {
					_state.value = Failure(msg = response.message())
					return@launch
				}
				val data = response.body()
				// A missing body appends nothing, so the list and the next offset stay the same.
				val newList = playersList + (data?.results ?: emptyList())
				this@TeamPlayersViewModel.playersList = newList

				_state.value = if(refreshData) PlayersRefreshed(this@TeamPlayersViewModel.playersList)
				else {
					// newItemsSize counts only this page's rows, for example 15 new rows on a
					// 45-item list.
					AdditionalPlayersLoaded(this@TeamPlayersViewModel.playersList, data?.results?.size ?: 0)
				}
			}
			catch (e: Exception) {
				_state.value = Failure(exception = e)
				Timber.e(e)
			}
		}
	}

	fun removePlayerFromTeam(userId: Int) {
		viewModelScope.launch {
			try {
				val myUser = OneXpApplication.api.getUser().body()
				// If the body is null or the user is not a team lead, no state is emitted and the
				// call ends quietly.
				if(myUser != null && myUser.isTeamLead) {
					val response = OneXpApplication.api.removeUserFromTeam(userId)
					if (response.isSuccessful) {
						_state.value = UserRemovedSuccessfully
					}
					else {
						_state.value = Failure(msg = getString(R.string.failed_remove_user_from_team))
					}
				}
			}
			catch (e: Exception) {
				Timber.e(e)
				_state.value = Failure(exception = e)
			}
		}
	}

	fun transformPlayerIntoCoach(userId: Int) {
		viewModelScope.launch {
			try {
				val myUser = OneXpApplication.api.getUser().body()
				if(myUser != null && myUser.isTeamLead) {
					val response = OneXpApplication.api.transformClientIntoCoach(userId)
					if (response.isSuccessful) {
						_state.value = UserTransformedToCoach
					}
					else {
						_state.value = Failure(msg = getString(R.string.failed_transform_player_to_coach))
					}
				}
			}
			catch (e: Exception) {
				Timber.e(e)
				_state.value = Failure(exception = e)
			}
		}
	}

	/**
	 * Returns the response body, or null when the body is absent or either step throws; errors are
	 * only logged.
	 */
	suspend fun getConversationId(userId: Int): Conversation? {
		try {
			val response = OneXpApplication.api.getSocialConversationId(userId)
			return try {
				response.body()
			}
			catch (e: Exception) {
				Timber.e(e); null
			}
		}
		catch (e: Exception) {
			Timber.e(e)
		}

		return null
	}

	fun setIdleState() {
		_state.value = Idle
	}

	companion object {
		/**
		 * Sent as the limit of every page request.
		 */
		const val PLAYERS_PER_PAGE = 15
	}
}
