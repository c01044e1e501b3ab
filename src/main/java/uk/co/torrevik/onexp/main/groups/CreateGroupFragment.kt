/*
 * Builds a new group: the layout is bound to CreateGroupViewModel, chosen members are shown in a
 * recycler, and the view model's state is turned into toasts or a return to the previous screen.
 * Members come back from separate picker screens through this destination's back-stack
 * SavedStateHandle, under fixed keys holding a UserRead, a SocialProfile or a List<UserRead>. Each
 * listener hands the value to the view model and then removes the key. The createTeamGroup
 * argument, together with the stored user type, decides which add buttons appear and which picker
 * each one opens. The binding exists only between onCreateView and onDestroyView.
 */
package uk.co.torrevik.onexp.main.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentCreateGroupBinding
import uk.co.torrevik.onexp.main.social.UserProfilesAdapter
import uk.co.torrevik.onexp.main.toSocialProfile
import androidx.fragment.app.Fragment

/**
 * The annotation argument names the real superclass, which the generated Hilt_CreateGroupFragment
 * base extends, so the view model can be injected.
 */
@AndroidEntryPoint(Fragment::class)
class CreateGroupFragment : Hilt_CreateGroupFragment() {
    private val viewModel by viewModels<CreateGroupViewModel>()
    private val args by navArgs<CreateGroupFragmentArgs>()
    private val membersAdapter = UserProfilesAdapter()
    /**
     * Nullable because the fragment can outlive its view; every use goes through a safe call, so
     * work after onDestroyView does nothing.
     */
    private var binding: FragmentCreateGroupBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateGroupBinding.inflate(inflater, container, false)
        binding?.let {
            it.viewModel = viewModel
            // Lets LiveData bound in the layout update the views and stop observing when the view
            // lifecycle ends.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Copied into the view model first so the group is created with the team flag that this
        // screen was opened with.
        viewModel.isTeamGroup = args.createTeamGroup
        // Runs after onCreateView has set the binding, so the recycler gets its adapter here.
        initRecycler()
        observeState()
        observeMembersList()
        listenForSelectedClient()
        listenForSelectedFriend()
        listenForSelectedTeamMember()
        manageButtonsVisibility()
        setOnClickListeners()
    }

