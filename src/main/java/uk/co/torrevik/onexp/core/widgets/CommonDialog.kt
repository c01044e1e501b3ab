/*
 * Wraps an Android Dialog that shows an icon, a title and a message from resource ids, plus one OK
 * button. showDialog builds and shows a new dialog each time it is called and keeps it in the
 * dialog field, so dismiss can close it later. Calling dismiss before showDialog does nothing.
 */
package uk.co.torrevik.onexp.core.widgets

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.hide

class CommonDialog(
    val context: Context,
    val iconRes: Int,
    val titleRes: Int,
    val messageRes: Int,
    val onButtonPressed: () -> Unit = {},
    private val isCancelable: Boolean = true
) {

    private var dialog: Dialog? = null

    fun showDialog() {
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setCancelable(false)
            setContentView(R.layout.dialog_common_message)
            setCancelable(isCancelable)

            val title = findViewById<View>(R.id.tv_common_dialog_title) as TextView
            val message = findViewById<View>(R.id.tv_common_dialog_message) as TextView
            val icon = findViewById<View>(R.id.iv_common_dialog_icon) as ImageView

            // Strings are resolved with this@CommonDialog because inside apply the name context
            // would mean the Dialog's own context.
            title.text = this@CommonDialog.context.getString(titleRes)
            message.text = this@CommonDialog.context.getString(messageRes)
            icon.setBackgroundResource(iconRes)

            val okButton = findViewById<View>(R.id.btn_common_dialog_ok) as Button

            // A non-cancelable dialog blocks back and outside taps, and with the button hidden
            // only the caller's dismiss() can close it.
            if (!isCancelable) {
                okButton.hide()
            }

            okButton.setOnClickListener {
                onButtonPressed.invoke()
                // dialog is assigned once apply returns, before any click can be handled, so it is
                // set here.
                dialog!!.dismiss()
            }

            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
