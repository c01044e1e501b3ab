/*
 * Shows the friends, clients and groups lists from which the user picks someone to open a chat
 * with. The view model publishes a CreateChatState through LiveData, and observeState copies each
 * new list into the matching adapter and then resets the state to Idle. Scrolling near the end of
 * a list asks the view model for the next page, while swipe-to-refresh and submitting the search
 * box reload everything. Tapping a row opens a two-choice dialog that either shows the profile or
 * group details, or looks up a conversation id and navigates to the private messages screen. All
 * view access goes through binding, which exists only between onCreateView and onDestroyView.
 */
package uk.co.torrevik.onexp.main.chat.createChat

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.databinding.FragmentCreateChatBinding
import uk.co.torrevik.onexp.main.social.UserProfilesAdapter
import uk.co.torrevik.onexp.main.toCoachClientGroup
import uk.co.torrevik.onexp.main.toUserRead

@AndroidEntryPoint(Fragment::class)
class CreateChatFragment : Hilt_CreateChatFragment() {
    /**
     * Non-null only while the view exists; most helpers use safe calls, but selectDeselectButton
     * dereferences it with !! and must only run while the view is alive.
     */
    private var binding: FragmentCreateChatBinding? = null
    internal val viewModel: CreateChatViewModel by viewModels()
    /**
     * The three adapters belong to the fragment instance, not the view, so their lists stay in
     * memory after onDestroyView and are reattached when the view is rebuilt.
     */
    private val friendsAdapter = UserProfilesAdapter()
    private val clientsAdapter = UserProfilesAdapter()
    private val groupsAdapter = UserProfilesAdapter()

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

        // Giving the binding the view lifecycle owner, not the fragment, stops layout expressions
        // from observing after the view is destroyed.
        binding = FragmentCreateChatBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initFriendsRecycler()
        initClientsRecycler()
        initGroupsRecycler()
        initSelectionButtons()
        observeState()
        setOnClickListeners()
        initSwipeLayout()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            // A null state carries nothing to apply and is skipped.
            it ?: return@observe