    private fun observeState() {
        viewModel.state.observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                is CreateGroupViewModel.CreateGroupState.GroupCreatedSuccessfully -> {
                    showToast(R.string.group_created_successfully)
                    // After a successful create the screen closes and returns to whatever opened
                    // it.
                    findNavController().popBackStack()
                }
                is CreateGroupViewModel.CreateGroupState.GroupNameIsBlank -> {
                    showToast(R.string.please_provide_group_name)
                    // LiveData replays its last value to a new observer, so resetting stops the
                    // blank-name toast from reappearing when the view is recreated.
                    viewModel.resetState()
                }
                is CreateGroupViewModel.CreateGroupState.Failure -> {
                    showToast(state.message)
                }
                is CreateGroupViewModel.CreateGroupState.Idle -> { }
                is CreateGroupViewModel.CreateGroupState.Loading -> { }
            }
        }
    }

    private fun observeMembersList() {
        viewModel.membersList.observe(
            viewLifecycleOwner
        ) { list ->
            list?.let {
                // toList gives the adapter its own snapshot, and notifyDataSetChanged redraws
                // every row because no per-item diff is computed.
                membersAdapter.profilesList = list.toList()
                membersAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun listenForSelectedClient() {
        // Pickers return results through this entry's SavedStateHandle; if there is no current
        // entry, nothing is observed.
        findNavController().currentBackStackEntry?.let { navBackStackEntry ->
            val selectedClientHandle = navBackStackEntry.savedStateHandle
            val selectedClientLiveData = selectedClientHandle.getLiveData<UserRead>(
                "selectedClientKey"
            )

            selectedClientLiveData.observe(viewLifecycleOwner) { selectedClient ->
                selectedClient?.let {
                    viewModel.addClientToMembersList(selectedClient)
                    // Removing the key means a later observation, such as after returning to this
                    // screen, does not add the same client twice.
                    selectedClientHandle.remove<UserRead>(
                        "selectedClientKey"
                    )
                }
            }
        }
    }

    private fun listenForSelectedFriend() {
        findNavController().currentBackStackEntry?.let { navBackStackEntry ->
            val selectedFriendHandle = navBackStackEntry.savedStateHandle
            val selectedFriendLiveData =
                selectedFriendHandle.getLiveData<SocialProfile>("selectedFriendKey")

            selectedFriendLiveData.observe(viewLifecycleOwner) { selectedFriend ->
                selectedFriend?.let {
                    // The friend arrives already as a SocialProfile, which is the form the members
                    // list holds.
                    viewModel.addFriendToMembersList(selectedFriend)
                    selectedFriendHandle.remove<SocialProfile>(
                        "selectedFriendKey"
                    )
                }
            }
        }
    }

    private fun listenForSelectedTeamMember() {
        findNavController().currentBackStackEntry?.let { navBackStackEntry ->
            val selectedFriendHandle = navBackStackEntry.savedStateHandle
            val selectedFriendLiveData =
                selectedFriendHandle.getLiveData<List<UserRead>>("selectedTeamMembersKey")

            // An empty list from the picker simply adds no members.
            selectedFriendLiveData.observe(viewLifecycleOwner) { selectedFriendList ->
                selectedFriendList?.let {
                    // Every selected team member is added
                    selectedFriendList.forEach { member ->
                        viewModel.addFriendToMembersList(member.toSocialProfile())
                    }
                    selectedFriendHandle.remove<List<UserRead>>(
                        "selectedTeamMembersKey"
                    )
                }
            }
        }
    }

    private fun initRecycler() {
        membersAdapter.apply {
            // Members here are only listed and removed, so the follow button is hidden.
            hideFollowBtn = true
            // Tapping a member row removes that member from the pending group.
            onNormalClick = { viewModel.removeMemberFromList(it) }
        }

        binding?.usersRecyclerView?.adapter = membersAdapter
    }

    private fun manageButtonsVisibility() {
        // Example: a coach making a normal group sees clients and friends; a coach making a team
        // group sees players and coach; any other user sees friends, or only players for a team
        // group.
        binding?.addClientsBtn?.setVisibility(
            OneXpApplication.sharedPrefs.userType == UserType.COACH && !args.createTeamGroup
        )
        binding?.addFriendsBtn?.setVisibility(!args.createTeamGroup)
        binding?.addPlayersBtn?.setVisibility(args.createTeamGroup)
        binding?.addCoachBtn?.setVisibility(
            OneXpApplication.sharedPrefs.userType == UserType.COACH && args.createTeamGroup
        )
    }

    private fun setOnClickListeners() {
        binding?.addClientsBtn?.setOnClickListener {
            goToClientSelectionScreen()
        }

        binding?.addFriendsBtn?.setOnClickListener {
            goToFriendSelectionScreen()
        }

        binding?.addPlayersBtn?.setOnClickListener {
            goToTeamPlayersSelectionScreen()
        }

        binding?.addCoachBtn?.setOnClickListener {
            goToTeamCoachesSelectionScreen()
        }
    }

    private fun goToClientSelectionScreen() {
        // The clients and friends pickers get this screen's DESTINATION_NAME as their argument,
        // while the team pickers get a true flag.
        val action =
            CreateGroupFragmentDirections
                .actionAddGroupFragmentToClientsFragment(DESTINATION_NAME)
        navigateTo(action)
    }

    private fun goToFriendSelectionScreen() {
        val action =
            CreateGroupFragmentDirections
                .actionAddGroupFragmentToFriendsFragment(DESTINATION_NAME)
        navigateTo(action)
    }

    private fun goToTeamPlayersSelectionScreen() {
        val action =
            CreateGroupFragmentDirections
                .actionAddGroupFragmentToTeamPlayersFragment(true)
        navigateTo(action)
    }

    private fun goToTeamCoachesSelectionScreen() {
        val action =
            CreateGroupFragmentDirections
                .actionAddGroupFragmentToTeamCoachesFragment(true)
        navigateTo(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be garbage collected while the
        // fragment itself stays on the back stack.
        binding = null
    }

    companion object {
        const val DESTINATION_NAME = "createGroupFragment"
    }
}
