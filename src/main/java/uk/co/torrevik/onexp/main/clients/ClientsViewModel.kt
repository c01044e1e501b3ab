/*
 * Holds state for the clients screens (selected coaching practice, tab position, direction,
 * academy flag) and starts two server calls in viewModelScope. exportClientsToCsv copies the
 * response body into a new file under the app's external files directory and publishes it through
 * clientCsvFile. Both calls catch and log every exception, so callers get no error signal and
 * clientCsvFile keeps its old value on failure.
 */
package uk.co.torrevik.onexp.main.clients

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
import okhttp3.ResponseBody
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.AndroidExtensions.getAppContext
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ClientsViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {
    private val _selectedCoach = MutableLiveData<CoachingPractice>()
    val selectedCoach: LiveData<CoachingPractice> = _selectedCoach
    var currentTabPosition: Int? = 0
    val clientCsvFile = MutableLiveData<File>()
    var sharedDirection: String? = null
    /**
     * Computed once at construction; both flags must be exactly true, so a null preference counts
     * as false.
     */
    var academyIsShown: Boolean =
        OneXpApplication.sharedPrefs.inAcademy == true && OneXpApplication.sharedPrefs.isAcademyLeadCoach == true

    fun selectCoach(coach: CoachingPractice?) {
        _selectedCoach.value = coach
    }

    fun resendUnacceptedInvites() {
        viewModelScope.launch {
            try {
                val resp = OneXpApplication.api.resendUnacceptedInvites()
                // A non-successful response is dropped without logging; only thrown exceptions
                // reach the catch.
                if (resp.isSuccessful) {
                    Timber.d("Invites re-sent successfully")
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun exportClientsToCsv() {
        viewModelScope.launch {
            try {
                val resp = OneXpApplication.api.exportClientsToCsv()
                val body: ResponseBody? = resp.body()
                if (body != null) {
                    // The name comes from the current time in milliseconds, so each export
                    // normally gets a fresh file.
                    val file = File(
                        getAppContext().getExternalFilesDir(null),
                        System.currentTimeMillis().toString() + ".txt"
                    )
                    val data = ByteArray(4096)
                    // OkHttp reports -1 when the length is unknown; the value only feeds the
                    // progress log.
                    val contentLength = body.contentLength()
                    var total: Int = 0
                    var count: Int
                    val output = FileOutputStream(file)
                    body.byteStream().use { input ->
                        do {
                            // read returns the bytes copied into the 4096-byte buffer, or -1 at
                            // end; a 10000-byte body might arrive as 4096, 4096, 1808.
                            count = input.read(data)
                            if (count == -1) break
                            total += count
                            Timber.d("File download ${total} of $contentLength read $count")
                            output.write(data, 0, count)
                        } while (count != -1)
                        output.flush()
                    }

                    withContext(Dispatchers.Main) {
                        clientCsvFile.value = file
                    }
                }

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
