/*
 * Loads one availability and its attendees, then lets the screen toggle an attendee's attendance,
 * delete the availability, export the attendee list to a file and duplicate the availability. All
 * network calls go through OneXpApplication.api inside viewModelScope coroutines. The four actions
 * read the availability and attendees LiveData filled by fetchAvailabilityData, and each quietly
 * does nothing while availability is still null, so the fetch must succeed first. One-off outcomes
 * are posted to state, which the screen clears with setIdleState.
 */
package uk.co.torrevik.onexp.main.availability

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.AttendanceStatusChangeRequest
import uk.co.torrevik.onexp.api.apimodels.Attendee
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.DeleteAvailabilityRecurrenceRequest
import uk.co.torrevik.onexp.api.mapper.toDuplicateBody
import uk.co.torrevik.onexp.app.AndroidExtensions.getAppContext
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.toUtcOffsetDateTime
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AvailabilityDetailsViewModel @Inject constructor(app: Application) :
    AndroidViewModel(app) {

    /**
     * Starts as Idle and is written only by this class; the screen observes the read-only state
     * below.
     */
    private val _state = MutableLiveData<AvailabilityDetailsState>(AvailabilityDetailsState.Idle)
    val state: LiveData<AvailabilityDetailsState> = _state

    /**
     * Exposed as mutable LiveData; the actions below read these values as the current source of
     * truth.
     */
    val availability = MutableLiveData<Availability?>(null)
    val attendees = MutableLiveData<List<Attendee>>(emptyList())

    fun fetchAvailabilityData(id: Int) {
        viewModelScope.launch {
            try {
                // body() is null for an unsuccessful response, which leaves availability null and
                // blocks the later actions; the attendees request runs only after this one
                // returns.
                availability.value = OneXpApplication.api.getAvailability(id).body()
                attendees.value =
                    OneXpApplication.api.getAvailabilityAttendees(id, Int.MAX_VALUE, 0)
                        .body()?.results ?: emptyList()
            } catch (e: Exception) {
                // Fetch failures are only logged and never reach state.
                Timber.e(e)
            }
        }
    }

    fun toggleAttendeeStatus(attendee: Attendee) {
        viewModelScope.launch {
            try {
                val availabilityId = availability.value?.id ?: return@launch
                val attendeeId = attendee.user.id
                // The request carries the inverse of the current flag, so an attendee with
                // attended true is sent false.
                val newStatus = AttendanceStatusChangeRequest(!attendee.attended)
                val updatedAttendeeBody =
                    OneXpApplication.api.changeAttendeeAttendanceStatus(
                        availabilityId,
                        attendeeId,
                        newStatus
                    ).body() ?: return@launch

                // The server's returned attendee replaces the old entry at the same index, so list
                // order is kept and observers receive a new list.
                val list = attendees.value?.toMutableList() ?: mutableListOf()
                val updatedAttendeeIndex =
                    list.indexOfFirst { it.user.id == attendee.user.id }
                list.removeAt(updatedAttendeeIndex)
                list.add(updatedAttendeeIndex, updatedAttendeeBody)
                attendees.value = list
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun deleteAvailability(deleteAllOccurrences: Boolean) {
        viewModelScope.launch {
            try {
                val availability =
                    availability.value ?: return@launch
                val availabilityId = availability.id ?: return@launch
                // Both branches give a Response, so one success check covers either kind of
                // delete.
                val response: Response<*> =
                    if (deleteAllOccurrences)
                        OneXpApplication.api.deleteAllAvailabilityOccurrences(availabilityId)
                    else {
                        // A single occurrence is identified by the availability id plus its start
                        // date, converted to a UTC offset date-time and then to a local date-time.
                        val startDate = availability.startDate.toUtcOffsetDateTime().toLocalDateTime()
                        val request = DeleteAvailabilityRecurrenceRequest(availabilityId, startDate)
                        OneXpApplication.api.deleteOneAvailabilityRecurrence(request)
                    }
                // An unsuccessful response posts Failure, whose constructor reports a null
                // exception to Crashlytics.
                if (response.isSuccessful) _state.value =
                    AvailabilityDetailsState.AvailabilityDeleted
                else _state.value =
                    AvailabilityDetailsState.Failure(
                        "There was an error while deleting availability"
                    )
            } catch (e: Exception) {
                // Thrown exceptions are only logged, so the screen gets no state change for them.
                Timber.e(e)
            }
        }
    }

    fun exportAttendeesListToCsv() {
        // Runs on the IO dispatcher because the stream reads and file writes block; state changes
        // switch back to Main, since LiveData.value must be set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val availabilityId =
                    availability.value?.id ?: return@launch
                val body = OneXpApplication.api.exportAvailabilityAttendeesCsv(
                    availabilityId
                ).body() ?: return@launch

                // The current time in milliseconds names the file, so each export creates a new
                // file in the app's external files directory.
                val file = File(
                    getAppContext().getExternalFilesDir(null),
                    "${System.currentTimeMillis()}.txt"
                )

                val fileReader = ByteArray(4096)
                var fileSizeDownloaded = 0
                // contentLength can be -1 when the size is unknown; it is used only in the
                // progress log.
                val fileSize = body.contentLength()
                val outputStream = FileOutputStream(file)

                body.byteStream().use { inputStream ->
                    while (true) {
                        val read = inputStream.read(fileReader)

                        // read returns -1 at end of stream, and at most 4096 bytes per call
                        // otherwise.
                        if (read == -1) {
                            break
                        }

                        fileSizeDownloaded += read
                        Timber.d("File download $fileSizeDownloaded of $fileSize read $read")
                        outputStream.write(fileReader, 0, read)
                    }

                    outputStream.flush()
                }

                withContext(Dispatchers.Main) {
                    _state.value =
                        AvailabilityDetailsState.FileDownloadComplete(file)
                }
            } catch (e: Exception) {
                // Unlike the other actions, export failures are sent to the screen as
                // FileDownloadError.
                Timber.e(e)
                withContext(Dispatchers.Main) {
                    _state.value =
                        AvailabilityDetailsState.FileDownloadError(e)
                }
            }
        }
    }

    fun duplicateAvailability(startDate: Long) {
        // The availability is read before launching, so a missing one returns without ever
        // entering Loading.
        val availability = availability.value ?: return
        viewModelScope.launch {
            _state.value = AvailabilityDetailsState.Loading
            try {
                // The duplicate keeps the same people: attendees with users 5 and 9 give the id
                // list [5, 9].
                val attendees =
                    attendees.value?.map { it.user }?.map { it.id } ?: emptyList()
                val duplicateAvailabilityRequest = availability.toDuplicateBody(startDate, attendees)
                val response =
                    OneXpApplication.api.createAvailability(duplicateAvailabilityRequest)
                if (response.isSuccessful) _state.value =
                    AvailabilityDetailsState.AvailabilityDuplicated
                else _state.value =
                    AvailabilityDetailsState.Failure(
                        "There was an error while duplicating availability"
                    )
            } catch (e: Exception) {
                Timber.e(e)
                // The message falls back from message to localizedMessage to a fixed text, and the
                // exception goes along to Crashlytics.
                _state.value = AvailabilityDetailsState.Failure(
                    e.message ?: e.localizedMessage
                    ?: "There was an error while creating availability",
                    e
                )
            }
        }
    }

    /**
     * The screen calls this after handling a one-off state, because LiveData replays its latest
     * value to new observers.
     */
    fun setIdleState() {
        _state.value = AvailabilityDetailsState.Idle
    }

    sealed interface AvailabilityDetailsState {

        object Idle : AvailabilityDetailsState

        object Loading : AvailabilityDetailsState

        object AvailabilityDeleted : AvailabilityDetailsState

        object AvailabilityDuplicated : AvailabilityDetailsState

        class FileDownloadError(val exception: Exception) : AvailabilityDetailsState

        class FileDownloadComplete(val file: File) : AvailabilityDetailsState

        /**
         * The init block runs on every construction, so each Failure created reports its
         * exception, which may be null.
         */
        class Failure(val message: String, exception: Exception? = null) :
            AvailabilityDetailsState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

    }

}
