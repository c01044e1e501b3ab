/*
 * Holds the draft of a lesson that is being created or edited (its name, description and ordered
 * sections with attachments) and saves it to the server. The screen changes sections through
 * modifySection, addAttachment and addEmptySection. Each of these replaces sectionsList with a new
 * list and emits a matching NewLessonState. saveLessonData creates a new lesson unless
 * setLessonToEditIfNotNull ran first, in which case it updates that lesson. Both paths upload
 * pending Uri attachments on the IO dispatcher, build the request from the resulting media ids and
 * end in LessonSavedSuccessfully or Failure.
 */
package uk.co.torrevik.onexp.main.lesson.coach

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.api.apimodels.LessonCreationRequest
import uk.co.torrevik.onexp.api.apimodels.LessonSectionCreationRequest
import uk.co.torrevik.onexp.api.apimodels.LessonSectionMediaCreationRequest
import uk.co.torrevik.onexp.api.models.LocalLessonSection
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaOrUri
import uk.co.torrevik.onexp.app.AndroidExtensions.getAppContext
import uk.co.torrevik.onexp.app.AndroidExtensions.getMimeType
import uk.co.torrevik.onexp.app.AndroidExtensions.toSafeFile
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.media.util.getAudioThumbnail
import uk.co.torrevik.onexp.main.media.util.handleDocument
import uk.co.torrevik.onexp.main.media.util.handleImage
import uk.co.torrevik.onexp.main.media.util.handleVideo
import uk.co.torrevik.onexp.main.media.util.uploadAudio
import uk.co.torrevik.onexp.main.media.util.uploadDocument
import uk.co.torrevik.onexp.main.media.util.uploadImage
import uk.co.torrevik.onexp.main.media.util.uploadVideo
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CreateLessonViewModel @Inject constructor(
    app: Application
) : AndroidViewModel(app) {
    /**
     * Set only by the first call to setLessonToEditIfNotNull. While it is non-null, saving updates
     * the lesson with its id instead of creating a new one.
     */
    private var lessonToEdit: Lesson? = null

    private var _state = MutableLiveData<NewLessonState>(NewLessonState.Idle)
    val state: LiveData<NewLessonState> = _state

    /**
     * These are mutable and public, so the screen can write to them directly; saving reads
     * whatever values they hold at that moment.
     */
    val lessonName = MutableLiveData("")
    val description = MutableLiveData("")

    /**
     * Starts with one blank section of order 1. Every change builds a new list instead of mutating
     * this one, so lists already carried by emitted states stay unchanged.
     */
    var sectionsList = listOf(LocalLessonSection("", "", 1, listOf()))

    /**
     * Method called to save lesson data to network
     *
     * @see createLesson
     * @see updateLesson
     */
    fun saveLessonData() {
        if (lessonToEdit == null) {
            createLesson()
        } else {
            updateLesson()
        }
    }

    /**
     * Called for new lessons, all the data is in the view model so the object isn't needed here
     */
    private fun createLesson() {
        viewModelScope.launch {
            try {
                _state.value = NewLessonState.Loading

                // A null value from the LiveData is sent as an empty string.
                val lName = lessonName.value ?: ""
                val lDescription = description.value ?: ""
                // Suspends until every section's attachments are uploaded. If an upload throws,
                // the catch below runs and no lesson request is sent.
                val lessonSections = generateLessonSectionsRequests()
                val lesson = LessonCreationRequest(lName, "", lDescription, lessonSections)
                val request = OneXpApplication.api.createLesson(lesson)

                if (request.isSuccessful) {
                    _state.value = NewLessonState.LessonSavedSuccessfully
                } else {
                    Timber.e(request.message())
                    // The message carries the HTTP status code. This Failure has no exception
                    // attached.
                    _state.value = NewLessonState.Failure(
                        "There was an error while creating lesson (code=" + request.code()
                    )
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                // postValue queues the update onto the main thread instead of setting it
                // immediately.
                _state.postValue(
                    NewLessonState.Failure(exception = ex)
                )
            }
        }
    }

    /**
     * Called for editing lessons, all the data is in the view model so the object isn't needed here
     */
    private fun updateLesson() {
        viewModelScope.launch {
            try {
                // If no lesson is set, the coroutine does nothing and the state is left as it was.
                lessonToEdit?.let { lesson ->
                    val id = lesson.id
                    _state.value = NewLessonState.Loading

                    val lName = lessonName.value ?: ""
                    val lDescription = description.value ?: ""
                    val lessonSections = generateLessonSectionsRequests()
                    // The body comes from the view model's current fields, not from the stored
                    // lesson; only its id is reused.
                    val lesson = LessonCreationRequest(lName, "", lDescription, lessonSections)
                    val request = OneXpApplication.api.updateLesson(id, lesson)

                    if (request.isSuccessful) {
                        _state.value = NewLessonState.LessonSavedSuccessfully
                    } else {
                        Timber.e(request.message())
                        _state.value = NewLessonState.Failure(
                            "There was an error while creating lesson (code=" + request.code()
                        )

                    }
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.postValue(
                    NewLessonState.Failure(exception = ex)
                )
            }
        }
    }

    /**
     * Sections are handled in list order, and each section's uploads finish before the next
     * section starts. Each section keeps its own order value.
     */
    private suspend fun generateLessonSectionsRequests(): List<LessonSectionCreationRequest> {
        return sectionsList.map { section ->
            val apiMediaRequests =
                uploadUrisToServer(section.mediaOrUri)
            LessonSectionCreationRequest(
                section.title,
                section.description,
                section.order,
                apiMediaRequests
            )
        }
    }

    fun setLessonToEditIfNotNull(lesson: Lesson) {
        // Only the first call has any effect. Later calls return here, so edits made since then
        // are not overwritten.
        if (lessonToEdit != null) return

        lessonToEdit = lesson

        lessonName.value = lesson.name
        description.value = lesson.description

        // Existing attachments are wrapped with media set and no uri. Saving then reuses their ids
        // instead of uploading them again. The section caption becomes the local description.
        sectionsList = lesson.sections.map { section ->
            LocalLessonSection(
                section.title,
                section.caption,
                section.order,
                section.media.map { MediaOrUri().apply { media = it.media } }
            )
        }
    }

    /**
     * position must be a valid index into sectionsList, otherwise removeAt throws
     * IndexOutOfBoundsException.
     */
    fun modifySection(newSection: LocalLessonSection, position: Int) {
        val mutable = sectionsList.toMutableList()
        mutable.removeAt(position)
        mutable.add(position, newSection)
        sectionsList = mutable

        _state.value = NewLessonState.SectionTextOrMediaChanged(mutable)
    }

    /**
     * Appends the attachment to the end of the section's list and keeps the section's other fields
     * through copy. The emitted state carries the position so the UI can refresh just that
     * section.
     */
    private fun addAttachment(position: Int, mediaOrUri: MediaOrUri) {
        val section = sectionsList[position]
        val updatedMedia = section.mediaOrUri
        val mutable = sectionsList.toMutableList()
        mutable.removeAt(position)
        mutable.add(
            position,
            section.copy(
                mediaOrUri = updatedMedia + mediaOrUri
            )
        )
        sectionsList = mutable

        _state.value = NewLessonState.MediaItemsChanged(mutable, position)
    }

    fun addAttachment(position: Int, uri: Uri) {
        addAttachment(position, MediaOrUri().apply { this.uri = uri })
    }

    fun addAttachment(position: Int, media: Media) {
        addAttachment(position, MediaOrUri().apply { this.media = media })
    }

    fun addEmptySection() {
        // The new section's order is the list size plus one. For example, with two sections the
        // new one gets order 3, which assumes the orders are 1-based and contiguous.
        val mutable = sectionsList + LocalLessonSection("", "", sectionsList.size + 1, listOf())
        sectionsList = mutable

        _state.value = NewLessonState.NewSectionAdded(mutable)
    }

    /**
     * @return the ids of the media succesfully uploaded to the server
     */
    private suspend fun uploadUrisToServer(mediaOrUriList: List<MediaOrUri>): List<LessonSectionMediaCreationRequest> {
        return withContext(Dispatchers.IO) {
            // After nulls are filtered out, orders are renumbered from 0. For [existing media,
            // failed upload, uploaded uri], the requests get orders 0 and 1.
            mediaOrUriList
                .map { mediaOrUri ->
                    val uri = mediaOrUri.uri
                    // An item that already has Media is kept as is. Only items with a uri and no
                    // media are uploaded, and items with neither become null and are dropped.
                    mediaOrUri.media ?: uri?.let {
                        val mimeType = it.getMimeType(getAppContext())

                        // Items without a known mime type are skipped
                        when (mimeType?.substringBeforeLast("/")) {
                            // The category is the text before the last slash, so "image/jpeg" goes
                            // to uploadImage. Any other non-null type, including one without a
                            // slash, goes to uploadDocument.
                            null -> null
                            "image" -> uploadImage(uri)
                            "video" -> uploadVideo(uri)
                            "audio" -> uploadAudio(uri)
                            else -> uploadDocument(uri)
                        }
                    }
                }.filterNotNull()
                .mapIndexed { index, media ->
                    LessonSectionMediaCreationRequest(
                        id = media.id,
                        order = index
                    )
                }
        }
    }

    /**
     * Returns null if the file cannot be prepared or the upload returns nothing. The two-argument
     * uploadImage call resolves to the imported function, not to this method.
     */
    private suspend fun uploadImage(uri: Uri): Media? {
        val safeFile = getAppContext().handleImage(uri) ?: return null
        val file = safeFile.file
        val thumbnail = safeFile.thumbnail
        val request = uploadImage(file, thumbnail)

        return request?.toMedia()
    }

    private suspend fun uploadVideo(uri: Uri): Media? {
        val safeFile = getAppContext().handleVideo(uri) ?: return null
        val file = safeFile.file
        val thumbnail = safeFile.thumbnail
        val request = uploadVideo(file, thumbnail)

        return request?.toMedia()
    }

    /**
     * Audio uses a shared thumbnail from getAudioThumbnail rather than one taken from the file
     * itself.
     */
    private suspend fun uploadAudio(uri: Uri): Media? {
        val thumbnail = getAppContext().getAudioThumbnail()
        val file = uri.toSafeFile(getAppContext()) ?: return null
        val request = uploadAudio(file, thumbnail)

        return request?.toMedia()
    }

    private suspend fun uploadDocument(uri: Uri): Media? {
        val safeFile = getAppContext().handleDocument(uri) ?: return null
        // A document whose extension cannot be found is skipped, so it is left out of the section.
        val extension = safeFile.extension ?: return null
        val file = safeFile.file
        val thumbnail = safeFile.thumbnail
        val request = uploadDocument(file, thumbnail, extension)

        return request?.toMedia()
    }

    /**
     * The UI observes these states. Each state that carries a list holds the complete new sections
     * list, not just the changed entry.
     */
    sealed interface NewLessonState {

        // Initial state
        object Idle : NewLessonState

        // Loading state; used for API calls and such
        object Loading : NewLessonState

        // Generic failure state
        class Failure(val msg: String? = null, val exception: Exception? = null) : NewLessonState {
            /**
             * Creating a Failure reports its exception immediately, so each Failure built counts
             * as one report, including those made with no exception.
             */
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        // Whenever a new 'empty' section is required
        class NewSectionAdded(val newList: List<LocalLessonSection>) : NewLessonState

        // Whenever any media is added to a section
        class MediaItemsChanged(val newList: List<LocalLessonSection>, val modifiedItemPosition: Int) :
            NewLessonState

        // Whenever text within a section is changed
        class SectionTextOrMediaChanged(val newList: List<LocalLessonSection>) : NewLessonState

        object LessonSavedSuccessfully : NewLessonState
    }

    /**
     * Lets the observer clear a one-off state such as LessonSavedSuccessfully after handling it.
     * Otherwise LiveData would deliver that same state again to the next observer.
     */
    fun setIdleState() {
        _state.value = NewLessonState.Idle
    }
}
