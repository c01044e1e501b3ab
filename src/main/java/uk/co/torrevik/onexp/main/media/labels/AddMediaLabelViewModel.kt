/*
 * Backs a form that either creates a new media label or edits an existing one, with name and color
 * as two-way LiveData fields. Calling setLabelToEdit first switches to edit mode and fills the
 * fields. saveLabel checks the name, then runs the API call in viewModelScope and publishes
 * Loading followed by DataSavedSuccessfully or Failure on state. Nothing resets state afterwards,
 * so the UI calls setIdleState once it has handled an outcome.
 */
package uk.co.torrevik.onexp.main.media.labels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.MediaLabelCreationRequest
import uk.co.torrevik.onexp.api.models.MediaLabel
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelViewModel.AddMediaLabelState.DataSavedSuccessfully
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelViewModel.AddMediaLabelState.Failure
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelViewModel.AddMediaLabelState.Idle
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelViewModel.AddMediaLabelState.Loading
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelViewModel.AddMediaLabelState.NameIsBlank
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AddMediaLabelViewModel @Inject constructor(
  application: Application
) : AndroidViewModel(application) {

  /**
   * NameIsBlank is set synchronously from saveLabel before any request; the other outcomes are set
   * inside the coroutine.
   */
  interface AddMediaLabelState {

    object Idle : AddMediaLabelState
    object Loading : AddMediaLabelState
    object NameIsBlank : AddMediaLabelState
    object DataSavedSuccessfully : AddMediaLabelState
    /**
     * Constructing a Failure reports ex to CrashlyticsTracker, so creating one has a side effect;
     * non-success responses pass no exception.
     */
    class Failure(val message: String? = null, ex: Exception? = null) : AddMediaLabelState {
      init {
        CrashlyticsTracker.reportException(ex)
      }
    }
  }

  /**
   * Null means create mode; after the first setLabelToEdit it does not change again.
   */
  private var labelToEdit: MediaLabel? = null
  private val _state = MutableLiveData<AddMediaLabelState>(Idle)
  val state: LiveData<AddMediaLabelState> = _state

  val name = MutableLiveData<String>("")
  val color = MutableLiveData<String>(DEFAULT_COLOR)

  fun setLabelToEdit(label: MediaLabel) {
    // Later calls are ignored so a repeated call cannot overwrite name and color the user may have
    // changed since.
    if (this.labelToEdit != null) return
    this.labelToEdit = label
    name.value = label.name
    color.value = label.color
  }

  fun saveLabel() {
    if (labelToEdit == null) {
      createNewLabel()
    } else {
      updateExistingLabel()
    }
  }

  private fun createNewLabel() {
    // A blank name sets NameIsBlank and returns before any coroutine starts or Loading is shown.
    val nameToSave = getNameIfValid() ?: return
    viewModelScope.launch {
      _state.value = Loading
      try {
        val response = OneXpApplication.api.addMediaLabel(
          MediaLabelCreationRequest(nameToSave, color.value ?: DEFAULT_COLOR)
        )
        if (response.isSuccessful) {
          _state.value = DataSavedSuccessfully
        } else {
          // A non-success HTTP response yields a localized message and no exception, so nothing is
          // logged here.
          _state.value = Failure(getString(R.string.error_when_creating_label))
        }
      } catch (exception: Exception) {
        // Any thrown exception, including network errors, becomes a Failure whose message may be
        // null.
        _state.value = Failure(exception.message, exception)
        Timber.e(exception)
      }
    }
  }

  private fun updateExistingLabel() {
    // The id is checked before the name, so a label without an id saves nothing and leaves state
    // unchanged, even if the name is blank.
    val labelId = labelToEdit?.id ?: return
    val nameToSave = getNameIfValid() ?: return
    viewModelScope.launch {
      _state.value = Loading
      try {
        val response = OneXpApplication.api.editMediaLabel(
          labelId,
          MediaLabelCreationRequest(nameToSave, color.value ?: DEFAULT_COLOR)
        )
        if (response.isSuccessful) {
          _state.value = DataSavedSuccessfully
        } else {
          _state.value = Failure(getString(R.string.error_when_editing_label))
        }
      } catch (exception: Exception) {
        _state.value = Failure(exception.message, exception)
        Timber.e(exception)
      }
    }
  }

  private fun getNameIfValid() : String? {
    // For example, "   " becomes null and sets NameIsBlank, while " Work " is returned untrimmed.
    val name = if (name.value.isNullOrBlank()) null else name.value
    if (name == null) { _state.value = NameIsBlank }
    return name
  }

  fun setIdleState() {
    _state.value = Idle
  }

  companion object {
    /**
     * This serves as the initial color for new labels and as the fallback when color holds null.
     */
    const val DEFAULT_COLOR = "#AEAEAE"
  }
}
