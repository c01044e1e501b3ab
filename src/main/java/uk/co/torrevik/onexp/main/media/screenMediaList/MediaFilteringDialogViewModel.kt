/*
 * Holds the choices of a media filtering dialog as nullable LiveData, each starting at null, next
 * to a fixed list of four media types. It also loads the label choices from the local database and
 * falls back to the server.
 */
package uk.co.torrevik.onexp.main.media.screenMediaList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import timber.log.Timber
import uk.co.torrevik.onexp.api.models.MediaLabel
import uk.co.torrevik.onexp.api.models.MediaType
import uk.co.torrevik.onexp.app.OneXpApplication

class MediaFilteringDialogViewModel : ViewModel() {
    val mediaTypesList = listOf(
        MediaType.Image,
        MediaType.Video,
        MediaType.Audio,
        MediaType.Document
    )
    val type = MutableLiveData<MediaType?>(null)
    val label = MutableLiveData<MediaLabel?>(null)
    val startDate = MutableLiveData<Long?>(null)
    val endDate = MutableLiveData<Long?>(null)

    /**
     * Returns the stored labels when any exist. Only an empty table triggers a server request with
     * Int.MAX_VALUE and 0. Its results are saved and returned, and a missing body gives an empty
     * list. An empty reply stores nothing, so the next call asks the server again. Any exception
     * is logged and yields an empty list.
     */
    suspend fun getLabelsListFromLocalStorage(): List<MediaLabel> {
        try {
            val room = OneXpApplication.room.mediaLabelsDao()
            val localList = room.getAll()
            return localList.ifEmpty {
                val api = OneXpApplication.api
                val pagination = api.getMediaLabels(Int.MAX_VALUE, 0).body()
                val labels = pagination?.results ?: emptyList()
                OneXpApplication.room.mediaLabelsDao().insertMediaLabels(labels)
                return labels
            }
        } catch (e: Exception) {
            Timber.e(e)
            return emptyList()
        }
    }

}
