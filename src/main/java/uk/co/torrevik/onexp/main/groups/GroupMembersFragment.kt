/*
 * Shows a group's members and lets the logged-in user add or remove them, depending on their role
 * and on whether the group is a team. onViewCreated seeds the ViewModel's groupDetails from the
 * navigation argument, requests the member list, and then wires up observers. groupDetails drives
 * the list, the empty view and the add buttons, and state drives one-off toasts. The add buttons
 * open selection screens whose picks come back through this fragment's back-stack
 * SavedStateHandle. Each pick is passed to addGroupMember, and its key is then removed. Tapping a
 * member opens a client or social profile, and the options menu leads to a confirmation dialog and
 * deleteGroupMember.
 */
package uk.co.torrevik.onexp.main.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentGroupMemberBinding

/**
 * Presents all the members of the current group to the logged in user. Depending on user's role,
 * [FragmentGroupMemberBinding.addClientsBtn], [FragmentGroupMemberBinding.addCoachesBtn],
 * [FragmentGroupMemberBinding.addPlayersBtn] and [FragmentGroupMemberBinding.addFriendsBtn] would
 * appear. They'd use the passed team param to decide the appropriate selection screen to open.
 */
class GroupMembersFragment : Fragment() {

    /**
     * Using the View Binding pattern to reference the views instead of the `findViewById`
     * underlying implementation. [binding] will hold reference to the inflated Fragment
     * [FragmentGroupMemberBinding.getRoot].
     */
    private var binding: FragmentGroupMemberBinding? = null

    // Instance of ViewModel for this Fragment.
    private val viewModel: GroupMembersViewModel by viewModels()

    // Instance of this Fragment's arguments.
    private val args: GroupMembersFragmentArgs by navArgs()

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val membersAdapter = GroupMembersAdapter()

