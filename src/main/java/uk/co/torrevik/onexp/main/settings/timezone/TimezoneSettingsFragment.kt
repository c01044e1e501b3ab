/*
 * Shows the user's saved timezone and the current time there, refreshed by a repeating coroutine,
 * and lets the user pick a new zone from a searchable dialog. The change button builds a
 * TimezoneAdapter over every Java timezone ID. Typing in the dialog's search field sets the
 * adapter's query and reloads the list. A tap hands the ID to the view model and dismisses the
 * dialog. The binding lives from onCreateView to onDestroyView, so every view access goes through
 * safe calls.
 */
package uk.co.torrevik.onexp.main.settings.timezone

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.DialogTimezoneSelectorBinding
import uk.co.torrevik.onexp.databinding.FragmentTimezoneSettingsBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class TimezoneSettingsFragment : Hilt_TimezoneSettingsFragment() {
    /**
     * Formats a 24-hour hours:minutes:seconds string in the device's default locale and timezone.
     */
    private val df = java.text.SimpleDateFormat(
        "HH:mm:ss",
        java.util.Locale.getDefault()
    )

    var binding: FragmentTimezoneSettingsBinding? = null
    private val viewModel: TimezoneSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimezoneSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner, which exists only once the view is created, so polling starts
        // here.
        pollTime()


        binding?.changeTimezone?.setOnClickListener {
            val list = TimeZone.getAvailableIDs()
            Timber.d("Timezones ${list.toList()}")

            // Declared before the builder and assigned from show(), so the selection lambda can
            // dismiss a dialog that exists only after it is shown.
            var dialog: AlertDialog? = null

            // set up dialog
            val dialogBuilder = AlertDialog.Builder(requireContext())
            dialogBuilder.setTitle(getString(R.string.select_timezone))

            // inflate the timezone selector
            val dialogBinding = DialogTimezoneSelectorBinding.inflate(layoutInflater, null, false)

            val dialogAdapter =
                TimezoneAdapter(
                    list.toList()
                )
            dialogAdapter.setOnTimezoneSelectedListener {
                Timber.d("Selected timezone $it")

                // save the selected timezone
                viewModel.updateUserTimezone(it)
                dialog?.dismiss()
            }
            dialogBinding.timezoneList.adapter = dialogAdapter
            dialogBinding.stationInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    dialogAdapter.query = editable?.toString() ?: ""
                    // The adapter filters lazily and the row count can change completely, so the
                    // whole data set is reloaded.
                    dialogAdapter.notifyDataSetChanged()
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int,
                    before: Int, count: Int
                ) {
                }
            })

            dialogBuilder.setView(dialogBinding.root)
            dialog = dialogBuilder.show()
        }
    }

    private fun pollTime() {
        // Read again on every recursive call, so a newly saved zone appears on the next tick.
        val userTimezone = OneXpApplication.sharedPrefs.timezone

        viewLifecycleOwner.lifecycleScope.launch {
            val serverTime = Calendar.getInstance()

            val timezoneLocal = serverTime.getTimeZone()
            val timeDiffLocal = timezoneLocal.getOffset(System.currentTimeMillis())

            // remote
            val timezoneRemote = TimeZone.getTimeZone(userTimezone)
            val timeDiffRemote = timezoneRemote.getOffset(System.currentTimeMillis())

            // Example: local UTC+1 gives 3,600,000 ms and remote UTC-5 gives -18,000,000 ms, so
            // the total is -21,600,000. The clock moves back six hours, and df, formatting in the
            // local zone, then prints the remote wall time.
            val timeDiffTotal = timeDiffRemote - timeDiffLocal

            serverTime.timeInMillis = serverTime.timeInMillis + timeDiffTotal

            // user timezone
            val builder = SpannableStringBuilder()
                .append(getString(R.string.your_current_timezone_is))
                .append(" ")
            // The start index is taken before appending, so the bold span covers only the timezone
            // text.
            val spannableTime = builder.length
            builder.append(userTimezone)
                .setSpan(
                    StyleSpan(Typeface.BOLD), spannableTime,
                    builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

            builder
                .append(". ")
                .append(getString(R.string.the_time_there_is))
                .append(" ")
            // Same technique: this start offset makes the bold span cover only the formatted time.
            val spannableTime2 = builder.length
            builder.append(df.format(serverTime.time))
                .setSpan(
                    StyleSpan(Typeface.BOLD), spannableTime2,
                    builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            // The binding is null once the view is destroyed, and then the update is skipped.
            binding?.userTimezoneInfo?.text = builder

            // Each run launches a fresh coroutine and then ends, so the loop runs about ten times
            // a second while the view's lifecycleScope is active.
            delay(100)
            pollTime()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not held by the fragment.
        binding = null
    }
}
