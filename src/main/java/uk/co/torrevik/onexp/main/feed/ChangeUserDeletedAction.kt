/*
 * Shows a confirmation dialog for removing a signed-in account and, on confirmation, deletes that
 * account's Room record. If the removed account is the current user, it also signs out of
 * QuickBlox, deletes the push token on the server, wipes the local stores except the first name,
 * logs out of Intercom and opens onboarding. The dialog is kept in a shared Ref so that a later
 * call can dismiss the earlier one.
 */
package uk.co.torrevik.onexp.main.feed

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.QBUsers
import io.intercom.android.sdk.Intercom
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.RegisterNotificationTokenRequest
import uk.co.torrevik.onexp.api.models.SignedInUser
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.onboarding.OnboardingActivity

/**
 * Asks whether to remove a signed in account from this device; removing the
 * current user also signs out and returns to onboarding.
 */
@Suppress("ControlFlowWithEmptyBody")
internal class ChangeUserDeletedAction(
    private val dialogRef: Ref.ObjectRef<AlertDialog?>,
    private val feedContext: Context,
    private val feedFragment: FeedFragment,
) : Function1<SignedInUser, Unit> {
    override fun invoke(user: SignedInUser) {
        Timber.d("Deleted $user")
        // Dismissing the dialog already held in the shared Ref means a repeated call replaces it
        // rather than stacking a second one.
        dialogRef.element?.dismiss()
        dialogRef.element =
            AlertDialog.Builder(feedContext)
                .setTitle(
                    String.format(
                        feedFragment.getString(R.string.remove_s),
                        user.name,
                    ),
                )
                .setMessage(feedFragment.getString(R.string.remove_this_user_from_your_signed_in_accounts))
                .setPositiveButton(R.string.remove) { _, _ ->
                    feedFragment.lifecycleScope.launch {
                        // The delete is launched in the fragment's lifecycle scope and is not
                        // awaited, so the steps below run without waiting for it.
                        OneXpApplication.room.signedInUserDao().delete(user)
                    }

                    val deletedUserId = user.id
                    val currentUserId = OneXpApplication.secureStore.currentUserId

                    // Only removing the currently signed-in account signs out. Removing any other
                    // account stops after the Room delete, and a null current id never matches.
                    if (currentUserId != null && currentUserId == deletedUserId) {
                        // The token is read here because the finally block below clears the secure
                        // store.
                        val firebaseToken = OneXpApplication.secureStore.firebaseToken

                        // Sign out of QB first
                        QBUsers.signOut()
                            .performAsync(object : QBEntityCallback<Void?> {
                                override fun onSuccess(
                                    aVoid: Void?,
                                    bundle: Bundle
                                ) {
                                }

                                override fun onError(e: QBResponseException) {}
                            })

                        // GlobalScope is not tied to the fragment's lifecycle, so this cleanup is
                        // not cancelled when the fragment goes away after onboarding opens.
                        GlobalScope.launch {
                            // The finally block runs the local wipe whether or not the token
                            // deletion ran, succeeded or threw.
                            try {
                                if (firebaseToken != null) {
                                    try {
                                        OneXpApplication.api.deleteNotificationToken(
                                            RegisterNotificationTokenRequest(firebaseToken),
                                        )
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                    }
                                }
                            } finally {
                                // The first name is saved before both stores are cleared and
                                // written back afterwards, so it is the one preference kept.
                                val firstName = OneXpApplication.sharedPrefs.firstName
                                OneXpApplication.secureStore.clear()
                                OneXpApplication.sharedPrefs.clear()
                                OneXpApplication.sharedPrefs.firstName = firstName
                                OneXpApplication.room.mediaLabelsDao().deleteAll()
                                OneXpApplication.room.socialPostsDraftsDao().deleteAll()
                            }
                        }

                        // Remove Intercom user
                        Intercom.client().logout()

                        // Onboarding opens at once, without waiting for the coroutine cleanup to
                        // finish.
                        feedFragment.startActivity(Intent(feedContext, OnboardingActivity::class.java))
                    }
                }.setNegativeButton(R.string.cancel, null)
                .show()
    }
}
