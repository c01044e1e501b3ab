/*
 * Shows a coach's bookable sessions in a list and opens the booking screen when a session is
 * tapped. It shares CoachDetailsViewModel with its activity. The first non-null coach value
 * triggers getCoachSessions, the resulting sessionList fills the adapter, and Error states appear
 * as a dialog. The binding exists only between onCreateView and onDestroyView, so every observer
 * reads it through safe calls.
 */
package uk.co.torrevik.onexp.main.coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentCoachBookBinding

@AndroidEntryPoint(Fragment::class)
class CoachBookFragment : Hilt_CoachBookFragment() {
    /**
     * Null outside the view lifecycle; cleared in onDestroyView so the fragment keeps no reference
     * to destroyed views.
     */
    private var binding: FragmentCoachBookBinding? = null
    /**
     * Scoped to the activity, so the coach and session data are the same instance that other
     * fragments of that activity use.
     */
    private val viewModel: CoachDetailsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCoachBookBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sessions are loaded once, for the first coach that arrives
        viewModel.coach.observe(viewLifecycleOwner) {
            it?.let { coach ->
                coach.id?.let { id -> viewModel.getCoachSessions(id) }
                // Removes every observer this view lifecycle owner has on coach, so a later coach
                // value does not reload sessions; a coach with a null id stops observation without
                // loading anything.
                viewModel.coach.removeObservers(
                    viewLifecycleOwner)
            }
        }

        val adapter = CoachBookAdapter()

        viewModel.sessionList.observe(viewLifecycleOwner) { list ->
            binding?.emptyViewLayout?.root.setVisibility(list.isNullOrEmpty())

            Timber.d("Session list $list")
            list?.let {
                binding?.bookRecyclerView?.let { recyclerView ->
                    adapter.bookList = it
                    recyclerView.adapter = adapter
                }
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is NetworkResponse.Error) {
                showErrorDialog(requireContext(), state.message ?: "")
            }
        }

        adapter.setOnItemClickListener {
            val coach = viewModel.coach.value
            // A null coach or a null flag is not equal to false, so both cases fall through to
            // navigation.
            if (coach?.allowsOnlineBooking == false) {
                showErrorDialog(requireContext(),
                    R.string.coach_does_not_accept_online_bookings,
                    R.string.cant_make_booking) {}
            } else {
                val directions
                        = CoachDetailsFragmentDirections.actionCoachDetailsFragmentToBookingFragment(
                    viewModel.coach.value,
                    it)
                findNavController().navigate(directions)
            }
        }
    }
}
