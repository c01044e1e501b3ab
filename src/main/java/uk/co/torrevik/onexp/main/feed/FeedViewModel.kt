/*
 * Drives the feed screen: it loads pages of feed items from the app API, keeps the merged list in
 * memory, and publishes each outcome as a FeedState through one LiveData that the screen observes.
 * Like toggles, deletes, team invite answers and live stream joins each run in a viewModelScope
 * coroutine and report back through that same state, so a later result replaces an earlier one. A
 * refresh also starts separate coroutines. One caches profile fields in shared preferences. When
 * Google Fit access is granted, another reads heart points, calories and workouts since the last
 * upload and sends them to the API. The notifications count is fetched on every feed load and
 * exposed through its own LiveData.
 */
package uk.co.torrevik.onexp.main.feed

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Feed
import uk.co.torrevik.onexp.api.apimodels.HealthDataSource
import uk.co.torrevik.onexp.api.apimodels.HealthDataType
import uk.co.torrevik.onexp.api.apimodels.HealthPointsCreationRequest
import uk.co.torrevik.onexp.api.apimodels.LiveStreamJoinRequest
import uk.co.torrevik.onexp.api.apimodels.LiveStreamJoinResponse
import uk.co.torrevik.onexp.api.apimodels.NotificationsCount
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.TeamInvite
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.toEpochSecond
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies only the Application; every network call goes through OneXpApplication.api and
 * every stored setting through OneXpApplication.sharedPrefs.
 */
@HiltViewModel
class FeedViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {
    companion object {
        /**
         * Page size for getFeed; the offset sent with it is the number of items already held, so
         * the second page of 15 asks for 15 items starting at 15.
         */
        const val FEED_PER_PAGE = 15
    }

    /**
     * Starts Idle and is reset to Idle by setIdleState, so the screen can consume a one-off result
     * such as SocialPostDeleted without seeing it again.
     */
    private val _state = MutableLiveData<FeedState>(FeedState.Idle)

    val state: LiveData<FeedState> = _state

    private val _notificationsCount = MutableLiveData<NotificationsCount>()
    private val notificationsCount: LiveData<NotificationsCount> = _notificationsCount

    /**
     * Each change builds a new list and reassigns this field, so a list already handed out inside
     * a state is not altered by later loads or toggles.
     */
    private var feedsList = listOf<Feed>()

