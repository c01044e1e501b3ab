/*
 * Reads the dialog's input text, asks the view model to save it as the client's email, then shows
 * a toast for success or failure.
 */
package uk.co.torrevik.onexp.main.clients.detail

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast

private suspend fun ClientDetailFragment.saveEmailFromDialog(
    dialog: MaterialDialog
) {
    // A null input text is passed on as null, and the view model's Boolean result picks the toast.
    if (viewModel.updateClientEmail(
            dialog.getInputField().text?.toString()
        )
    ) showToast(R.string.changes_saved_successfully)
    else showToast(R.string.failed_apply_changed)
}
