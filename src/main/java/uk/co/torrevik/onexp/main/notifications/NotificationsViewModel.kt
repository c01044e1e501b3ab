/*
 * Backs a notifications screen by loading, paging, deleting and marking notifications, and by
 * answering team invites. Each public method launches a coroutine on viewModelScope, calls the
 * shared API on OneXpApplication and publishes one NotificationsState through the state LiveData.
 * The private notifications list is shared by all of them. Paging extends it, deletion and
 * mark-as-read swap in an edited copy, and success states hand the new list to the observer.
 * Creating the view model starts a first refresh, and failures become Error states.
 */
package uk.co.torrevik.onexp.main.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.DeleteNotification
import uk.co.torrevik.onexp.api.apimodels.MarkAsReadRequest
import uk.co.torrevik.onexp.api.apimodels.Notification
import uk.co.torrevik.onexp.api.apimodels.TeamInvite
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NotificationsViewModel @Inject constructor() : ViewModel() {

    private val _state = MutableLiveData<NotificationsState>()
    val state: LiveData<NotificationsState> = _state

    /**
     * Holds every notification loaded so far, in server order. It is always replaced by a new list
     * rather than edited, so lists already handed out in earlier states do not change afterwards.
     */
    private var notifications: List<Notification> = listOf()

    init {
        getNotifications(true)
    }

    fun getNotifications(refreshData: Boolean) {

        viewModelScope.launch {

            _state.value = NotificationsState.Loading

            try {
                // The kept list's size is the paging offset. With 30 loaded, a next-page call asks
                // for 15 items starting at 30. A refresh drops the cache and starts at offset 0.
                val initialNotifications = if (refreshData) listOf() else notifications

                val response =
                    OneXpApplication.api.getNotifications(
                        NOTIFICATIONS_PER_PAGE,
                        initialNotifications.size
                    )

                if (response.isSuccessful) {
                    val items = response.body()?.results ?: listOf()

                    // Pages may overlap, so keep only the first notification with each id
                    notifications = (initialNotifications + items).distinctBy { it.id }

                    if (refreshData) {
                        _state.value = NotificationsState.NotificationsRefreshed(notifications)
                    } else {
                        // newItemsSize counts the fetched page before duplicates are removed. A
                        // page of 15 with 2 ids already present grows the list by 13 but still
                        // reports 15.
                        _state.value = NotificationsState.AdditionalNotificationsLoaded(
                            newList = notifications,
                            newItemsSize = items.size
                        )
                    }
                } else {
                    // On a non-success response the cached list is left untouched.
                    _state.value =
                        NotificationsState.Error("There was an error while getting you notification (code=${response.code()})")
                }
            } catch (e: Exception) {
                _state.value =
                    NotificationsState.Error("There was an error while getting you notification : ${e.message}", e)
                Timber.e(e)
            }
        }
    }

    fun deleteNotification(notif: Notification) {

        viewModelScope.launch {

            try {
                val response = OneXpApplication.api.deleteNotification(
                    DeleteNotification(notif.id)
                )

                if (response.isSuccessful) {
                    val newList = notifications.toMutableList()
                    // Removes the first element equal to notif. If none matches, the list stays
                    // the same and NotificationDeleted is still posted.
                    newList.remove(notif)
                    notifications = newList.toList()
                    // postValue hands the value to the main thread for later delivery, while the
                    // error branches set it directly.
                    _state.postValue(
                        NotificationsState.NotificationDeleted(
                            newList = notifications,
                            deletedNotif = notif
                        )
                    )
                } else {
                    _state.value =
                        NotificationsState.Error("There was an error while deleting you notification (code=${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value =
                    NotificationsState.Error("There was an error while deleting you notification : ${e.message}", e)
            }
        }
    }

    fun markNotificationAsRead(notif: Notification) {

        viewModelScope.launch {

            try {
                val request = MarkAsReadRequest(notif.id)
                val response = OneXpApplication.api.markNotificationAsRead(request)

                if (response.isSuccessful) {
                    // Replacing at the same index keeps the item's place in the list. The list
                    // must hold an element equal to notif; otherwise indexOf gives -1 and removeAt
                    // throws into the catch below.
                    val index = notifications.indexOf(notif)
                    val newList = notifications.toMutableList()

                    newList.removeAt(index)
                    newList.add(index, notif.copy(read = true))

                    notifications = newList.toList()

                    // readNotif is the notif that was passed in, still unread, while newList holds
                    // its copy with read = true.
                    _state.postValue(
                        NotificationsState.NotificationRead(
                            newList = notifications,
                            readNotif = notif
                        )
                    )
                } else {
                    _state.value =
                        NotificationsState.Error("There was an error while marking your notification as read (code=${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value =
                    NotificationsState.Error("There was an error while marking your notification as read : ${e.message}", e)
            }
        }
    }

    fun markAllAsRead() {

        viewModelScope.launch {

            try {
                val response = OneXpApplication.api.markAllNotificationsRead()

                if (response.isSuccessful) {
                    // Rather than editing the cache, this reloads only the first page in a new
                    // coroutine. That emits Loading and then NotificationsRefreshed, and drops any
                    // further pages that were loaded.
                    getNotifications(true)
                } else {
                    _state.value =
                        NotificationsState.Error("There was an error while marking your notifications as read (code=${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value =
                    NotificationsState.Error("There was an error while marking your notifications as read : ${e.message}", e)
            }
        }
    }

    fun acceptTeamInvite(invite: TeamInvite) {

        viewModelScope.launch {

            try {
                val response = OneXpApplication.api.acceptTeamInvite(invite.id)
                // A non-success response publishes no state here, and the error message is only
                // the exception text.
                if (response.isSuccessful) {
                    _state.value = NotificationsState.TeamInviteAnswered(R.string.invite_accepted)
                    // The team flag in shared preferences is set only after an accepted invite.
                    OneXpApplication.sharedPrefs.inTeam = true
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = NotificationsState.Error(e.message)
            }
        }
    }

    fun declineTeamInvite(invite: TeamInvite) {

        viewModelScope.launch {

            try {
                val response = OneXpApplication.api.declineTeamInvite(invite.id)
                if (response.isSuccessful) {
                    _state.value = NotificationsState.TeamInviteAnswered(R.string.invite_rejected)
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = NotificationsState.Error(e.message)
            }
        }
    }

    /**
     * Replaces the last published state, so an observer that sees the state again later, for
     * example after re-subscribing, does not get the previous event.
     */
    fun setIdleState() {
        _state.value = NotificationsState.Idle
    }

    /**
     * Each implementation is one event for the observer. The list-carrying ones always carry the
     * full current list, not just a change.
     */
    interface NotificationsState {
        object Loading : NotificationsState

        object Idle : NotificationsState

        /**
         * Building an Error reports its exception to Crashlytics at once. The exception is null
         * when the failure is only a non-success HTTP code. msg is nullable because an exception's
         * message may be null.
         */
        class Error(val msg: String?, exception: Exception? = null) : NotificationsState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        class NotificationsRefreshed(val newList: List<Notification>) : NotificationsState
        class AdditionalNotificationsLoaded(
            val newList: List<Notification>,
            val newItemsSize: Int
        ) : NotificationsState

        class NotificationDeleted(
            val newList: List<Notification>,
            val deletedNotif: Notification) : NotificationsState
        class NotificationRead(
            val newList: List<Notification>,
            val readNotif: Notification) : NotificationsState

        /**
         * msg is a string resource id, not text.
         */
        class TeamInviteAnswered(val msg: Int) : NotificationsState
    }

    companion object {
        /**
         * Sent as the page size of each request. The offset comes from how many notifications are
         * cached.
         */
        const val NOTIFICATIONS_PER_PAGE = 15
    }
}