    /**
     * Lazy so that the permission check and the account lookup build and share one set of
     * read-only data types.
     */
    private val fitnessOptions: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_WORKOUT_EXERCISE, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_HEART_POINTS, FitnessOptions.ACCESS_READ)
            .build()
    }

    sealed interface FeedState {
        object Idle : FeedState
        object Loading : FeedState
        /**
         * Constructing a Failure passes its exception, possibly the default null, to
         * CrashlyticsTracker in init, so the report happens when the state is created.
         */
        class Failure(
            val msg: String?,
            exception: Exception? = null
        ) : FeedState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        /**
         * newList is the whole merged list; newItemsSize is the count returned by this page before
         * duplicates are removed.
         */
        class AdditionalFeedItemsLoaded(
            val newList: List<Feed>,
            val newItemsSize: Int
        ) : FeedState

        class FeedRefreshed(val newList: List<Feed>) : FeedState
        object SocialPostShared : FeedState
        object SocialPostDeleted : FeedState
        class TeamInviteAnswered(val msg: Int) : FeedState
        /**
         * modifiedIndexes are the positions in newList whose post was replaced, so the screen can
         * redraw just those rows.
         */
        class SocialPostLikeStatusChanged(
            val newList: List<Feed>,
            val modifiedIndexes: List<Int>
        ) : FeedState
    }

    /**
     * With refreshData true the held list is discarded and loading restarts from offset 0; with
     * false the next page is appended to what is already held.
     */
    fun getFeedList(refreshData: Boolean) {
        viewModelScope.launch {
            _state.value = FeedState.Loading
            try {
                // This only launches a separate coroutine and returns at once, so the count
                // arrives on its own schedule and its failure can overwrite the feed state set
                // below.
                fetchNotificationsCount()
                if (refreshData) {
                    // Like the notifications count, both of these start their own work and do not
                    // hold up the feed request.
                    getUserData()
                    uploadNewGoogleFitData()
                }
                // With 30 items held and refreshData false, currentList.size gives offset 30; on
                // refresh the offset is 0.
                val currentList = if (refreshData) listOf() else feedsList
                val response = OneXpApplication.api.getFeed(FEED_PER_PAGE, currentList.size)
                if (response.isSuccessful) {
                    val newItems = response.body()?.results.orEmpty()

                    // distinctBy keeps the first item for each id, so an item already held wins
                    // over a repeat that shifted into the new page.
                    feedsList = (currentList + newItems).distinctBy { it.id }

                    if (refreshData) {
                        _state.value = FeedState.FeedRefreshed(feedsList)
                    } else {
                        _state.value =
                            FeedState.AdditionalFeedItemsLoaded(feedsList, newItems.size)
                    }
                } else {
                    // Non-success responses carry only the HTTP code; no exception is attached to
                    // the Failure.
                    _state.value =
                        FeedState.Failure("There was an error getting feed list (code=${response.code()}")
                }
            }catch (e: Exception) {
                _state.value = FeedState.Failure(e.message.toString(), e)
                Timber.e(e)
            }
        }
    }

    /**
     * A new LiveData is returned on each call and filled later by the coroutine; on failure it
     * stays empty and the error goes to state instead.
     */
    fun joinLiveStream(channelName: String): MutableLiveData<LiveStreamJoinResponse> {
        val streamResponse = MutableLiveData<LiveStreamJoinResponse>()
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.joinLiveStream(LiveStreamJoinRequest(channelName))
                if (response.isSuccessful) {
                    Timber.d("channelName is ${response.body()}")
                    streamResponse.value = response.body()
                } else {
                    _state.value =
                        FeedState.Failure("There was an error while joining live stream (code=${response.code()}")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = FeedState.Failure(e.message.toString(), e)
            }
        }
        return streamResponse
    }

    /**
     * Only a successful response changes the list; on a non-success response nothing is emitted
     * and the post keeps its old like status.
     */
    fun toggleSocialPostLikeStatus(
        post: SocialPost,
    ) {
        viewModelScope.launch {
            try {
                val response = if (post.liked) {
                    OneXpApplication.api.unlikeSocialPost(post.id)
                } else {
                    OneXpApplication.api.likeSocialPost(post.id)
                }
                if (response.isSuccessful) {
                    val newList = feedsList.toMutableList()
                    val updatedItemIndexes = mutableListOf<Int>()
                    // The last feed entry holding this post supplies the liked flag and reaction
                    // count that every matching entry is rebuilt from.
                    val currentFeedPostItem = feedsList.findLast { it.post?.id == post.id }
                    if (currentFeedPostItem != null && currentFeedPostItem.post != null) {
                        val updatedPost = currentFeedPostItem.post
                        // The same post can appear in several feed entries, so each one with a
                        // matching id is replaced, not only the first.
                        feedsList.forEachIndexed { index, feed ->
                            if (feed.post?.id == updatedPost.id) {
                                // For a post with liked false and 4 reactions, the copy gets liked
                                // true and 5 reactions; for liked true and 4 reactions it gets
                                // liked false and 3.
                                val updatedFeed = feed.copy(
                                    post = updatedPost.copy(
                                        reactions = (if (updatedPost.liked)
                                            updatedPost.reactions - 1
                                        else updatedPost.reactions + 1),
                                        liked = !updatedPost.liked
                                    )
                                )

                                // Edits go to newList, a copy, so removing and re-adding at the
                                // same index keeps the order while feedsList is still being
                                // iterated.
                                newList.removeAt(index)
                                newList.add(index, updatedFeed)
                                updatedItemIndexes.add(index)
                            }
                        }

                        feedsList = newList

                        _state.value = FeedState.SocialPostLikeStatusChanged(feedsList, updatedItemIndexes)
                    }
                }
            } catch (e: Exception) {
                // Errors are only logged here; no Failure state is emitted for a failed toggle.
                Timber.e(e)
            }
        }
    }

    /**
     * On success only SocialPostDeleted is emitted; feedsList still holds the post until the next
     * refresh replaces it.
     */
    fun deleteSocialPost(post: SocialPost) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.deleteSocialPost(post.id)
                if (response.isSuccessful) {
                    _state.value = FeedState.SocialPostDeleted
                } else {
                    _state.value = FeedState.Failure(
                        with(AndroidExtensions) {
                            getString(
                                R.string.couldnt_delete_social_post
                            )
                        }
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = FeedState.Failure(e.message, e)
            }
        }
    }

    /**
     * Exposes the read-only view of the count filled by fetchNotificationsCount.
     */
    fun getNotificationsCount(): LiveData<NotificationsCount> {
        return notificationsCount
    }

    private fun fetchNotificationsCount() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getNotificationsCount()
                if (response.isSuccessful) {
                    _notificationsCount.value = response.body()
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = FeedState.Failure(e.message, e)
            }
        }
    }

    fun acceptTeamInvite(invite: TeamInvite) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.acceptTeamInvite(invite.id)
                if (response.isSuccessful) {
                    _state.value = FeedState.TeamInviteAnswered(R.string.invite_accepted)
                    // The team flag is stored only after a successful accept; non-success
                    // responses leave it and the state unchanged.
                    OneXpApplication.sharedPrefs.inTeam = true
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = FeedState.Failure(e.message)
            }
        }
    }

    /**
     * Non-success responses emit nothing; only a thrown exception produces a Failure, and that one
     * carries no exception for reporting.
     */
    fun declineTeamInvite(invite: TeamInvite) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.declineTeamInvite(invite.id)
                if (response.isSuccessful) {
                    _state.value = FeedState.TeamInviteAnswered(R.string.invite_rejected)
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = FeedState.Failure(e.message)
            }
        }
    }

    /**
     * Profile image and video markup flag are cached only when the response has a body; errors are
     * logged without changing state.
     */
    private fun getUserData() {
        viewModelScope.launch {
            try {
                OneXpApplication.api.getUser().body()?.let {
                    OneXpApplication.sharedPrefs.profileImage = it.image
                    OneXpApplication.sharedPrefs.videoMarkupEnabled = it.videoMarkupEnabled
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * True only when the account for these options already holds every requested data type
     * permission.
     */
    private fun googleFitIsConnected() =
        GoogleSignIn.hasPermissions(
            getGoogleAccount(),
            fitnessOptions
        )

    /**
     * Returns an account tied to the same fitnessOptions used for the permission check.
     */
    private fun getGoogleAccount(): GoogleSignInAccount = GoogleSignIn.getAccountForExtension(
        with(AndroidExtensions) { getAppContext() },
        fitnessOptions
    )

    /**
     * Both checks run before launching, so nothing is read from Google Fit when access is missing
     * or data was already uploaded today.
     */
    private fun uploadNewGoogleFitData() {
        if (!googleFitIsConnected()) return
        val lastUploadDate = getLastGoogleFitUploadDate() ?: return
        viewModelScope.launch {
            try {
                val client = Fitness.getHistoryClient(
                    with(AndroidExtensions) { getAppContext() },
                    getGoogleAccount()
                )
                // Each daily bucket yields one request from the first point of its first data set;
                // a bucket with no point gets value 0.0 and the bucket start time, and the filter
                // below drops it.
                val heartPoints =
                    client.readData(createHeartPointsReadRequest(lastUploadDate)).await().buckets.map {
                    val value =
                        it.dataSets.firstOrNull()?.dataPoints?.firstOrNull()?.getValue(
                            Field.FIELD_INTENSITY
                        )?.asFloat()?.toDouble() ?: 0.0
                    val timeMillis =
                        it.dataSets.firstOrNull()?.dataPoints?.firstOrNull()?.getStartTime(TimeUnit.MILLISECONDS)
                            ?: it.getStartTime(
                                TimeUnit.MILLISECONDS
                            )
                    HealthPointsCreationRequest(
                        value,
                        HealthDataType.HeartRate,
                        notes = null,
                        date = Date(timeMillis),
                        source = HealthDataSource.GoogleFit,
                    )
                }.filter { it.value > 0 }

                // Built the same way as heart points, reading the calories field from each daily
                // bucket.
                val calories =
                    client.readData(createCaloriesReadRequest(lastUploadDate)).await().buckets.map {
                    val value =
                        it.dataSets.firstOrNull()?.dataPoints?.firstOrNull()?.getValue(
                            Field.FIELD_CALORIES
                        )
                            ?.asFloat()?.toDouble() ?: 0.0
                    val timeMillis =
                        it.dataSets.firstOrNull()?.dataPoints?.firstOrNull()?.getStartTime(TimeUnit.MILLISECONDS)
                            ?: it.getStartTime(
                                TimeUnit.MILLISECONDS
                            )
                    HealthPointsCreationRequest(
                        value,
                        HealthDataType.Calories,
                        notes = null,
                        date = Date(timeMillis),
                        source = HealthDataSource.GoogleFit,
                    )
                }.filter { it.value > 0 }

                // Workouts keep every data point read, one request per exercise
                // with its repetition count.
                val workouts =
                    client.readData(createWorkoutsReadRequest(lastUploadDate)).await().dataSets.map {
                    it.dataPoints.map { dataPoint ->
                        HealthPointsCreationRequest(
                            dataPoint.getValue(Field.FIELD_REPETITIONS).asFloat().toDouble(),
                            HealthDataType.Workouts,
                            dataPoint.getValue(Field.FIELD_EXERCISE).asString(),
                            date = Date(dataPoint.getStartTime(TimeUnit.MILLISECONDS)),
                            source = HealthDataSource.GoogleFit,
                        )
                    }
                }.flatten()

                // Heart points, calories and workouts are sent together in one upload call.
                val healthPointsList = heartPoints + calories + workouts
                val response = OneXpApplication.api.uploadHealthPoints(healthPointsList)

                if (!response.isSuccessful) {
                    Timber.e(response.errorBody()?.string().toString())
                }

                // The upload date is stored even when the response was not successful; only a
                // thrown exception skips it, leaving the next refresh to read the same range
                // again.
                OneXpApplication.sharedPrefs.lastGoogleFitUploadDateEpochDays = LocalDate.now().toEpochDay()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Reads from the start of the given date up to the current time in the system zone, summed
     * into one bucket per day.
     */
    private fun createHeartPointsReadRequest(date: LocalDate): DataReadRequest {
        val now = LocalDateTime.now()
        val zonedNow = now.atZone(ZoneId.systemDefault())

        return DataReadRequest.Builder()
            .aggregate(DataType.AGGREGATE_HEART_POINTS)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(date.toEpochSecond(), zonedNow.toEpochSecond(), TimeUnit.SECONDS)
            .build()
    }

    /**
     * Uses the same time range as the other reads, but returns raw data sets without buckets.
     */
    private fun createWorkoutsReadRequest(date: LocalDate): DataReadRequest {
        val now = LocalDateTime.now()
        val zonedNow = now.atZone(ZoneId.systemDefault())

        return DataReadRequest.Builder()
            .read(DataType.TYPE_WORKOUT_EXERCISE)
            .setTimeRange(date.toEpochSecond(), zonedNow.toEpochSecond(), TimeUnit.SECONDS)
            .build()
    }

    private fun createCaloriesReadRequest(date: LocalDate): DataReadRequest {
        val now = LocalDateTime.now()
        val zonedNow = now.atZone(ZoneId.systemDefault())

        // Calories and heart points are aggregated, unlike workouts, which are read as a raw data
        // type.
        return DataReadRequest.Builder()
            .aggregate(DataType.AGGREGATE_CALORIES_EXPENDED)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(date.toEpochSecond(), zonedNow.toEpochSecond(), TimeUnit.SECONDS)
            .build()
    }

    // Reaches back at most one week; returns null when data was already uploaded today.
    private fun getLastGoogleFitUploadDate(): LocalDate? {
        // Lower bound: with an upload stored 3 days ago that date is returned; with one 10 days
        // ago the date one week back is returned instead; with today's date the result is null.
        val lastUploadDate = LocalDate.now().minusWeeks(1)
        val uploadedDate = LocalDate.ofEpochDay(OneXpApplication.sharedPrefs.lastGoogleFitUploadDateEpochDays)
        return if (uploadedDate >= lastUploadDate) {
            if (uploadedDate == LocalDate.now()) {
                null
            } else {
                uploadedDate
            }
        }else {
            lastUploadDate
        }
    }

    /**
     * Lets the screen clear the last consumed state so that a later observer does not act on it
     * again.
     */
    fun setIdleState() {
        _state.value = FeedState.Idle
    }
}
