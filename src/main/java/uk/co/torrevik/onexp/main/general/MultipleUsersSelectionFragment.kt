/*
 * Lets the user pick several users from a list passed in through navigation arguments and hands
 * the chosen list back to the previous screen. The fragment copies the argument array into the
 * view model, then observes the view model's selected and filtered lists, reloading each adapter
 * in full on every change. Add and delete clicks go to the view model's select and unselect calls,
 * and search text sets the query before asking for a refiltered list. The next button writes the
 * current selection into the previous back stack entry's saved state under SELECTED_USERS_KEY,
 * then pops this screen.
 */
package uk.co.torrevik.onexp.main.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.databinding.FragmentMultipleUsersSelectionBinding
import uk.co.torrevik.onexp.main.chat.broadcast.UserNamesAdapter
import uk.co.torrevik.onexp.main.chat.broadcast.UserReadAdapter

class MultipleUsersSelectionFragment : Fragment() {
    private val viewModel: MultipleUsersSelectionViewModel by viewModels()
    private val args: MultipleUsersSelectionFragmentArgs by navArgs()

    companion object {
        const val SELECTED_USERS_KEY = "selectedUsersKey"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view after it is
     * destroyed; every use goes through a safe call.
     */
    private var binding: FragmentMultipleUsersSelectionBinding? = null

    private val usersAdapter = UserReadAdapter()
    private val selectedUsersAdapter = UserNamesAdapter()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMultipleUsersSelectionBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on each view creation, so the full list is reset from the arguments before the
        // observers and search are wired.
        viewModel.fullUsersList = args.users.toList()

        observeData()
        initClientsRecycler()
        initSelectedClientsRecycler()
        initSearchView()
        setOnClickListeners()
    }

    private fun observeData() {
        // A null selection is shown as an empty list.
        viewModel.selectedUsers.observe(viewLifecycleOwner) { users ->
            selectedUsersAdapter.usersList = users ?: emptyList()
            selectedUsersAdapter.notifyDataSetChanged()
        }
        viewModel.filteredUsersList.observe(viewLifecycleOwner) { users ->
            usersAdapter.usersList = users ?: emptyList()
            usersAdapter.notifyDataSetChanged()
        }
    }

    private fun initClientsRecycler() {
        usersAdapter.apply {
            actionBtnText = { getString(R.string.add) }
            onActionBtnClick = { client -> viewModel.selectClient(client) }
        }
        binding?.usersRecycler?.adapter = usersAdapter
    }

    private fun initSelectedClientsRecycler() {
        selectedUsersAdapter.apply {
            onDeleteClick = { viewModel.unselectClient(it) }
        }
        binding?.selectedUsersRecycler?.adapter = selectedUsersAdapter
    }

    private fun parseBackSelectedUsersData(){
        // If there is no previous entry, the safe calls mean no result is stored.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            SELECTED_USERS_KEY,
            viewModel.selectedUsers.value ?: emptyList<UserRead>()
        )
    }

    private fun initSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Null text becomes an empty query, and the query is set before the update so the
                // filter sees the new text.
                viewModel.query.value = newText ?: ""
                viewModel.updateFilteredUsersList()
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.query.value = query ?: ""
                viewModel.updateFilteredUsersList()
                return true
            }

        })
    }

    private fun setOnClickListeners() {
        binding?.nextBtn?.setOnClickListener {
            // The result is stored before popping so the previous screen can read it when it
            // returns.
            parseBackSelectedUsersData()
            findNavController().popBackStack()
        }
    }
}
