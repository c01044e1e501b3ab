/*
 * Shows an editable list of attendees passed in through navigation arguments, lets the user remove
 * entries or add team members picked on another screen, and hands the updated list back to the
 * previous screen. The arguments seed the view model only while its attendee set is still null, so
 * a recreated view keeps earlier edits. Picked members arrive through the current back stack
 * entry's saved state and are passed to the view model one at a time. The view model's state
 * LiveData then drives adapter updates, and after each add or delete the list is written back and
 * the state reset to idle.
 */
package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.SelectionMode
import uk.co.torrevik.onexp.databinding.FragmentAttendeesBinding
import uk.co.torrevik.onexp.main.chat.broadcast.UserReadAdapter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class AttendeesFragment : Hilt_AttendeesFragment() {

    private val viewModel by viewModels<AttendeesViewModel>()
    private val args by navArgs<AttendeesFragmentArgs>()

    private val attendeesAdapter = UserReadAdapter()

    /**
     * Set only between onCreateView and onDestroyView, and every use goes through a safe call, so
     * work done after the view is gone does nothing.
     */
    private var binding: FragmentAttendeesBinding? = null

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.add_menu, menu)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called and the add
        // button does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentAttendeesBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model outlives the view, so seeding again on recreation would overwrite
        // attendees added or removed since.
        if(viewModel.attendees == null) {
            val attendees = args.attendeesList.toList()
            try {
                // The set drops entries that are equal to each other, while the adapter keeps the
                // full argument list in order.
                viewModel.attendees = attendees.toSet()

                attendeesAdapter.usersList = attendees

                with(AndroidExtensions) { binding?.emptyViewLayout?.root.setVisibility(attendees.isEmpty()) }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        observeState()

        listenForSelectedTeamMembers()

        initRecyclerView()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            when(it) {
                is AttendeesViewModel.AttendeesState.Loading -> {}
                is AttendeesViewModel.AttendeesState.AttendeeAdded -> {
                    val oldList = attendeesAdapter.usersList
                    val newList = it.newList

                    with(AndroidExtensions) { binding?.emptyViewLayout?.root.setVisibility(newList.isEmpty()) }

                    attendeesAdapter.usersList = newList
                    // A new member is taken to be appended, so it is inserted at the old size; for
                    // example, going from 3 to 4 items inserts and rebinds position 3.
                    if (newList.size > oldList.size) {
                        attendeesAdapter.notifyItemInserted(oldList.size)
                        attendeesAdapter.notifyItemRangeChanged(oldList.size, 1)
                    }

                    parseBackAttendeesList()
                    // Resetting to idle keeps a re-subscribing observer from applying the same add
                    // again when LiveData redelivers its last value.
                    viewModel.setIdleState()
                }
                is AttendeesViewModel.AttendeesState.AttendeeDeleted -> {
                    val oldList = attendeesAdapter.usersList
                    // The index is looked up in the old list before it is replaced; removing the
                    // second of 4 gives index 1, and rows from 1 onward are rebound.
                    val itemIndex = oldList.indexOf(it.deletedAttendee)
                    val newList = it.newList

                    with(AndroidExtensions) { binding?.emptyViewLayout?.root.setVisibility(newList.isEmpty()) }

                    attendeesAdapter.usersList = newList
                    attendeesAdapter.notifyItemRemoved(itemIndex)
                    attendeesAdapter.notifyItemRangeChanged(itemIndex, oldList.size)

                    parseBackAttendeesList()
                    viewModel.setIdleState()
                }
                is AttendeesViewModel.AttendeesState.Error -> {
                    // Errors only show a toast; the list and the adapter are left unchanged.
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                    viewModel.setIdleState()
                }
                is AttendeesViewModel.AttendeesState.Idle -> {}
            }
        }
    }

    /**
     * Writes the view model's current set, not the adapter's list; does nothing when there is no
     * previous back stack entry.
     */
    private fun parseBackAttendeesList() =
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            key = ATTENDEES_LIST_KEY,
            value = viewModel.attendees.orEmpty().toList()
        )

    private fun initRecyclerView() {
        binding?.recycler?.adapter = attendeesAdapter
        binding?.emptyViewLayout?.txvEmpty?.text = getString(R.string.no_attendees_available)

        attendeesAdapter.actionBtnText = {
            getString(R.string.remove)
        }

        // Removal goes through the view model, and the adapter is only updated when the
        // AttendeeDeleted state arrives.
        attendeesAdapter.onActionBtnClick = {
            viewModel.deleteAttendee(it)
        }
    }

    private fun listenForSelectedTeamMembers() {
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedState ->
            val key = "selectedTeamMembersKey"
            // A null value, such as the one seen after the key is removed, is skipped by the let
            // below.
            savedState.getLiveData<List<UserRead>>(key)
                .observe(viewLifecycleOwner) { selectedMembers ->
                    selectedMembers?.let {
                        it.forEach { member ->
                            viewModel.addAttendee(member)
                        }
                        // Consume the result so it is not delivered again
                        savedState.remove<List<UserRead>>(key)
                    }
                }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.add -> {
                // Opens the team directory in multi-selection mode; the members picked there come
                // back through listenForSelectedTeamMembers.
                with(AndroidExtensions) { this@AttendeesFragment.navigateTo(AttendeesFragmentDirections.actionAttendeesFragmentToTeamDirectoryParentFragment(
                    SelectionMode.MULTI)) }
            }
        }

        // Returns true for every item, so any menu click counts as handled here.
        return true
    }

    companion object {
        /**
         * Key under which the edited list is stored on the previous back stack entry's saved
         * state.
         */
        const val ATTENDEES_LIST_KEY = "attendeesListKey"
    }
}