    companion object {
        // Passed as the argument of the client and friend selection actions.
        const val DESTINATION_NAME = "groupMembersFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGroupMemberBinding.inflate(inflater, container, false)
        // The binding was just assigned, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keep already loaded group details (e.g. after returning from a selection screen).
        if (viewModel.groupDetails.value == null) {
            // The argument is used only when the ViewModel holds nothing yet, so newer details
            // already in the ViewModel are never overwritten by the possibly stale argument.
            viewModel.groupDetails.value = args.group
        }
        // The fetch runs on every view creation, including after returning from a selection
        // screen.
        viewModel.getGroupMembers()
        initRecycler()
        observeGroupMembers()
        observeState()
        listenForSelectedClient()
        listenForSelectedFriend()
        listenForSelectedTeamMember()
        setOnClickListeners()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is GroupMembersViewModel.GroupMembersState.Idle -> Unit
                is GroupMembersViewModel.GroupMembersState.MemberAddedSuccessfully -> showToast(R.string.member_added_successfully)
                is GroupMembersViewModel.GroupMembersState.MemberAddingError -> showToast(R.string.couldnt_add_member)
                is GroupMembersViewModel.GroupMembersState.MemberDeletedSuccessfully -> showToast(R.string.member_deleted_successfully)
                is GroupMembersViewModel.GroupMembersState.MemberDeletionError -> showToast(R.string.couldnt_remove_member)
                is GroupMembersViewModel.GroupMembersState.UserIsAlreadyMember -> showToast(R.string.user_is_already_member)
                is GroupMembersViewModel.GroupMembersState.Failure -> showToast(it.msg ?: getString(R.string.unknown_error))
                else -> Unit
            }
            // Every non-Idle state is handled once and then passed to resetState; Idle triggers no
            // reset, so it never causes a further reset call.
            if (it !is GroupMembersViewModel.GroupMembersState.Idle) viewModel.resetState()
        }
    }

    private fun observeGroupMembers() {
        viewModel.groupDetails.observe(viewLifecycleOwner) {
            // Before any details exist, the list and buttons are left untouched.
            if (it == null) return@observe
            val groupMembers = it.members
            // The empty view shows when members is null or empty.
            binding?.emptyViewLayout?.root.setVisibility(groupMembers.isNullOrEmpty())
            // The lists are compared by equality, so unchanged data skips the full
            // notifyDataSetChanged redraw; null members become an empty list.
            if (membersAdapter.members != groupMembers) {
                membersAdapter.members = groupMembers ?: listOf()
                membersAdapter.notifyDataSetChanged()
            }

            // Set up the add btns visibility based on the group's properties and current user's role.
            val creator = it.creator
            // A group without a creator makes isCreator false for everyone.
            val isCreator = creator != null && creator.id == OneXpApplication.sharedPrefs.userId
            val isCoach = OneXpApplication.sharedPrefs.userType == UserType.COACH
            val isTeam = it.team

            // For example, a coach viewing a team they did not create sees Players and Coaches. A
            // non-coach creator of a non-team group sees only Friends, and a coach creator of a
            // non-team group sees Friends and Clients.
            binding?.addFriendsBtn?.setVisibility(isCreator && !isTeam)
            binding?.addClientsBtn?.setVisibility(isCreator && isCoach && !isTeam)
            binding?.addPlayersBtn?.setVisibility(isTeam && (isCoach || isCreator))
            binding?.addCoachesBtn?.setVisibility(isCoach && isTeam)

        }
    }

    private fun initRecycler() {
        binding?.membersRecycler?.adapter = membersAdapter
        val group = args.group
        // These values come from args.group rather than groupDetails, so the options icon reflects
        // the group as it was passed at navigation.
        val isCreator = group.creator?.id == OneXpApplication.sharedPrefs.userId
        val isCoach = OneXpApplication.sharedPrefs.userType == UserType.COACH && group.team

        // Creators of any group, and coaches of a team group, get the options menu (long-press a
        // member) that leads to member deletion.
        membersAdapter.showOptionsIcon = isCreator || isCoach // If user is creator/coach of group then they can delete a member.
        // Taps open a profile, and options clicks open the member menu with the clicked view as
        // its anchor.
        membersAdapter.onClick = { user -> openAppropriateProfileScreen(user) }
        membersAdapter.onOptionsClick = { btnView, user -> showMemberOptionsDropdownMenu(btnView, user) }
    }

    private fun listenForSelectedClient() {
        // Results are read from this fragment's own back-stack entry; if there is no current
        // entry, nothing is listened for.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedState ->
            savedState.getLiveData<UserRead?>("selectedClientKey").observe(viewLifecycleOwner) {
                if (it == null) return@observe
                // A single chosen client becomes one add request.
                viewModel.addGroupMember(it.id)
                // Removing the key stops the same pick from being added again when the view is
                // recreated and observation restarts.
                savedState.remove<UserRead>("selectedClientKey")
            }
        }
    }

    private fun listenForSelectedFriend() {
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedState ->
            savedState.getLiveData<SocialProfile?>("selectedFriendKey").observe(viewLifecycleOwner) {
                if (it == null) return@observe
                // Only the friend's id is used for the add request.
                viewModel.addGroupMember(it.id)
                savedState.remove<SocialProfile>("selectedFriendKey")
            }
        }
    }

    private fun listenForSelectedTeamMember() {
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedState ->
            savedState.getLiveData<List<UserRead>?>("selectedTeamMembersKey").observe(viewLifecycleOwner) {
                if (it == null) return@observe
                // Every selected user is added; an empty list adds no one.
                it.forEach { user -> viewModel.addGroupMember(user.id) }
                // The whole list is cleared at once after all add requests have been issued.
                savedState.remove<List<UserRead>>("selectedTeamMembersKey")
            }
        }
    }

    private fun showMemberOptionsDropdownMenu(view: View, member: UserRead) {
        // The menu is anchored to the member's options view.
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(R.menu.group_member_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.delete_member_item -> {
                    // Check if the member chosen is the logged in user.
                    if (member.id == OneXpApplication.sharedPrefs.userId) {
                        showToast(R.string.you_cannot_remove_yourself_from_group)
                    } else {
                        showMemberDeletionConfirmationDialog(member)
                    }
                    // Returning true marks the delete item as handled, whether a toast or the
                    // dialog followed.
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    private fun showMemberDeletionConfirmationDialog(member: UserRead) {
        // Deletion happens only through the positive button; cancel just dismisses the dialog.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.remove_group_member)
            .setPositiveButton(R.string.remove) { _, _ -> viewModel.deleteGroupMember(member) }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    private fun setOnClickListeners() {
        // Each listener is set regardless of visibility; observeGroupMembers controls which
        // buttons can be seen.
        binding?.addClientsBtn?.setOnClickListener {goToClientSelectionScreen() }
        binding?.addFriendsBtn?.setOnClickListener { goToFriendSelectionScreen() }
        binding?.addPlayersBtn?.setOnClickListener { goToTeamPlayersSelectionScreen() }
        binding?.addCoachesBtn?.setOnClickListener { goToTeamCoachesSelectionScreen() }
    }

    private fun openAppropriateProfileScreen(user: UserRead) {
        // The check runs in a coroutine tied to the fragment's lifecycle, and navigation waits
        // until the fragment is at least started.
        lifecycleScope.launchWhenStarted {
            val isClient = viewModel.userIsClientOfCurrentCoach(user.id)
            if (isClient) {
                // Clients of the current coach get the client detail screen with the full user.
                navigateTo(GroupMembersFragmentDirections.actionGroupMembersFragmentToClientDetailFragment(user))
            } else {
                // Everyone else gets a social profile built from the user's id, full name and
                // image.
                navigateTo(GroupMembersFragmentDirections.actionGroupMembersFragmentToSocialProfileFragment(
                    SocialProfile(user.id, user.fullName, user.image)
                ))
            }
        }
    }

    private fun goToClientSelectionScreen() {
        // Client selection receives DESTINATION_NAME; its result arrives under selectedClientKey.
        navigateTo(GroupMembersFragmentDirections.actionGroupMembersFragmentToClientsFragment(DESTINATION_NAME))
    }

    private fun goToFriendSelectionScreen() {
        // Friend selection receives DESTINATION_NAME; its result arrives under selectedFriendKey.
        navigateTo(GroupMembersFragmentDirections.actionGroupMembersFragmentToFriendsFragment(DESTINATION_NAME))
    }

    private fun goToTeamPlayersSelectionScreen() {
        // Team player selection is opened with true; its list result arrives under
        // selectedTeamMembersKey.
        navigateTo(GroupMembersFragmentDirections.actionGroupMembersFragmentToTeamPlayersFragment(true))
    }

    private fun goToTeamCoachesSelectionScreen() {
        // Team coach selection is also opened with true, and it shares the selectedTeamMembersKey
        // listener.
        navigateTo(GroupMembersFragmentDirections.actionGroupMembersFragmentToTeamCoachesFragment(true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The retained adapter is unlinked from the destroyed RecyclerView before the binding is
        // dropped, so neither one keeps the old view hierarchy alive until the next onCreateView.
        binding?.membersRecycler?.adapter = null
        binding = null
    }
}
