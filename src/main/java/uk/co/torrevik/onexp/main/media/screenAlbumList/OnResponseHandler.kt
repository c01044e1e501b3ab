/*
 * A callback for a finished upload; it launches a coroutine in the view model's scope that
 * attaches the uploaded media to the album.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import uk.co.torrevik.onexp.api.models.MediaUploadResponse

class OnResponseHandler(private val model: AlbumsViewModel, private val albumId: Int) :
    (MediaUploadResponse) -> Unit {
    override fun invoke(response: MediaUploadResponse) {
        model.viewModelScope.launch {
            CreateTrackCoroutine(model, albumId, response).invoke()
        }
    }
}
