/*
 * Shows the details of one session received as a navigation argument. onCreate copies the session
 * into the fragment's CalendarViewModel, onCreateView inflates a data-bound layout tied to that
 * view model, and onViewCreated fills the attendee list and the empty-state layout. The binding
 * exists only from onCreateView to onDestroyView, so every use goes through a null-safe call.
 * Options menu items are resolved through the navigation graph.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.databinding.FragmentSessionDetailBinding
import uk.co.torrevik.onexp.main.bookings.AttendeeAdapter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class SessionDetailFragment : Hilt_SessionDetailFragment() {

    private val viewModel: CalendarViewModel by viewModels()

    private val args: SessionDetailFragmentArgs by navArgs()

    private var binding: FragmentSessionDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call the fragment's options-menu callbacks below are not invoked.
        setHasOptionsMenu(true)

        // The session must be in the view model before any view exists, because the layout binding
        // and initRecyclerView both read viewModel.session.
        viewModel.session = args.session
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root itself.
        binding = FragmentSessionDetailBinding.inflate(inflater, container, false).apply {
            viewModel = this@SessionDetailFragment.viewModel
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance may still be kept on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
    }


    private fun initRecyclerView() {
        binding?.attendeeRecyclerView?.adapter = AttendeeAdapter(viewModel.session.attendees)

        // Passes true when the attendee list is null or has zero entries, and false for any
        // non-empty list.
        with(AndroidExtensions) { binding?.emptyViewLayout?.root.setVisibility(viewModel.session.attendees.isNullOrEmpty()) }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.base_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true when the item id matches a destination in the navigation graph and
        // navigation handles it; otherwise the default handling decides.
        return NavigationUI.onNavDestinationSelected(item, findNavController())
                || super.onOptionsItemSelected(item)
    }
}
