/*
 * Loads saved social post drafts from the Room DAO and publishes them to observers through one
 * LiveData state. getSocialPostsDrafts fills an in-memory copy of the list, and deleteDraft trims
 * that copy after a DAO delete, so the list sent in DraftDeleted is only complete if a load has
 * run first. setIdleState puts the state back to Idle, for example once a one-off result has been
 * handled.
 */
package uk.co.torrevik.onexp.main.session.discounts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialPostDraft
import uk.co.torrevik.onexp.api.room.SocialPostsDraftsDao
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SocialPostsDraftsViewModel @Inject constructor(
    app: Application
) : AndroidViewModel(app) {

    /**
     * DraftsLoaded and DraftDeleted both carry the whole current list, so an observer can redraw
     * from either state alone.
     */
    sealed interface SocialPostsDraftsState {
        object Idle : SocialPostsDraftsState
        class DraftsLoaded(
            val newList: List<SocialPostDraft>
        ) : SocialPostsDraftsState

        class DraftDeleted(
            val newList: List<SocialPostDraft>,
            val deletedDraft: SocialPostDraft
        ) : SocialPostsDraftsState

        class DraftDeletionError(
            val msg: String
        ) : SocialPostsDraftsState
    }

    private val draftsDao: SocialPostsDraftsDao = OneXpApplication.room.socialPostsDraftsDao()

    private val _state = MutableLiveData<SocialPostsDraftsState>(SocialPostsDraftsState.Idle)
    val state: LiveData<SocialPostsDraftsState>
        get() = _state

    /**
     * This list is replaced rather than changed in place, so a list already sent in an earlier
     * state keeps its contents.
     */
    private var draftsList: List<SocialPostDraft> = listOf()

    /**
     * viewModelScope runs on the main dispatcher, which is why _state.value can be set directly
     * here instead of through postValue.
     */
    fun getSocialPostsDrafts() = viewModelScope.launch {
        try {
            draftsList = draftsDao.getAll()
            _state.value = SocialPostsDraftsState.DraftsLoaded(draftsList)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun deleteDraft(draft: SocialPostDraft) = viewModelScope.launch {
        try {
            // The DAO delete runs first, so if it throws, the cached list and the state are left
            // as they were and only the error state is sent.
            draftsDao.delete(draft)
            // Create a new list without the deleted draft
            draftsList = draftsList.toMutableList().apply { remove(draft) }
            // Update the LiveData with the new list
            _state.value = SocialPostsDraftsState.DraftDeleted(
                newList = draftsList,
                deletedDraft = draft
            )
        } catch (e: Exception) {
            Timber.e(e)
            _state.value = SocialPostsDraftsState.DraftDeletionError(getString(R.string.deletion_error))
        }
    }

    fun setIdleState() {
        _state.value = SocialPostsDraftsState.Idle
    }

}
