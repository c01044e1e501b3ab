package uk.co.torrevik.onexp.main.availability

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import kotlinx.parcelize.Parcelize

/**
 * Date picker dialog; the counterpart of TimeDialogFragment. The picked day is reported through
 * Callback with the date type it was opened for.
 */
class DateDialogFragment : DialogFragment() {

    @Parcelize
    enum class DateType : Parcelable {
        START_DATE, END_DATE, RECURRING_END_DATE
    }

    companion object {
        private const val KEY_DATE = "date"
        private const val DATE_TYPE = "date_type"

        fun newInstance(date: Long, dateType: DateType?): DateDialogFragment {
            return DateDialogFragment().apply {
                // dateType may be null; it is stored as given and handed back unchanged in the
                // callback.
                arguments = bundleOf(KEY_DATE to date, DATE_TYPE to dateType)
            }
        }
    }

    interface Callback {
        fun onDateDialogConfirmed(date: Long, dateType: DateType?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Null when newInstance was given a null type.
        val dateType = args.getParcelable<DateType>(DATE_TYPE)

        val calendar = Calendar.getInstance().apply {
            // The arguments always come from newInstance; getLong would give 0 if the key were
            // missing.
            timeInMillis = args.getLong(KEY_DATE)
        }

        // Only the day changes; the time of day of the incoming millis is kept.
        return DatePickerDialog(requireContext(), { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            calendar.set(year, month, dayOfMonth)
            getCallback()?.onDateDialogConfirmed(calendar.timeInMillis, dateType)
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    }

    private fun getCallback(): Callback? {
        // The parent fragment is tried first, then the target fragment, then the activity. If none
        // implements Callback, the picked date is dropped.
        return parentFragment as? Callback ?: targetFragment as? Callback ?: activity as? Callback
    }
}