            // Every branch that applies a list resets the state to Idle, so the same list is not
            // applied a second time when the LiveData redelivers its value to a new view.
            when (it) {
                is CreateChatViewModel.CreateChatState.Idle -> {

                }

                is CreateChatViewModel.CreateChatState.ClientsRefreshed -> {
                    // A refresh replaces the whole list, so a full data-set change is signalled
                    // and the pull-to-refresh spinner is stopped.
                    binding?.swipeLayout?.isRefreshing = false
                    clientsAdapter.profilesList = it.newList
                    clientsAdapter.notifyDataSetChanged()
                    viewModel.setIdleState()
                }

                is CreateChatViewModel.CreateChatState.AdditionalClientsLoaded -> {
                    // The old size is read before replacing the list, because it is where the new
                    // rows start: with 20 rows shown and newItemsSize 10, rows 20 to 29 are
                    // reported as inserted. This relies on newList being the old list with the new
                    // page appended.
                    val currentItemsCount = clientsAdapter.profilesList.size
                    clientsAdapter.profilesList = it.newList
                    clientsAdapter.notifyItemRangeInserted(currentItemsCount, it.newItemsSize)
                    viewModel.setIdleState()
                }

                is CreateChatViewModel.CreateChatState.FriendsRefreshed -> {
                    binding?.swipeLayout?.isRefreshing = false
                    friendsAdapter.profilesList = it.newList
                    friendsAdapter.notifyDataSetChanged()
                    viewModel.setIdleState()
                }

                is CreateChatViewModel.CreateChatState.AdditionalFriendsLoaded -> {
                    val currentItemsCount = friendsAdapter.profilesList.size
                    friendsAdapter.profilesList = it.newList
                    friendsAdapter.notifyItemRangeInserted(currentItemsCount, it.newItemsSize)
                    viewModel.setIdleState()
                }

                is CreateChatViewModel.CreateChatState.GroupsRefreshed -> {
                    binding?.swipeLayout?.isRefreshing = false
                    groupsAdapter.profilesList = it.newList
                    groupsAdapter.notifyDataSetChanged()
                    viewModel.setIdleState()
                }

                is CreateChatViewModel.CreateChatState.AdditionalGroupsLoaded -> {
                    val currentItemsCount = groupsAdapter.profilesList.size
                    groupsAdapter.profilesList = it.newList
                    groupsAdapter.notifyItemRangeInserted(currentItemsCount, it.newItemsSize)
                    viewModel.setIdleState()
                }

                is CreateChatViewModel.CreateChatState.Failure -> {
                    showToast(it.msg)
                }
            }
        }
    }

    private fun initFriendsRecycler() {
        val layoutManager = LinearLayoutManager(requireContext())
        // The page number from the listener is ignored; the view model is asked for the next page
        // with false, whereas the refresh paths pass true.
        val endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                viewModel.getFriendsList(false)
            }
        }

        friendsAdapter.onNormalClick = { profile ->
            showProfileClickDialog(profile, CreateChatViewModel.SelectedUserType.Friend)
        }
        // The follow button is hidden because these rows are only used to pick a chat partner.
        friendsAdapter.hideFollowBtn = true

        binding?.friendsRecycler?.apply {
            this.layoutManager = layoutManager
            adapter = friendsAdapter
            addOnScrollListener(endlessScrollListener)
        }
    }

    private fun initClientsRecycler() {
        val userType = OneXpApplication.sharedPrefs.userType
        // Client users have no clients list, so its section is hidden and no adapter or scroll
        // listener is attached. A null user type does not match here, and setup continues.
        if (userType == UserType.CLIENT) {
            binding?.clientsLayout.hide()
            return
        }

        // The clients recycler takes its layout manager from the layout file
        val layoutManager = binding?.clientsRecycler?.layoutManager as LinearLayoutManager?
        val endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                viewModel.getClientsList(false)
            }
        }

        // Client rows use the same dialog as friends; only the type passed on differs, which
        // decides where "see profile" leads and how the conversation is looked up.
        clientsAdapter.onNormalClick = { profile ->
            showProfileClickDialog(profile, CreateChatViewModel.SelectedUserType.Client)
        }
        clientsAdapter.hideFollowBtn = true

        binding?.clientsRecycler?.apply {
            adapter = clientsAdapter
            addOnScrollListener(endlessScrollListener)
        }
    }

    private fun initGroupsRecycler() {
        val layoutManager = LinearLayoutManager(requireContext())
        val endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                viewModel.getGroupsList(false)
            }
        }

        // Group rows arrive as SocialProfile and are turned back into a CoachClientGroup, which
        // the dialog and the group details route both need.
        groupsAdapter.onNormalClick = { profile ->
            val group = profile.toCoachClientGroup()
            showGroupClickDialog(group)
        }
        groupsAdapter.hideFollowBtn = true

        binding?.groupsRecycler?.apply {
            this.layoutManager = layoutManager
            adapter = groupsAdapter
            addOnScrollListener(endlessScrollListener)
        }
    }

    private fun initSelectionButtons() {
        // With no stored user type, the buttons keep their layout defaults. Coaches get the
        // clients button, and the clients list starts selected.
        val userType = OneXpApplication.sharedPrefs.userType ?: return
        if (userType.isCoach) {
            binding?.clientsButton.show()
            binding?.coachSpace.show()
            selectDeselectButton(
                binding?.clientsButton ?: return,
                binding?.friendsButton ?: return,
                "clients"
            )
        }
    }

    /**
     * Recolours the pair so that toSelect is red on white text and toDeselect is white with black
     * text, then shows the matching section. The key "clients" shows the clients layout, and any
     * other key shows the friends layout.
     */
    private fun selectDeselectButton(
        toSelect: MaterialButton,
        toDeselect: MaterialButton,
        buttonKey: String
    ) {
        toSelect.apply {
            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.red))
            setTextColor(context.getColor(R.color.white))
        }
        toDeselect.apply {
            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.white))
            setTextColor(context.getColor(R.color.black))
        }

        if (buttonKey == "clients") {
            binding!!.friendsLayout.hide()
            binding!!.clientsLayout.show()
        } else {
            binding!!.friendsLayout.show()
            binding!!.clientsLayout.hide()
        }
    }

    private fun initSwipeLayout() {
        // Pull-to-refresh reloads every list. The spinner is stopped by the Refreshed states in
        // observeState, not here.
        binding?.swipeLayout?.setOnRefreshListener {
            viewModel.getAllPossibleChatsList(true)
        }
    }

    private fun showProfileClickDialog(
        profile: SocialProfile,
        userType: CreateChatViewModel.SelectedUserType
    ) {

        // The title is the user's full name, falling back to the first name. The first action
        // opens the profile, and the second opens a chat with this user.
        showConfirmDialog(
            requireContext(),
            getString(R.string.create_chat_room_with_user_q),
            profile.fullName ?: profile.firstName,
            getString(R.string.see_profile),
            getString(R.string.create_chat_room),
            {
                // Friends go to their social profile. Any other type, in practice clients, goes to
                // client details, which needs the profile converted to a user model.
                if (userType is CreateChatViewModel.SelectedUserType.Friend) {
                    goToSocialProfileFragment(profile)
                } else {
                    goToClientDetailsFragment(profile)
                }
            },
            {
                goToPrivateMessagesFragment(profile.id, userType)
            }
        )
    }

    private fun showGroupClickDialog(group: CoachClientGroup) {
        showConfirmDialog(
            requireContext(),
            getString(R.string.open_group_chat_room),
            group.name,
            getString(R.string.see_group_details),
            getString(R.string.open_chat_room),
            {
                goToGroupDetailsFragment(group)
            },
            {
                goToPrivateMessagesFragment(
                    group.id,
                    CreateChatViewModel.SelectedUserType.Group
                )
            }
        )
    }

    private fun setOnClickListeners() {
        // Any editor action on the search box reloads all lists, and returning true consumes the
        // action.
        binding?.searchEditText?.setOnEditorActionListener { _, _, _ ->
            viewModel.getAllPossibleChatsList(true)
            true
        }

        binding?.friendsButton?.setOnClickListener {
            // Both buttons are checked before switching, so the handler does nothing once the
            // view's binding is gone.
            if (binding?.clientsButton != null && binding?.friendsButton != null) {
                selectDeselectButton(
                    binding?.friendsButton ?: return@setOnClickListener,
                    binding?.clientsButton ?: return@setOnClickListener,
                    "friends"
                )
            }
        }

        binding?.clientsButton?.setOnClickListener {
            if (binding?.friendsButton != null && binding?.clientsButton != null) {
                selectDeselectButton(
                    binding?.clientsButton ?: return@setOnClickListener,
                    binding?.friendsButton ?: return@setOnClickListener,
                    "clients"
                )
            }
        }
    }

    private fun goToPrivateMessagesFragment(userId: Int, type: CreateChatViewModel.SelectedUserType) {
        // The work runs only while the fragment is at least started, and getConversationId can
        // suspend. A null conversation id means no chat is opened.
        lifecycleScope.launchWhenStarted {
            val conversation = viewModel.getConversationId(userId, type) ?: return@launchWhenStarted
            val action =
                CreateChatFragmentDirections.actionCreateChatFragmentToPrivateMessageFragment(conversation)

            navigateTo(action)
        }
    }

    private fun goToGroupDetailsFragment(group: CoachClientGroup) {
        val action = CreateChatFragmentDirections.actionCreateChatFragmentToGroupDetailsFragment(group)
        navigateTo(action)
    }

    internal fun goToSocialProfileFragment(user: SocialProfile) {
        val action = CreateChatFragmentDirections.actionCreateChatFragmentToSocialProfileFragment(user)
        navigateTo(action)
    }

    internal fun goToClientDetailsFragment(profile: SocialProfile) {
        // Converting the profile and navigating are done in a coroutine that waits until the
        // fragment is started, as for private messages.
        lifecycleScope.launchWhenStarted {
            val user = profile.toUserRead()
            val action =
                CreateChatFragmentDirections.actionCreateChatFragmentToClientDetailsFragment(user)

            navigateTo(action)
        }
    }
}
