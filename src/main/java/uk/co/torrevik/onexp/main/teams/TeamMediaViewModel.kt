/*
 * Loads media shared with teams in pages of PER_PAGE, keeps the accumulated list, and reports each
 * outcome through one state LiveData. A separate LiveData holds the list or grid display mode. The
 * first page is requested as soon as the view model is constructed. Sharing a media item reuses
 * the same state stream, and setIdleState lets the screen put it back to Idle.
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
import uk.co.torrevik.onexp.api.apimodels.ShareTeamMediaRequest
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TeamMediaViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {
  private val _state = MutableLiveData<TeamMediaState>(TeamMediaState.Idle)
  val state: LiveData<TeamMediaState> = _state
  /**
   * Replaced only after a successful response, so a failed page load keeps the pages already
   * loaded.
   */
  var mediaList: List<Media> = listOf()
      private set
  private val _listingMode = MutableLiveData(ListingMode.List)
  val listingMode: LiveData<ListingMode> = _listingMode

  init {
    getTeamMedia(true)
  }

  fun getTeamMedia(refreshData: Boolean) {
    _state.value = TeamMediaState.Loading
    viewModelScope.launch {
      try {
        // A refresh discards the current list and requests from offset 0; otherwise the offset is
        // the current size, e.g. after two pages of 30 the next request starts at 60.
        val allMediaList = if (refreshData) listOf() else mediaList
        val response = OneXpApplication.api.getMedia(PER_PAGE, allMediaList.size, isSharedWithTeams = true)
        if (!response.isSuccessful) {
          _state.value = TeamMediaState.Failure(response.message())
          return@launch
        }
        // A missing body or results field counts as an empty page, giving AdditionalItemsLoaded
        // with a count of 0.
        val newList = response.body()?.results.orEmpty()
        mediaList = allMediaList + newList
        // Both states carry the whole list; the load-more state also carries how many items were
        // appended at the end.
        _state.value = if (refreshData) TeamMediaState.MediaRefreshed(mediaList)
        else TeamMediaState.AdditionalItemsLoaded(mediaList, newList.size)
      } catch (e: Exception) {
        Timber.e(e)
        _state.value = TeamMediaState.Failure(e.localizedMessage)
      }
    }
  }

  fun changeListingMode(mode: ListingMode) {
    _listingMode.value = mode
  }

  /**
   * Sharing neither sets Loading nor changes mediaList; success only emits MediaAddedSuccessfully.
   */
  fun shareMediaWithTeam(media: Media) {
    viewModelScope.launch {
      try {
        val response = OneXpApplication.api.shareMediaWithTeam(ShareTeamMediaRequest(listOf(media.id)))
        if (response.isSuccessful) _state.value = TeamMediaState.MediaAddedSuccessfully
        else _state.value = TeamMediaState.Failure(getString(R.string.media_sharing_failed))

      } catch (e: Exception) {
        Timber.e(e)
        _state.value = TeamMediaState.Failure(exception = e)
      }
    }
  }

  fun setIdleState() {
    _state.value = TeamMediaState.Idle
  }

  sealed interface TeamMediaState {
    object Idle : TeamMediaState
    object Loading : TeamMediaState
    class MediaRefreshed(val newList: List<Media>) : TeamMediaState
    class AdditionalItemsLoaded(val newList: List<Media>, val newItemsSize: Int) : TeamMediaState
    object MediaAddedSuccessfully : TeamMediaState
    /**
     * Creating a Failure passes its exception to CrashlyticsTracker, even when it is null, and the
     * exception is not kept on the object.
     */
    class Failure(val errorMsg: String? = null, exception: Exception? = null) : TeamMediaState {
      init {
        CrashlyticsTracker.reportException(exception)
      }
    }
  }

  companion object {
    const val PER_PAGE = 30
  }

  enum class ListingMode {
    List,
    Grid
  }
}
