/*
 * Shows a 24-hour time picker prefilled from a millisecond timestamp. On confirm, it passes the
 * adjusted timestamp and the caller's DateType to the first host that implements Callback.
 */
package uk.co.torrevik.onexp.main.availability

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class TimeDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_TIME = "time"
        private const val TIME_TYPE = "time_type"

        fun newInstance(date: Long, timeType: DateDialogFragment.DateType?): TimeDialogFragment {
            return TimeDialogFragment().apply {
                arguments = bundleOf(KEY_TIME to date, TIME_TYPE to timeType)
            }
        }
    }

    interface Callback {
        fun onTimeDialogConfirmed(date: Long, timeType: DateDialogFragment.DateType?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val args = requireArguments()
        val time = args.getLong(KEY_TIME)

        // The type is stored with bundleOf and read back with getParcelable. A null type passed to
        // newInstance comes back as null.
        val timeType = args.getParcelable<DateDialogFragment.DateType>(TIME_TYPE)

        val calendar = Calendar.getInstance().apply {
            timeInMillis = time
        }

        return TimePickerDialog(context, { _: TimePicker, hour: Int, minute: Int ->

            calendar[Calendar.HOUR_OF_DAY] = hour
            // Only hour and minute change, and the date, seconds and milliseconds of the original
            // timestamp are kept. For example, 09:15:30 picked as 14:05 becomes 14:05:30 on the
            // same day.
            calendar[Calendar.MINUTE] = minute

            // If no host implements Callback, the picked time is dropped without error.
            getCallback()?.onTimeDialogConfirmed(calendar.timeInMillis, timeType)
        }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], true)
    }

    private fun getCallback(): Callback? {
        // Parent fragment first, then target fragment, then the activity
        return parentFragment as? Callback ?: targetFragment as? Callback ?: activity as? Callback
    }
}
