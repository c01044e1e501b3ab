/*
 * Top-level helpers that build and immediately show AlertDialogs for success, error and two-button
 * confirmation messages. Overloads taking Int treat their text arguments as string resource ids,
 * and otherwise follow the same builder setup, button wiring and show. Button callbacks run the
 * caller's lambda after the tap, and every lambda defaults to doing nothing.
 */
package uk.co.torrevik.onexp.app

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import uk.co.torrevik.onexp.R

/**
 * Title and button text always come from resources; only the message is caller-supplied text.
 */
fun showSuccessDialog(context: Context,
                      message: String,
                      clickListener: (() -> Unit) = {}) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle(context.getString(R.string.success))
    builder.setMessage(message)
    // This callback fires only when OK is tapped, so clickListener does not run if the dialog is
    // cancelled some other way.
    builder.setPositiveButton(context.getString(R.string.ok)) { dialogInterface: DialogInterface, i: Int ->
        builder.create().dismiss()
        clickListener()
    }
    builder.show()
}

fun showSuccessDialog(context: Context,
                      message: Int,
                      clickListener: (() -> Unit) = {}) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle(context.getString(R.string.success))
    // Resolves the resource id up front; otherwise the same as the String overload.
    builder.setMessage(context.getString(message))
    builder.setPositiveButton(context.getString(R.string.ok)) { dialogInterface: DialogInterface, i: Int ->
        builder.create().dismiss()
        clickListener()
    }
    builder.show()
}

fun showErrorDialog(
        ctx: Context,
        message: String,
        title: String? = null,
        clickListener: (() -> Unit) = {}) {
    val builder = AlertDialog.Builder(ctx)
    // A null title falls back to the generic error string, so callers pass one only to override
    // it.
    builder.setTitle(title ?: ctx.getString(R.string.error))
    builder.setMessage(message)
    builder.setPositiveButton(ctx.getString(R.string.ok)) { di: DialogInterface, i: Int ->
        builder.create().dismiss()
        clickListener()
    }
    builder.show()
}

fun showErrorDialog(
        ctx: Context,
        message: Int,
        title: String? = null,
        clickListener: () -> Unit = {}
) {
    // Resolves the message id and delegates, so every error dialog goes through the String
    // version.
    showErrorDialog(ctx = ctx,
            message = ctx.getString(message),
            title = title,
            clickListener = clickListener)
}

fun showErrorDialog(
        ctx: Context,
        message: Int,
        title: Int? = null,
        clickListener: () -> Unit = {}
) {
    showErrorDialog(ctx = ctx,
            message = ctx.getString(message),
            title = if (title != null) ctx.getString(title) else null,
            clickListener = clickListener)
}

fun showConfirmDialog(
        context: Context,
        message: String,
        title: String,
        posBtnMessage: String,
        negBtnMessage: String,
        posClickListener: (() -> Unit) = {},
        negClickListener: (() -> Unit) = {}) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(posBtnMessage) { di: DialogInterface, i: Int ->
        builder.create().dismiss()
        posClickListener()
    }
    // Unlike the single-button dialogs, a second button routes to negClickListener, and each
    // button runs only its own lambda.
    builder.setNegativeButton(negBtnMessage) { dialog: DialogInterface?, which: Int ->
        builder.create().dismiss()
        negClickListener()
    }
    builder.show()
}

fun showConfirmDialog(
        context: Context,
        message: Int,
        title: Int,
        posBtnMessage: Int,
        negBtnMessage: Int,
        posClickListener: (() -> Unit) = {},
        negClickListener: (() -> Unit) = {}) {
    val builder = AlertDialog.Builder(context)
    // Ids go straight to the builder's Int setters, which resolve them against the context's
    // resources.
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(posBtnMessage) { di: DialogInterface, i: Int ->
        builder.create().dismiss()
        posClickListener()
    }
    builder.setNegativeButton(negBtnMessage) { dialog: DialogInterface?, which: Int ->
        builder.create().dismiss()
        negClickListener()
    }
    builder.show()
}
