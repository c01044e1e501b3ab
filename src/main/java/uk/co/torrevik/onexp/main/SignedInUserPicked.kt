/*
 * Handles picking an account from the signed-in users dialog. It dismisses the dialog held in the
 * shared reference and, when a different user is picked, makes that user current and restarts the
 * main activity in a fresh task.
 */
package uk.co.torrevik.onexp.main

import android.app.AlertDialog
import android.content.Intent

import kotlin.jvm.internal.Ref

import timber.log.Timber

import uk.co.torrevik.onexp.api.models.SignedInUser
import uk.co.torrevik.onexp.app.OneXpApplication

private class SignedInUserPicked(
    private val dialog: Ref.ObjectRef<AlertDialog?>,
    private val activity: MainActivity
) : (SignedInUser) -> Unit {
    override fun invoke(it: SignedInUser) {
        Timber.d("Selected $it")
        dialog.element?.dismiss()
        val currentUserId = OneXpApplication.secureStore.currentUserId
        // Picking the user who is already current leaves the activity as it is.
        if (currentUserId == null || currentUserId != it.id) {
            OneXpApplication.secureStore.currentUserId = it.id
            val intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
