/*
 * Signs the user out of QuickBlox, Google sign-in and Intercom, and removes the notification token
 * on the backend. Cleanup runs in a coroutine, so the function returns before it finishes.
 */
package uk.co.torrevik.onexp.app

import android.content.Context
import android.os.Bundle

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.QBUsers

import io.intercom.android.sdk.Intercom

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.RegisterNotificationTokenRequest

fun Context.signOut() {
    val firebaseToken = OneXpApplication.secureStore.firebaseToken

    // Both callbacks are empty, so a QuickBlox failure is ignored.
    QBUsers.signOut().performAsync(object : QBEntityCallback<Void> {
            override fun onError(exception: QBResponseException?) {}
            override fun onSuccess(aVoid: Void?, bundle: Bundle?) {}
        })

    GlobalScope.launch {
        // The finally block runs whether the delete succeeds, throws, or is skipped for lack of a
        // token.
        try {
            firebaseToken?.let { token ->
                OneXpApplication.api.deleteNotificationToken(
                    RegisterNotificationTokenRequest(token)
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            // Saved before sharedPrefs.clear() and written back afterwards, so firstName survives
            // sign-out.
            val firstName = OneXpApplication.sharedPrefs.firstName
            OneXpApplication.secureStore.clear()
            OneXpApplication.sharedPrefs.clear()
            GoogleSignIn.getClient(this@signOut, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
            OneXpApplication.sharedPrefs.firstName = firstName
            // Clear local media labels and post drafts.
            OneXpApplication.room.mediaLabelsDao().deleteAll()
            OneXpApplication.room.socialPostsDraftsDao().deleteAll()
        }
    }

    // Runs right after launch, without waiting for the coroutine.
    Intercom.client().logout()
}
