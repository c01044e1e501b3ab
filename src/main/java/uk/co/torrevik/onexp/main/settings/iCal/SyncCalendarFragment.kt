/*
 * Fetches the user's calendar feed address from the API and shows it. The user can then copy the
 * address, open it in another app, or open a help page. The address is kept in a local variable
 * that the fetch coroutine sets and the click listeners capture. Buttons pressed before the
 * response arrives, or after a failed fetch, therefore act on an empty string. The view binding is
 * created in onCreateView and cleared in onDestroyView.
 */
package uk.co.torrevik.onexp.main.settings.iCal

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentSyncCalendarBinding

class SyncCalendarFragment : Fragment() {

    companion object {
        fun newInstance() = SyncCalendarFragment()
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses a safe call, so work
     * done after the view is gone is skipped.
     */
    private var binding: FragmentSyncCalendarBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSyncCalendarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Shared by the coroutine below and the three listeners. The listeners read it when
        // clicked, not when they are set.
        var bookingsUrl = ""
        lifecycleScope.launch {
            try {
                val response = OneXpApplication.api.getICalData()
                // A failed response has no body, so json is null and the label shows an empty string.
                val json = response.body()?.asJsonObject
                // asString gives the plain value without JSON quotes, and a missing or null
                // field gives an empty string.
                bookingsUrl = json?.get("bookings_url")?.takeIf { !it.isJsonNull }?.asString ?: ""
                // The safe call skips the update if the view was destroyed before the response
                // arrived.
                binding?.urlLabel?.text = bookingsUrl
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // The copied text is the plain URL, without JSON quotes.
        binding?.copyButton?.setOnClickListener {
            copyToClipboard(context, bookingsUrl)
        }

        binding?.openUrlButton?.setOnClickListener {
            openUrl(context, bookingsUrl)
        }

        binding?.helpButton?.setOnClickListener {
            openHelp(context)
        }
    }

    /**
     * Copies the address as plain text, then shows a confirmation dialog, even when the address is
     * empty.
     */
    private fun copyToClipboard(context: Context, bookingsUrl: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Booking URL", bookingsUrl)
        clipboardManager.setPrimaryClip(clipData)

        with(AlertDialog.Builder(context)) {
            setTitle(resources.getString(R.string.URL_copied))
            setMessage(resources.getString(R.string.URL_copied_body))
            setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    private fun openUrl(context: Context, bookingsUrl: String) {
        Timber.e(bookingsUrl)
        // Any stray quotes are removed before parsing
        try {
            // If no installed app can handle the address, the ActivityNotFoundException is logged
            // and nothing else happens.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bookingsUrl.replace("\"", ""))))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    private fun openHelp(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/calendar/answer/37100?hl=en&co=GENIE.Platform%3DAndroid&oco=1")))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the view hierarchy so the fragment does not keep it after its
        // view is destroyed.
        this.binding = null
    }
}
