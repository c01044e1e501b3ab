/*
 * Fetches a group's shared media from the API in viewModelScope and publishes it through read-only
 * LiveData for the screen to observe.
 */
package uk.co.torrevik.onexp.main.groups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GroupSharedMediaViewModel @Inject constructor(): ViewModel() {

    private val _sharedMediaList: MutableLiveData<List<MediaItem>> = MutableLiveData()
    val sharedMediaList: LiveData<List<MediaItem>> = _sharedMediaList

    fun getGroupSharedMedia(groupId: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getSharedMedia(groupId)
                // A missing body or null results becomes an empty list, so observers still get an
                // update. Setting value directly works because viewModelScope launches on the main
                // dispatcher.
                _sharedMediaList.value = response.body()?.results ?: emptyList()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

}
