/*
 * A callback that turns an upload error message, which may be null, into an Error state.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import uk.co.torrevik.onexp.app.DataFetchingState

class OnErrorHandler(private val model: AlbumsViewModel) : (String?) -> Unit {
    override fun invoke(it: String?) {
        model._state.value = DataFetchingState.Error(it)
    }
}
