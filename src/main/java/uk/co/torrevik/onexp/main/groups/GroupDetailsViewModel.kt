package uk.co.torrevik.onexp.main.groups

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.AddCoach
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.ShareMediaRequest
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GroupDetailsViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    /**
     * Used to update values for the conversation details fragment.
     */
    val conversationDetails: MutableLiveData<Conversation> = MutableLiveData()

    /**
     * Contains the loaded media items that have been shared with the current group.
     */
    val sharedMediaList = MutableLiveData<List<MediaItem>>()

    /**
     * Current UI state of the group details screen.
     */
    private val _state: MutableLiveData<GroupDetailsState> = MutableLiveData(GroupDetailsState.Idle)
    val state: LiveData<GroupDetailsState> = _state

    /**
     * Reloads the conversation details of the currently loaded group from the backend.
     */
    fun loadConversationDetails() {
        // Returns early, with no state change, when no conversation or group is loaded, since the
        // group id is needed for the request.
        val group = conversationDetails.value?.group ?: return
        viewModelScope.launch {
            // Try and get the conversation details based on the PK ID of the group from the
            // backend.
            try {
                val response = OneXpApplication.api.getGroupConversationId(group.id)
                val conversation = response.body()
                    ?: throw Exception("Couldn't find this group")
                // A successful reload sets only the details and leaves state unchanged, so
                // whatever state came before, such as NameUpdatedSuccessfully, stays in place.
                conversationDetails.value = conversation

            } catch (e: Exception) {
                Timber.e(e)
                _state.value = GroupDetailsState.Failure(e.message)
            }
        }
    }

    /**
     * Function makes an API request to the backend to edit a specific group. The group instance is
     * retrieved internally. This method only handles updating group images.
     * @param image The new group image.
     */
    fun editGroupPhoto(image: String) {
        // Get the locally loaded group.
        val group = conversationDetails.value?.group ?: return

        // Update the UI loading state.
        _state.value = GroupDetailsState.UploadingImage

        // Make the API call in a coroutine.
        viewModelScope.launch {
            try {
                // The whole group is sent back with only the image changed, so any other fields
                // edited on the server since the last load are overwritten by the local copy.
                val response = OneXpApplication.api.editGroup(group.id, group.copy(image = image))

                // Check whether the server updated successfully, then refresh the local
                // conversation object.
                if (response.isSuccessful) {
                    // The group from the response body replaces the local one; a successful
                    // response with an empty body leaves the conversation with a null group, and
                    // every later call here then returns early.
                    conversationDetails.value = conversationDetails.value?.copy(group = response.body())
                    _state.value = GroupDetailsState.ImageUpdatedSuccessfully
                } else _state.value = GroupDetailsState.ImageUploadError
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = GroupDetailsState.Failure(e.message)
            }
        }
    }

    /**
     * Makes an API request to the backend to update the name of a given group.
     *
     * @param name The new name of the group to update.
     */
    fun editGroupName(name: String) {
        // Get the locally loaded group.
        val group = conversationDetails.value?.group ?: return

        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.editGroupName(
                    groupID = group.id, groupName = mapOf("name" to name)
                )

                // Check whether the server updated successfully, then refresh the local
                // conversation object.
                if (response.isSuccessful) {
                    _state.value = GroupDetailsState.NameUpdatedSuccessfully
                    // A second coroutine refreshes the details after this state is already set, so
                    // an error in the reload can replace NameUpdatedSuccessfully with Failure.
                    loadConversationDetails()
                } else {
                    _state.value = GroupDetailsState.NameEditError
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = GroupDetailsState.Failure(e.message)
            }
        }
    }

    fun shareMediaWithGroup(media: Media) {
        // Start by manually retrieving the loaded conversation.
        viewModelScope.launch {
            try {
                // The lookup happens inside the coroutine, so it reads the conversation as it is
                // when the coroutine runs, not when the call was made.
                val conversation = conversationDetails.value ?: return@launch
                val group = conversation.group ?: return@launch

                // Take media and make a request to the backend to associate this media with the
                // current conversation instance.
                val request = ShareMediaRequest(media.id, null, null, null, group.id)
                val response = OneXpApplication.api.shareMedia(request)

                // Handle the different response states.
                if (response.isSuccessful)
                    _state.value = GroupDetailsState.MediaSharedSuccessfully
                else _state.value = GroupDetailsState.Failure(getString(R.string.failed_share_media))
            } catch (e: Exception) {
                Timber.e(e)
                // The exception is kept but msg stays null, so the view gets no message text
                // unless it reads the exception.
                _state.value = GroupDetailsState.Failure(exception = e)
            }
        }
    }

    /**
     * Makes an API call to the backend to return a list of shared media items for the current group
     * conversation. Those items will be used to display on a shared MEDIA list.
     */
    fun getGroupSharedMedia() {
        val group = conversationDetails.value?.group ?: return
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getSharedMedia(group.id)
                // A failed or empty response publishes an empty list, not null, so observers
                // always get a list they can iterate.
                sharedMediaList.value = response.body()?.results.orEmpty()

            } catch (e: Exception) {
                // The failure is only logged; state is left unchanged and sharedMediaList keeps
                // its earlier value.
                Timber.e(e)
            }
        }
    }

    /**
     * Adds a new coach member (userId) to the current conversation group in process.
     *
     * @param userId - ID of the user to add to the group chat.
     */
    fun addCoachMember(userId: Int) {
        val conversation = conversationDetails.value ?: return
        val group = conversation.group ?: return
        viewModelScope.launch {
            try {
                val body = AddCoach(group.id, userId)
                val response = OneXpApplication.api.addCoachMember(body)

                if (response.isSuccessful) {
                    loadConversationDetails()
                } else {
                    // The raw error body from the server becomes the user-facing message; the
                    // fallback text with the status code is used only when there is no error body.
                    val msg = response.errorBody()?.string()
                        ?: "There was an error while adding member (code=${response.code()}"

                    _state.value = GroupDetailsState.Failure(msg)
                }
            } catch (e: Exception) {
                // Unlike the other handlers, this one does not log to Timber; the error is only
                // reported through the Failure state.
                _state.value = GroupDetailsState.Failure(e.localizedMessage)
            }
        }
    }

    /**
     * Function to check whether the USER (id) passed to the method is a client of the current user.
     * This is done by, making an API request to the backend and returning whether the selected user
     * is a client of current user.
     *
     * @param userId - User to check against.
     */
    suspend fun userIsClientOfCurrentCoach(userId: Int): Boolean {
        val sharedPref = OneXpApplication.sharedPrefs

        // IF the current user type is CLIENT.
        // THEN the selected user can't be one of its clients.
        if (sharedPref.userType == UserType.CLIENT) return false

        // This is a suspend function with no try/catch, so network exceptions reach the caller.
        val response = OneXpApplication.api.userIsClientOfCurrentCoach(userId)
        // A missing body or a null client flag both count as false.
        return response.body()?.client == true
    }

    /**
     * Method to reset the view models state back to idle.
     */
    fun resetState() {
        // The view calls this after handling a one-off state so the same result is not handled
        // again when the observer attaches again.
        _state.value = GroupDetailsState.Idle
    }

    // -----------------------------------------------------------------------------------------
    //
    // State classes which are used to represent UI States.
    //
    // -----------------------------------------------------------------------------------------

    sealed interface GroupDetailsState {

        /**
         * Default idle state value.
         */
        object Idle : GroupDetailsState

        /**
         * While an image is being uploaded publish this update to the view, to reflect the state, via the
         * View Model.
         */
        object UploadingImage: GroupDetailsState

        /**
         * While the group name is being edited.
         */
        object EditingName: GroupDetailsState

        /**
         * When updating a group name has failed.
         */
        object NameEditError: GroupDetailsState

        /**
         * When the group has been updated successfully after a given name change.
         */
        object NameUpdatedSuccessfully: GroupDetailsState

        /**
         * When image upload has failed.
         */
        object ImageUploadError: GroupDetailsState

        /**
         * When a new group image has been updated successfully.
         */
        object ImageUpdatedSuccessfully: GroupDetailsState

        /**
         * When media has been shared with the group successfully.
         */
        object MediaSharedSuccessfully: GroupDetailsState

        /**
         * State to forward an error when an issue occurs. The exception is reported to Crashlytics.
         * @param msg Message to forward to the view.
         */
        class Failure(val msg: String? = null, val exception: Exception? = null) : GroupDetailsState {
            /**
             * Runs on every construction, so each Failure reports to Crashlytics, even when only a
             * message is given and the exception passed on is null.
             */
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }
}
