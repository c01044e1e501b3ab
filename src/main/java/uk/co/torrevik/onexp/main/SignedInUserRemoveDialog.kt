/*
 * Handles a request to remove an account from the signed-in users list by closing the list dialog
 * and asking for confirmation in a new dialog. The shared reference is reused, so afterwards it
 * holds the confirmation dialog. Confirming deletes the stored user in the activity's coroutine
 * scope, and if that user is the current one it also signs out and moves to onboarding.
 */
package uk.co.torrevik.onexp.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent

import androidx.lifecycle.lifecycleScope

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.SignedInUser
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.signOut
import uk.co.torrevik.onexp.onboarding.OnboardingActivity

private class SignedInUserRemoveDialog(
    private val dialog: Ref.ObjectRef<AlertDialog?>,
    private val activity: MainActivity
) : (SignedInUser) -> Unit {
    override fun invoke(it: SignedInUser) {
        Timber.d("Deleted $it")
        dialog.element?.dismiss()
        kotlin.run {
            AlertDialog.Builder(activity).also { builder: AlertDialog.Builder ->
                builder.setTitle(String.format(activity.getString(R.string.remove_s), it.name))
                builder.setMessage(activity.getString(R.string.remove_this_user_from_your_signed_in_accounts))
                builder.setPositiveButton(R.string.remove) { _: DialogInterface?, _: Int ->
                    activity.lifecycleScope.launch {
                        deleteSignedInUser(it)
                    }
                    val currentUserId = OneXpApplication.secureStore.currentUserId
                    // Removing any other account leaves the current session and screen untouched.
                    if (currentUserId == null || it.id != currentUserId) return@setPositiveButton
                    activity.also {
                        it.signOut()
                        val intent = Intent(it, OnboardingActivity::class.java)
                        it.startActivity(intent)
                        it.finish()
                    }
                }
                builder.setNegativeButton(R.string.cancel, null)
            }.show().also<AlertDialog> { it: AlertDialog -> dialog.element = it }
        }
    }
}
