/*
 * Shows a booking confirmation screen with the session and coach names taken from navigation
 * arguments, plus a button back to the calendar. Fade-through transitions are set in onCreate so
 * they are in place before any transition runs. The view binding exists only between onCreateView
 * and onDestroyView and is cleared afterwards so the fragment does not keep a destroyed view
 * alive.
 */
package uk.co.torrevik.onexp.main.bookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialFadeThrough
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentBookingConfirmedBinding

class BookingConfirmedFragment : Fragment() {

    private val args: BookingConfirmedFragmentArgs by navArgs()

    private var binding: FragmentBookingConfirmedBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBookingConfirmedBinding.inflate(inflater, container, false)
        return this.binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe calls skip the work if the binding is null, which only happens outside the view's
        // lifetime.
        binding?.btnBackCalendar?.setOnClickListener {
            findNavController().navigate(R.id.action_bookingConfirmedFragment_to_calendarDestination)
        }

        // selected_s is used as a format pattern with the session name as its single argument.
        binding?.textSessionName?.text = String.format(getString(R.string.selected_s), args.sessionName)
        binding?.textCoachName?.text = args.coachName
    }
}
