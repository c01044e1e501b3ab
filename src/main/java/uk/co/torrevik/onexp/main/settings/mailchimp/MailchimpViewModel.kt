/*
 * Loads and uploads the Mailchimp API key through OneXpApplication.api on viewModelScope. The key
 * is published in apiKey, and failures are published in error.
 */
package uk.co.torrevik.onexp.main.settings.mailchimp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.Mailchimp
import uk.co.torrevik.onexp.app.OneXpApplication

class MailchimpViewModel : ViewModel() {

    /**
     * Starts as an empty string, which the fragment treats as no key.
     */
    val apiKey = MutableLiveData("")
    val error = MutableLiveData(false)

    fun getMailchimpKey() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getMailchimpKey()
                // A fetch that is unsuccessful or has no key leaves apiKey unchanged and sets no
                // error.
                if (response.isSuccessful) {
                    response.body()?.mailchimpApiKey?.let {
                        apiKey.value = it
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun updateMailchimpKey(key: String) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.uploadMailchimpKey(Mailchimp(key))
                if (response.isSuccessful) {
                    // Sets apiKey to the key that was sent, not the returned value, and only when
                    // the response body carries a non-null key.
                    response.body()?.mailchimpApiKey?.let {
                        apiKey.value = key
                    }
                } else {
                    error.value = true
                }
            } catch (e: Exception) {
                Timber.e(e)
                error.value = true
            }
        }
    }
}
