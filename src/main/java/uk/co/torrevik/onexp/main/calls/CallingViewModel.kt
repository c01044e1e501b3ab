/*
 * Drives one Quickblox audio or video call for a screen and reports its progress as LiveData. The
 * screen stores the call parameters with setCallData and then calls startCall. startCall signs in
 * with credentials fetched from the app's API, logs into chat if needed, registers session and
 * signaling listeners and prepares the RTC client, and only then joins the shared incoming session
 * or creates a new one. Session events and video-track callbacks become CallingState values, and
 * the mute and camera controls act on the current session's media stream. endCall hangs up and
 * clears the shared session, and onCleared also detaches the listeners.
 */
package uk.co.torrevik.onexp.main.calls

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quickblox.chat.QBChatService
import com.quickblox.chat.listeners.QBVideoChatSignalingManagerListener
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import com.quickblox.videochat.webrtc.QBRTCCameraVideoCapturer
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCConfig
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.QBRTCTypes
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientVideoTracksCallbacks
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionEventsCallback
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import org.webrtc.CameraVideoCapturer
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.QuickbloxUserResponse
import uk.co.torrevik.onexp.app.AndroidExtensions.getAppContext
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.WebRtcSessionManager

class CallingViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Holds either the shared incoming session or one created in joinChannel; it is null before
     * joinChannel and after endCall, and the mute and camera methods then only change their
     * LiveData or do nothing.
     */
    private var session: QBRTCSession? = null
    /**
     * In a one-to-one call this is the app's user id, passed to callUser to look up the opponent's
     * Quickblox id; it is not a Quickblox id itself.
     */
    var id = -1
        private set
    var isGroup = false
        private set
    var group: CoachClientGroup? = null
        private set
    var isVideo = false
        private set
    /**
     * Only its nullness is read: non-null means join WebRtcSessionManager.currentSession instead
     * of creating and starting a new session.
     */
    var channelToJoin: String? = null
        private set
    /**
     * Stays -1 unless the API's quickbloxId parses as an Int, for example "12345" gives 12345 and
     * "abc" gives -1. At -1, chat login is skipped and no group member is filtered out as the
     * caller.
     */
    var myQuickbloxId = -1
    // Completed when sign-in, chat login and RTC setup are done, or failed with their error.
    private val quickbloxReady = CompletableDeferred<Unit>()
    // The listeners this view model adds to the SDK's singletons, removed again in onCleared.
    private var sessionCallbacks: QBRTCSessionEventsCallback? = null
    private var signalingListener: QBVideoChatSignalingManagerListener? = null

    /**
     * PreparingCall is the initial value and is set again by startCall; Idle is set only by
     * setIdleState.
     */
    sealed interface CallingState {
        object PreparingCall : CallingState
        object CallStarted : CallingState
        object CallStartFailed : CallingState
        class SetupLocalVideo(val track: QBRTCVideoTrack?): CallingState
        class SetupRemoteVideoForOneUserCall(val track: QBRTCVideoTrack?): CallingState
        class SetupRemoteVideoForGroupCall(val userId: Int, val track: QBRTCVideoTrack?): CallingState
        class RemoveRemoteVideoForGroupCall(val userId: Int): CallingState
        object CallEnded : CallingState
        object PermissionError : CallingState
        object Idle : CallingState
    }

    val _state = MutableLiveData<CallingState>(CallingState.PreparingCall)
    val state: LiveData<CallingState> = _state

    private val _isAudioMuted = MutableLiveData(false)
    val isAudioMuted: LiveData<Boolean> = _isAudioMuted

    private val _isVideoMuted = MutableLiveData(false)
    val isVideoMuted: LiveData<Boolean> = _isVideoMuted

    /**
     * Must run before startCall, because joinChannel, the hang-up handler and the video-track
     * callbacks all read these fields.
     */
    fun setCallData(id: Int, isGroup: Boolean, group: CoachClientGroup?, isVideo: Boolean, channelToJoin: String?) {
        Timber.d("set call data id $id isGroup $isGroup isVideo $isVideo channelToJoin $channelToJoin")
        this.id = id
        this.isGroup = isGroup
        this.group = group
        this.isVideo = isVideo
        this.channelToJoin = channelToJoin
    }

    /**
     * Any exception thrown before the async sign-in, such as a failing credentials request, fails
     * quickbloxReady, which makes startCall report CallStartFailed.
     */
    fun setupQuickblox() {
        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                val sharedPrefs = OneXpApplication.sharedPrefs
                val quickbloxInfoResponse = api.getQuickbloxUserDetails(sharedPrefs.userId)
                val quickbloxInfo = quickbloxInfoResponse.body()
                Timber.d("Quickblox info $quickbloxInfo")

                val qbUser = QBUser().apply {
                    login = quickbloxInfo?.quickbloxUsername
                    password = quickbloxInfo?.quickbloxPassword
                }

                QBUsers.signIn(qbUser)
                    .performAsync(object : QBEntityCallback<QBUser>
                    {
                        override fun onSuccess(qbUser: QBUser?, bundle: Bundle?) {
                            Timber.d("Quickblox success $qbUser")
                            if (qbUser == null) return
                            // The object returned by sign-in is passed on to chat login, so it is
                            // given the API's password and numeric id first.
                            qbUser.password = quickbloxInfo?.quickbloxPassword
                            qbUser.id = quickbloxInfo?.quickbloxId?.toIntOrNull()
                            myQuickbloxId = qbUser.id ?: -1
                            // Chat login runs only when not yet logged in and the id is known;
                            // otherwise RTC is set up straight away.
                            if (!QBChatService.getInstance().isLoggedIn && myQuickbloxId != -1) {
                                loginToQuickblox(qbUser)
                            } else {
                                initializeRtc()
                            }
                        }

                        override fun onError(e: QBResponseException) {
                            Timber.e("Quickblox signin error")
                            Timber.e(e)
                            quickbloxReady.completeExceptionally(e)
                        }
                    }
                    )
            }
            catch (e: Exception) {
                Timber.e(e)
                quickbloxReady.completeExceptionally(e)
            }
        }
    }

    private fun loginToQuickblox(user: QBUser) {
        QBChatService.getInstance().login(user, object : QBEntityCallback<Void> {
            override fun onSuccess(void: Void?, bundle: Bundle?) {
                Timber.d("Login success")
                initializeRtc()
            }

            override fun onError(e: QBResponseException) {
                Timber.e("Login error")
                Timber.e(e)
                quickbloxReady.completeExceptionally(e)
            }
        })
    }

    /**
     * Runs after either sign-in or chat login succeeds. The callback object is kept in a field so
     * onCleared can remove the same instance. If getInstance returns null, registration is skipped
     * but quickbloxReady still completes.
     */
    private fun initializeRtc() {
        val context = getAppContext()
        QBRTCClient.getInstance(context)?.apply {
            sessionCallbacks = object : QBRTCSessionEventsCallback {
                override fun onUserNotAnswer(session: QBRTCSession?, userId: Int?) {
                    Timber.d("on user not answer $userId")
                }

                override fun onCallRejectByUser(session: QBRTCSession?, userId: Int?, userInfo: MutableMap<String, String>?) {
                    Timber.d("on call reject by user $userId")
                }

                override fun onCallAcceptByUser(session: QBRTCSession?, userId: Int?, userInfo: MutableMap<String, String>?) {
                    Timber.d("on call accept by user $userId")
                }

                override fun onReceiveHangUpFromUser(session: QBRTCSession?, userId: Int?, userInfo: MutableMap<String, String>?) {
                    Timber.d("on receive hang up from user $userId")
                    // In a one-to-one call any hang-up ends the call. In a group call only that
                    // user's video is removed, and in a group audio call nothing happens.
                    if (!isGroup) {
                        endCall()
                    } else {
                        if (isVideo && isGroup && userId != null) {
                            _state.postValue(CallingState.RemoveRemoteVideoForGroupCall(userId))
                        }
                    }
                }

                override fun onSessionClosed(session: QBRTCSession?) {
                    Timber.d("on session closed")
                    // endCall may run twice, after a hang-up and then on close; with session
                    // already null it skips hangUp and posts CallEnded again.
                    endCall()
                }

                override fun onChangeReconnectionState(session: QBRTCSession?, userID: Int?, reconnectionState: QBRTCTypes.QBRTCReconnectionState?) {
                    Timber.d("on Reconnection state changed: ${reconnectionState?.name}")
                }
            }
            addSessionCallbacksListener(sessionCallbacks)
        }
        signalingListener = QBVideoChatSignalingManagerListener { qbSignaling, createdLocally ->
            if (!createdLocally) {
                QBRTCClient.getInstance(context)?.addSignaling(qbSignaling)
            }
        }
        QBChatService.getInstance().videoChatWebRTCSignalingManager.addSignalingManagerListener(signalingListener)
        QBRTCConfig.setDebugEnabled(false)
        QBRTCClient.getInstance(context)?.prepareToProcessCalls()
        // Completing here releases the await in startCall.
        quickbloxReady.complete(Unit)
    }

    fun startCall() {
        _state.value = CallingState.PreparingCall
        viewModelScope.launch {
            try {
                // setupQuickblox only launches its own coroutine and returns at once, so
                // joinChannel waits until sign-in, chat login and RTC setup have finished.
                setupQuickblox()
                quickbloxReady.await()
                joinChannel()
                _state.value = CallingState.CallStarted
            } catch (e: Exception) {
                Timber.e(e)
                // Reached when sign-in, chat login or RTC setup failed quickbloxReady, or when
                // joinChannel threw.
                _state.value = CallingState.CallStartFailed
            }
        }
    }

    /**
     * Example group path: members whose Quickblox ids resolve to 101, 102 (the caller) and null
     * give the occupants [101]. Unresolved members are dropped because getSingleUserCallToken
     * returns null for them.
     */
    private suspend fun joinChannel() {
        if (channelToJoin != null) {
            session = WebRtcSessionManager.currentSession
        } else {
            val occupants = ArrayList<Int>()
            if (isGroup) {
                group?.members?.forEach { member ->
                    val user = getSingleUserCallToken(member.id)
                    val userId = user?.quickbloxId?.toIntOrNull()
                    Timber.d("User id $userId")
                    // The caller's own Quickblox id is not an opponent
                    if (userId != null) {
                        if (userId != myQuickbloxId) {
                            occupants.add(userId)
                        }
                    }
                }
            } else {
                val user = getSingleUserCallToken(id)
                val userId = user?.quickbloxId?.toIntOrNull()
                Timber.d("User id $userId")
                if (userId != null) {
                    occupants.add(userId)
                }
            }

            // Sent to the opponents with startCall: name is an empty string when no first name is
            // stored, and the flags are "true" or "false".
            val userInfo = HashMap<String, String>()
            val sharedPrefs = OneXpApplication.sharedPrefs
            userInfo["name"] = sharedPrefs.firstName ?: ""
            userInfo["isVideo"] = isVideo.toString()
            userInfo["isGroup"] = isGroup.toString()

            val conferenceType = if (isVideo) {
                QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO
            } else {
                QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_AUDIO
            }
            Timber.d("Rtc engine ${QBRTCClient.getInstance(getAppContext())}")
            session = QBRTCClient.getInstance(getAppContext())?.createNewSessionWithOpponents(occupants, conferenceType)
            Timber.d("Session $session")
            session?.startCall(userInfo)
        }

        // Registered for both joined and created sessions. States are emitted only for video
        // calls, and in a group call a remote track without a user id is ignored.
        session?.addVideoTrackCallbacksListener(object: QBRTCClientVideoTracksCallbacks<QBRTCSession> {
            override fun onLocalVideoTrackReceive(session: QBRTCSession?, videoTrack: QBRTCVideoTrack?) {
                Timber.d("Receive local video")
                if (isVideo) {
                    _state.value = CallingState.SetupLocalVideo(videoTrack)
                }
            }

            override fun onRemoteVideoTrackReceive(session: QBRTCSession?, videoTrack: QBRTCVideoTrack?, userId: Int?) {
                Timber.d("Receive remote video for $userId")
                if (isVideo) {
                    if (isGroup) {
                        if (userId != null) {
                            _state.value = CallingState.SetupRemoteVideoForGroupCall(userId, videoTrack)
                        }
                    } else {
                        _state.value = CallingState.SetupRemoteVideoForOneUserCall(videoTrack)
                    }
                }
            }

        })
    }

    /**
     * Returns null both when the call throws, which is logged and swallowed so one member cannot
     * abort a group call, and when the response has no body.
     */
    private suspend fun getSingleUserCallToken(id: Int): QuickbloxUserResponse? {
        try {
            val callResponse = OneXpApplication.api.callUser(id)
            return callResponse.body()
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    /**
     * The shared currentSession is cleared first so the ended session is not joined again.
     * postValue lets the SDK's hang-up and session-closed callbacks call this as well as the
     * screen.
     */
    fun endCall() {
        WebRtcSessionManager.currentSession = null
        val userInfo = mapOf("isGroup" to this.isGroup.toString())
        session?.hangUp(userInfo)
        session = null
        _state.postValue(CallingState.CallEnded)
    }

    /**
     * The old muted value becomes the enabled flag: false (not muted) turns into muted true with
     * audio disabled. The initial false keeps this value non-null.
     */
    fun toggleAudioMuteState() {
        val currentAudioMuteState = _isAudioMuted.value
        currentAudioMuteState?.let {
            _isAudioMuted.value = !currentAudioMuteState
            session?.mediaStreamManager?.isAudioEnabled = currentAudioMuteState
        }
    }

    fun toggleVideoMuteState() {
        // A null value counts as muted, so the toggle would unmute and enable video.
        val currentVideoMuteState = _isVideoMuted.value ?: true
        _isVideoMuted.value = !currentVideoMuteState
        session?.mediaStreamManager?.isVideoEnabled = currentVideoMuteState
    }

    fun switchCamera() {
        // Typed Any? so the is-check smart casts; a session with no camera capturer, or no
        // session, leaves the camera unchanged.
        val cameraVideoCapturer: Any? = session?.mediaStreamManager?.videoCapturer
        if (cameraVideoCapturer is QBRTCCameraVideoCapturer) {
            cameraVideoCapturer.switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
                override fun onCameraSwitchDone(b: Boolean) {
                }

                override fun onCameraSwitchError(s: String) {
                    Timber.e(s)
                }
            })
        }
    }

    fun setIdleState() {
        _state.value = CallingState.Idle
    }

    override fun onCleared() {
        super.onCleared()
        // Hangs up any live session before the same listener instances stored by initializeRtc are
        // removed; they are still null if setup never reached initializeRtc.
        endCall()
        QBRTCClient.getInstance(getAppContext())?.removeSessionsCallbacksListener(sessionCallbacks)
        QBChatService.getInstance().videoChatWebRTCSignalingManager?.removeSignalingManagerListener(signalingListener)
    }
}
