/*
 * Loads the signed-in user's profile once when the view model is created. It publishes the profile
 * through LiveData and copies it into shared preferences, secure storage and the Room
 * signed-in-user table. Other methods fetch the billing tier, the unread message count and coach
 * registration status on demand. setupQuickblox signs in over QuickBlox REST, then
 * loginToQuickblox opens the chat connection and attaches WebRTC signaling. addQuickbloxListener
 * forwards incoming and finished calls to the two callback properties, which do nothing until they
 * are assigned.
 */
package uk.co.torrevik.onexp.main

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quickblox.chat.QBChatService
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCSession
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jivesoftware.smack.AbstractConnectionListener
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smackx.carbons.CarbonManager
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.UpdateAccountRequest
import uk.co.torrevik.onexp.api.apimodels.User
import uk.co.torrevik.onexp.api.models.SignedInUser
import uk.co.torrevik.onexp.api.room.SignedInUserDao
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.QBRTCClientSessionCallbacksAdapter
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel() {

  /**
   * Receives a value only for users whose role is "Client": true when getMyCoaches returns a
   * non-empty results list, false otherwise; for every other role it stays unset.
   */
  val clientHasCoaches = MutableLiveData<Boolean>()

  val user = MutableLiveData<User>()

  /**
   * Invoked from the QuickBlox session listener added in addQuickbloxListener; both default to
   * no-ops.
   */
  var onNewCallReceived: (QBRTCSession) -> Unit = {}
  var onCallEnded: () -> Unit = {}

  /**
   * Each new instance refetches the profile, so preferences are refreshed whenever the view model
   * is recreated.
   */
  init {
    Timber.d("Re-init view model")
    getUserInfos()
  }

  private fun getUserInfos() {
    viewModelScope.launch {
      try {
        val response = OneXpApplication.api.getUser()
        // On an unsuccessful response nothing below runs, so previously stored preferences stay
        // unchanged.
        if (!response.isSuccessful) return@launch
        val user = response.body()
        user?.let {
          this@MainViewModel.user.value = it
        }
        with(OneXpApplication.sharedPrefs) {
          currency = user?.currency
          profileImage = user?.image
          inTeam = user?.team != null
          // Unlike the other fields, userId is only overwritten when the id is non-null, so a null
          // body keeps the old id.
          user?.id?.let {
            this.userId = it
          }
          videoMarkupEnabled = user?.videoMarkupEnabled ?: false
          isTeamLeadCoach = user?.isTeamLead ?: false
          isAcademyLeadCoach = user?.isLeadCoach ?: false
          isSecretary = user?.isSecretary ?: false
          academyLocationId = user?.academyLocation?.id
          // The else branch sends the device zone id to the server but does not store it in
          // preferences, and the update response is ignored.
          if (user?.timezone != null) {
            this.timezone = user.timezone
          } else {
            // Set a timezone if the user doesn't have one for whatever reason
            val timeZone = TimeZone.getDefault().id
            OneXpApplication.api.updateUser(UpdateAccountRequest(timezone = timeZone))
          }
        }
        if (response.body()?.role == "Client") {
          val clientCoaches = OneXpApplication.api.getMyCoaches(5, 0)
          clientHasCoaches.value = clientCoaches.body()?.results.orEmpty().isNotEmpty()
        }
        OneXpApplication.secureStore.currentUserId = user?.id
        // The legacy token is copied under a per-user key, e.g. id 42 gives "access42"; it is
        // deleted only once token reads non-null, so it survives until the new token is available.
        if (OneXpApplication.secureStore.legacyToken != null) {
          OneXpApplication.secureStore.set(
            "access${user?.id}",
            OneXpApplication.secureStore.legacyToken ?: ""
          )
          if (OneXpApplication.secureStore.token != null) {
            OneXpApplication.secureStore.removeLegacyToken()
          }
        }
        // The Room row is written only when both id and fullName are non-null; image may be null.
        val dao: SignedInUserDao =
          OneXpApplication.room.signedInUserDao()
            user?.id?.let { id ->
              user.fullName?.let { name ->
                val signedInUser = SignedInUser(
                  id,
                  name,
                  user.image
                )
                dao.insertSignedInUser(signedInUser)
              }
            }
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  fun getUserBillingAccount() {
    viewModelScope.launch {
      try {
        val response =
          OneXpApplication.api.getUserBillingAccount()
        if (response.isSuccessful) {
            // True only for the exact tier string "Pro"; a failed request leaves the stored flag
            // unchanged.
            OneXpApplication.sharedPrefs.isProCoach =
              response.body()?.plan?.tier == "Pro"

        }
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  /**
   * Runs on the IO dispatcher and returns 0 for an unsuccessful response, a missing count or any
   * exception, so callers always get a number.
   */
  suspend fun getUnreadMessagesCount() = withContext(Dispatchers.IO) {
    try {
      val response = OneXpApplication.api.getUnreadMessagesCount()
      Timber.d("Unread messages count: ${response.body()?.count}")
      return@withContext if (response.isSuccessful) {
        return@withContext response.body()?.count ?: 0
      } else 0
    } catch (e: Exception) {
      Timber.e(e)
      return@withContext 0
    }
  }

  suspend fun coachHasCompletedRegistration(): Boolean {
    // A null userType is treated like a coach and triggers a fetch; only a known non-coach returns
    // true at once. Exceptions from getUser reach the caller here, unlike in the other methods.
    return if (OneXpApplication.sharedPrefs.userType?.isCoach != false) {
      val response = OneXpApplication.api.getUser()
      val user = response.body()
      user?.coachingPractice != null
    } else {
      true
    }
  }

  companion object {
    /**
     * 60000 ms, i.e. one minute.
     */
    const val UNREAD_MESSAGES_FETCH_DELAY = 60000L
  }

  fun setupQuickblox(context: Context) {
    // A userId of 0 means no profile has been stored yet, so QuickBlox setup is skipped.
    if (OneXpApplication.sharedPrefs.userId == 0) return
    viewModelScope.launch {
      try {
        val response =
          OneXpApplication.api.getQuickbloxUserDetails(
            OneXpApplication.sharedPrefs.userId
          )
        Timber.d("Quickblox info ${response.body()?.quickbloxUsername}")
        val user = QBUser()
        response.body()?.let {
          user.login = it.quickbloxUsername
          user.setPassword(it.quickbloxPassword)
        }

        QBUsers.signIn(user).performAsync(object : QBEntityCallback<QBUser> {
          override fun onSuccess(result: QBUser?, params: Bundle?) {
            Timber.d("Quickblox success $result")
            // A null result does nothing. When chat is not yet logged in, the id is parsed from
            // quickbloxId (a non-numeric value gives null) and the password is set again before
            // the chat login. Otherwise only the session listener is added.
            result?.let { signedInUser ->
              if (!QBChatService.getInstance().isLoggedIn) {
                signedInUser.id = response.body()?.quickbloxId?.toIntOrNull()
                signedInUser.setPassword(response.body()?.quickbloxPassword)
                loginToQuickblox(signedInUser, context)
              } else {
                addQuickbloxListener(context)
              }
            }
          }

          override fun onError(e: QBResponseException?) {
            Timber.e("Quickblox signin error")
            Timber.e(e)
          }
        })
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  fun loginToQuickblox(user: QBUser, context: Context) {
    val quickbloxChatService = QBChatService.getInstance()
    // Message carbons are enabled on every authentication of the connection; a
    // NotConnectedException is ignored.
    quickbloxChatService.addConnectionListener(object : AbstractConnectionListener() {
      override fun authenticated(connection: XMPPConnection, resumed: Boolean) {
        try {
          CarbonManager.getInstanceFor(connection).sendCarbonsEnabled(true)
        } catch (_: SmackException.NotConnectedException) {
        }
      }
    })
    quickbloxChatService.login(user, object : QBEntityCallback<Void> {
      override fun onSuccess(p0: Void?, p1: Bundle?) {
        Timber.d("Login success")
        val videoChatWebRTCSignalingManager =
          QBChatService.getInstance().videoChatWebRTCSignalingManager
        // Only signaling created by the remote side is handed to the RTC client, which is then
        // prepared to process calls.
        videoChatWebRTCSignalingManager.addSignalingManagerListener { signaling, createdLocally ->
          if (!createdLocally) {
            QBRTCClient.getInstance(context).addSignaling(signaling)
            QBRTCClient.getInstance(context).prepareToProcessCalls()
          }
        }
        addQuickbloxListener(context)
      }

      override fun onError(p0: QBResponseException?) {
        Timber.e("Login error")
        Timber.e(p0)
      }
    })
  }

  fun addQuickbloxListener(context: Context) {
    Timber.d("adding session callbacks listener")
    QBRTCClient.getInstance(context).addSessionCallbacksListener(object :
      QBRTCClientSessionCallbacksAdapter() {
      override fun onReceiveNewSession(session: QBRTCSession?) {
        // A null session is dropped without invoking the callback.
        onNewCallReceived(session ?: return)
      }

      override fun onCallRejectByUser(
        session: QBRTCSession?,
        userId: Int?,
        userInfo: Map<String, String>?
      ) {
        super.onCallRejectByUser(session, userId, userInfo)
        // For group calls, the call ends only when the rejecting id is the current chat user. For
        // one-to-one calls, any rejection hangs up the session with isGroup set to "false".
        if (userInfo?.get("isGroup")?.toBoolean() == true) {
          if (userId == QBChatService.getInstance().user.id) onCallEnded()
        } else {
          val optionsMap = mapOf("isGroup" to "false")
          session?.hangUp(optionsMap)
        }
      }

      override fun onCallAcceptByUser(
        session: QBRTCSession?,
        userId: Int?,
        userInfo: Map<String, String>?
      ) {
        super.onCallAcceptByUser(session, userId, userInfo)
        // onCallEnded fires only when the accepting id matches the chat service's current user.
        if (userId == QBChatService.getInstance().user.id) onCallEnded()
      }

      override fun onSessionClosed(session: QBRTCSession?) {
        super.onSessionClosed(session)
        // Every closed session ends the call, whoever closed it.
        onCallEnded()
      }
    })
  }
}
