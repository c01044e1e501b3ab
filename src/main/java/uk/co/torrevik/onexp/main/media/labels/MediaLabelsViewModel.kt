/*
 * Keeps a paged list of media labels for the labels screen. It fetches pages from the API, writes
 * them to the Room DAO and reports progress through one LiveData of MediaLabelsState. Each action
 * sets Loading at once, then a coroutine in viewModelScope ends with a result state or Failure.
 * labelsList is the in-memory list that both loading and deleting update. setIdleState lets the
 * observer clear a result after handling it.
 */
package uk.co.torrevik.onexp.main.media.labels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.MediaLabel
import uk.co.torrevik.onexp.api.room.MediaLabelsDao
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MediaLabelsViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    companion object {
        /**
         * Sent as the page limit. The offset is the number of labels already held.
         */
        const val LABELS_PER_PAGE = 100
    }

    private val labelsDao: MediaLabelsDao = OneXpApplication.room.mediaLabelsDao()

    interface MediaLabelsState {
        // newList is the whole accumulated list, and newItemsSize is only the size of the page
        // just fetched.
        class AdditionalLabelsLoaded(val newList: List<MediaLabel>, val newItemsSize: Int) : MediaLabelsState
        object Loading : MediaLabelsState
        object Idle : MediaLabelsState
        class LabelsRefreshed(val newList: List<MediaLabel>) : MediaLabelsState
        class LabelDeleted(val newList: List<MediaLabel>, val deletedMedia: MediaLabel) : MediaLabelsState
        class Failure(msg: String?, exception: Exception? = null) : MediaLabelsState {
            val msg: String?

            init {
                // Building a Failure reports its exception as a side effect, so each instance
                // sends one report. The exception may be null.
                CrashlyticsTracker.reportException(exception)
                this.msg = msg
            }
        }
    }

    private var labelsList: List<MediaLabel> = listOf()

    private val _state = MutableLiveData<MediaLabelsState>(MediaLabelsState.Idle)
    val state: LiveData<MediaLabelsState> = _state

    fun getMediaLabels(refreshData : Boolean) {
        _state.value = MediaLabelsState.Loading

        viewModelScope.launch {
            try {
                // Example: with 100 labels held, a load-more call asks for limit 100, offset 100
                // and appends the page. A refresh starts from an empty list, so it asks for offset
                // 0 and replaces the list.
                val list = if (refreshData) listOf() else labelsList
                val mediaLabels = OneXpApplication.api.getMediaLabels(LABELS_PER_PAGE, list.size)
                // A null body counts as an empty page, which leaves a load-more list unchanged.
                val newItems = mediaLabels.body()?.results ?: listOf()
                labelsList = list + newItems

                if (refreshData) {
                    _state.value = MediaLabelsState.LabelsRefreshed(labelsList)
                } else {
                    _state.value = MediaLabelsState.AdditionalLabelsLoaded(labelsList, newItems.size)
                }

                // On refresh the cached labels are cleared before the full list is stored again
                if (refreshData) {
                    labelsDao.deleteAll()
                }

                // The whole accumulated list is written, not just the new page, so earlier pages
                // are written again on each load.
                labelsDao.insertMediaLabels(labelsList)

            } catch (ex: Exception) {
                Timber.e(ex)
                _state.value = MediaLabelsState.Failure(ex.localizedMessage, ex)
            }
        }
    }

    fun deleteMediaLabel(label: MediaLabel) {
        _state.value = MediaLabelsState.Loading
        viewModelScope.launch {
            try {
                labelsDao.delete(label)
                val response = OneXpApplication.api.deleteMediaLabel(label.id)
                if (response.isSuccessful) {
                    // remove takes out only the first element equal to label. If no element
                    // matches, the list is unchanged.
                    labelsList = labelsList.toMutableList().apply { remove(label) }.toList()
                    _state.postValue(MediaLabelsState.LabelDeleted(labelsList, label))
                } else {
                    _state.value = MediaLabelsState.Failure(getString(R.string.couldnt_delete_item), null)
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.value = MediaLabelsState.Failure(getString(R.string.couldnt_delete_item), ex)
            }
        }
    }

    /**
     * LiveData re-delivers its latest value to new observers, so resetting to Idle keeps an
     * already handled result from firing again.
     */
    fun setIdleState() {
        _state.value = MediaLabelsState.Idle
    }
}
