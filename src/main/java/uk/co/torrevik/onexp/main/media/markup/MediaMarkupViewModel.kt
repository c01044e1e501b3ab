/*
 * Holds the screen state for marking up media: which share labels to show, upload-and-share
 * requests, and playback and seek state for two videos that can be linked. Each upload runs in the
 * injected application scope so it can keep going after this ViewModel is cleared, and reports
 * through LiveData that starts at Default and moves to Loading, then Success or Error. The two
 * player states are driven by polling listeners, manual seeks and the link toggle; a seek cancels
 * that video's polling job so the two don't post over each other. clearTempMovies empties a folder
 * in the background.
 */
package uk.co.torrevik.onexp.main.media.markup

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.ShareMediaRequest
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.MediaUploadResponse
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.NetworkResponse.Default
import uk.co.torrevik.onexp.app.NetworkResponse.Error
import uk.co.torrevik.onexp.app.NetworkResponse.Loading
import uk.co.torrevik.onexp.app.NetworkResponse.Success
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.core.di.ApplicationScope
import uk.co.torrevik.onexp.main.media.util.uploadImage
import uk.co.torrevik.onexp.main.media.util.uploadVideo
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MediaMarkupViewModel @Inject constructor(@ApplicationScope val applicationScope: CoroutineScope) : ViewModel() {

    /**
     * Any user type other than CLIENT, including a null one, gets the client-file label.
     */
    val shareToUserOptionResId: Int
        @StringRes
        get() = if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            R.string.save_to_coach_file
        } else {
            R.string.save_to_client_file
        }
    val uploadingDialogMessageResId: Int
        @StringRes
        get() = if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            R.string.media_uploading_message_client
        } else {
            R.string.media_uploading_message_coach
        }

    /**
     * Only the Loading step of shareMedia uses setValue, so that call must come from the main
     * thread; every other update uses postValue.
     */
    private val _shareMediaState = MutableLiveData<NetworkResponse>(Default)
    val shareMediaState = _shareMediaState as LiveData<NetworkResponse>

    private val _saveToLibraryState = MutableLiveData<NetworkResponse>(Default)
    val saveToLibraryState = _saveToLibraryState as LiveData<NetworkResponse>

    /**
     * Uploads a video and its thumbnail without sharing it; callbacks from uploadVideo move
     * saveToLibraryState to Success or to an Error that carries the failure.
     */
    fun saveToLibrary(file: File, thumbnail: File) {
        _saveToLibraryState.postValue(Loading)
        applicationScope.launch {
            uploadVideo(
                file,
                thumbnail,
                onSuccess = {
                    Timber.d("Shared successfully!")
                    _saveToLibraryState.postValue(Success)
                },
                onError = {
                    _saveToLibraryState.postValue(Error(it))
                    Timber.e(it)
                })
        }
    }

    /**
     * Tracks the upload status, while saveToMakePost below carries the resulting media; Success is
     * posted before the media, so observers of the state may see it while the media is still null.
     */
    private val _saveToMakePostState = MutableLiveData<NetworkResponse>(Default)
    val saveToMakePostState = _saveToMakePostState as LiveData<NetworkResponse>

    private val _saveToMakePost = MutableLiveData<MediaUploadResponse?>(null)
    val saveToMakePost = _saveToMakePost as LiveData<MediaUploadResponse?>

    fun saveToMakePost(file: File, thumbnail: File) {
        _saveToMakePostState.postValue(Loading)
        applicationScope.launch {
            uploadVideo(
                file,
                thumbnail,
                onSuccess = {
                    Timber.d("Shared successfully!")
                    _saveToMakePostState.postValue(Success)
                    _saveToMakePost.postValue(it)
                },
                onError = {
                    _saveToMakePostState.postValue(Error(it))
                    Timber.e(it)
                })
        }
    }

    /**
     * Uploads the file as a video or as an image, chosen by isVideo, and then shares the uploaded
     * item with whichever of client, coach and clientGroup are given. The upload callbacks never
     * post Success; only the private overload does, once the share call returns.
     */
    fun shareMedia(
        file: File,
        thumbnail: File,
        client: UserRead? = null,
        coach: CoachingPractice? = null,
        clientGroup: CoachClientGroup? = null,
        isVideo: Boolean,
    ) {
        _shareMediaState.value = Loading
        applicationScope.launch {
            if (isVideo)
                uploadVideo(
                    file,
                    thumbnail,
                    onSuccess = { media ->
                        shareMedia(media, client, coach, clientGroup)
                    },
                    onError = {
                        _shareMediaState.postValue(Error(it))
                    })
            else
                uploadImage(
                    file,
                    thumbnail,
                    onSuccess = { media ->
                        shareMedia(media, client, coach, clientGroup)
                    },
                    onError = {
                        _shareMediaState.postValue(Error(it))
                    })
        }
    }

    /**
     * Sends the share request for an upload that has already finished. Any target left null is
     * sent as a null id. A non-successful HTTP response posts a fixed error message. A thrown
     * exception posts its message and the exception itself.
     */
    private fun shareMedia(
        mediaItem: MediaUploadResponse,
        client: UserRead? = null,
        coach: CoachingPractice? = null,
        clientGroup: CoachClientGroup? = null,
    ) {
        applicationScope.launch {
            try {
                val shareRequest = ShareMediaRequest(
                    mediaItem = mediaItem.id,
                    user = client?.id,
                    coachingPractice = coach?.id,
                    coachClientGroup = clientGroup?.id
                )
                val response = OneXpApplication.api.shareMedia(shareRequest)
                if (response.isSuccessful) {
                    Timber.d("Shared successfully!")
                    _shareMediaState.postValue(Success)
                } else
                    _shareMediaState.postValue(Error("There was an error while sharing your media"))
            } catch (e: Exception) {
                Timber.e(e)
                _shareMediaState.postValue(Error(e.message, e))
            }
        }
    }

    /**
     * Both videos start with false and zero values. Later updates copy the current value, so
     * fields a step doesn't set, such as isLinked during polling, keep their earlier value.
     */
    private val _video1PlayerState = MutableLiveData<PlayerState>(
        PlayerState(
            false,
            0,
            0,
            false,
            false,
        )
    )
    val video1PlayerState = _video1PlayerState as LiveData<PlayerState>
    private val _video2PlayerState = MutableLiveData<PlayerState>(
        PlayerState(
            false,
            0,
            0,
            false,
            false,
        )
    )
    val video2PlayerState = _video2PlayerState as LiveData<PlayerState>
    /**
     * Only the latest polling or seek job for each video is kept here; cancelling it is how a new
     * listener or a manual seek stops the old one.
     */
    private var video1ProgressListenerJob: Job? = null
    private var video2ProgressListenerJob: Job? = null
    /**
     * Set from outside and used only to turn a 0–100 seek value into a position; while a duration
     * is 0, every seek position for that video is 0.
     */
    var video1Duration: Long = 0
    var video2Duration: Long = 0

    /**
     * Polls the player every 100 ms and posts play state, position and a percentage. For example,
     * position 4500 of duration 9000 gives 50; a result of 100 or more is posted as 0. The loop
     * ends once the stored job is cancelled, which happens when another listener starts, when a
     * manual seek runs, or when the player is found paused.
     */
    fun startVideo1ProgressListener(mp: ExoPlayer) {
        video1ProgressListenerJob?.cancel()
        viewModelScope.launch {
            video1ProgressListenerJob = launch {
                while (video1ProgressListenerJob?.isActive == true) {
                    val progress = ((mp.currentPosition.toFloat() / mp.duration) * 100).toInt()
                    _video1PlayerState.postValue(
                        video1PlayerState.value?.copy(
                            isPlaying = mp.isPlaying,
                            progress = if (progress < 100) progress else 0,
                            position = mp.currentPosition,
                            isSeeking = false
                        )
                    )
                    if (!mp.isPlaying)
                        // Cancelling here still lets this pass post its state; the delay below
                        // then throws on the cancelled job and ends the loop.
                        video1ProgressListenerJob?.cancel()
                    delay(100)
                    Timber.d(_video1PlayerState.value.toString())
                }
            }
        }
    }

    /**
     * Same polling as for video 1, but for the second player, which only needs the Player
     * interface.
     */
    fun startVideo2ProgressListener(player: Player) {
        video2ProgressListenerJob?.cancel()
        viewModelScope.launch {
            video2ProgressListenerJob = launch {
                while (video2ProgressListenerJob?.isActive == true) {
                    val progress = ((player.currentPosition.toFloat() / player.duration) * 100).toInt()
                    _video2PlayerState.postValue(
                        video2PlayerState.value?.copy(
                            isPlaying = player.isPlaying,
                            progress = if (progress < 100) progress else 0,
                            position = player.currentPosition,
                            isSeeking = false
                        )
                    )
                    if (!player.isPlaying)
                        video2ProgressListenerJob?.cancel()
                    delay(100)
                    Timber.d(_video2PlayerState.value.toString())
                }
            }
        }
    }

    /**
     * Posts a seeking state for video 1 at the chosen percentage, e.g. value 25 with
     * video1Duration 8000 gives position 2000. It cancels video 1's polling job first, because
     * polling would otherwise overwrite the seek.
     */
    fun manualSeekVideo1(value: Int) {
        viewModelScope.launch {
            video1ProgressListenerJob?.cancel()
            video1ProgressListenerJob = launch {
                val seekToPosition = value * video1Duration / 100
                _video1PlayerState.postValue(
                    video1PlayerState.value?.copy(
                        isPlaying = false,
                        progress = value,
                        position = seekToPosition,
                        isSeeking = true
                    )
                )
                // When the videos are linked, move the other one by the same progress difference
                if (_video2PlayerState.value?.isLinked == true && value != 0) {
                    // postValue above hasn't been applied yet, so this reads video 1's earlier
                    // progress. For example, moving from 30 to 40 with video 2 at 50 puts video 2
                    // at 60, and its position becomes 60 × video2Duration / 100.
                    val asDiff = value - (video1PlayerState.value?.progress ?: 0)
                    val matching = asDiff + (video2PlayerState.value?.progress ?: 0)
                    val matchingPos = matching * video2Duration / 100
                    _video2PlayerState.postValue(
                        video2PlayerState.value?.copy(
                            isPlaying = false,
                            progress = matching,
                            position = matchingPos,
                            isSeeking = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirror of manualSeekVideo1: it seeks video 2 and moves video 1 by the same progress
     * difference when linked. It doesn't cancel video 1's polling job.
     */
    fun manualSeekSecondSeekBar(value: Int) {
        viewModelScope.launch {
            video2ProgressListenerJob?.cancel()
            video2ProgressListenerJob = launch {
                val seekToPosition = value * video2Duration / 100
                _video2PlayerState.postValue(
                    video2PlayerState.value?.copy(
                        isPlaying = false,
                        progress = value,
                        position = seekToPosition,
                        isSeeking = true
                    )
                )
                // When the videos are linked, move the other one by the same progress difference
                if (_video2PlayerState.value?.isLinked == true && value != 0) {
                    // The previous progress of video 2 is read here, before the post above lands,
                    // just as in the video 1 case.
                    val asDiff = value - (video2PlayerState.value?.progress ?: 0)
                    val matching = asDiff + (video1PlayerState.value?.progress ?: 0)
                    val matchingPos = matching * video1Duration / 100
                    _video1PlayerState.postValue(
                        video1PlayerState.value?.copy(
                            isPlaying = false,
                            progress = matching,
                            position = matchingPos,
                            isSeeking = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Flips the link flag based on video 2's current flag and writes the new flag to both states,
     * also marking both as not playing.
     */
    fun toggleLinkState() {
        val wasLinked = _video2PlayerState.value?.isLinked ?: false
        _video2PlayerState.postValue(
            video2PlayerState.value?.copy(
                isPlaying = false,
                isLinked = !wasLinked
            )
        )
        _video1PlayerState.postValue(
            video1PlayerState.value?.copy(
                isPlaying = false,
                isLinked = !wasLinked
            )
        )
    }

    /**
     * Deletes each entry of the folder on the application scope. The folder itself stays in place,
     * and entries that fail to delete, such as non-empty subfolders, are left as they are without
     * notice.
     */
    fun clearTempMovies(dir: File) {
        applicationScope.launch {
            try {
                if (dir.isDirectory) {
                    // list() returns null if the folder can't be read, and in that case nothing is
                    // deleted.
                    val listFile = dir.list()
                    if (listFile != null) {
                        for (i in listFile.indices) {
                            File(dir, listFile[i]).delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
