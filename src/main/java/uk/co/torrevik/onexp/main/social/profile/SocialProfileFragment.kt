/*
 * Shows another user's social profile and lets the viewer follow, connect, message, call or block
 * them. On view creation the view model's user is seeded from the navigation argument, bound to
 * the layout and refreshed, and the result comes back through the observed user to set buttons,
 * the blocked banner and the menu items. A separate state stream carries one-shot outcomes of view
 * model actions, which become toasts and a profile reload, after which the state is reset to idle.
 * The binding exists only between onCreateView and onDestroyView, so every binding!! access must
 * run inside the view lifecycle.
 */
package uk.co.torrevik.onexp.main.social.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.databinding.FragmentSocialProfileBinding

@AndroidEntryPoint(Fragment::class)
class SocialProfileFragment : Hilt_SocialProfileFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no destroyed view
     * hierarchy; the binding!! calls below rely on it being set.
     */
    private var binding: FragmentSocialProfileBinding? = null
    internal val viewModel by viewModels<SocialProfileViewModel>()
    private val args: SocialProfileFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the options menu callbacks below are never invoked and the block and call
        // items never appear.
        setHasOptionsMenu(true)

        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSocialProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindData()
        observeState()
        observeUserProfile()
        setupViewPagerAndTabs()

        setOnClickListeners()
    }

    private fun bindData() {
        // Seeds from the navigation argument only when the view model has no user yet, so a user
        // already loaded into a surviving view model is not replaced by the argument when the view
        // is recreated.
        if (viewModel.user.value == null) {
            viewModel.user.value = args.user
        }

        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner

        // The refreshed profile arrives through viewModel.user and is rendered by
        // observeUserProfile.
        viewModel.getUserProfile()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            // Each handled outcome ends with setIdleState so that a re-delivered last value does
            // not repeat the toast or reload; Idle itself needs no work.
            if (state is SocialProfileViewModel.SocialProfileState.Idle) {
            } else if (state is SocialProfileViewModel.SocialProfileState.FriendRequestSent) {
                // When the user has neither fullName nor firstName, the toast, reload and idle
                // reset are all skipped and the state stays FriendRequestSent.
                viewModel.user.value?.let {
                    (it.fullName ?: it.firstName)?.let { name ->
                        with(AndroidExtensions) { this@SocialProfileFragment.showToast(getString(R.string.friend_request_sent_to, name)) }

                        viewModel.getUserProfile()
                        viewModel.setIdleState()
                    }
                }
            } else if (state is SocialProfileViewModel.SocialProfileState.FriendRequestPending) {
                with(AndroidExtensions) { this@SocialProfileFragment.showToast(R.string.friend_request_pending) }
                viewModel.setIdleState()
            } else if (state is SocialProfileViewModel.SocialProfileState.UserFollowed || state == SocialProfileViewModel.SocialProfileState.UserUnfollowed || state == SocialProfileViewModel.SocialProfileState.UserUnfriended) {
                viewModel.getUserProfile()
                viewModel.setIdleState()
            } else if (state is SocialProfileViewModel.SocialProfileState.UserBlocked) {
                with(AndroidExtensions) { this@SocialProfileFragment.showToast(R.string.user_blocked_successfully) }
                viewModel.getUserProfile()
                viewModel.setIdleState()
            }
        }
    }

    private fun observeUserProfile() {
        viewModel.user.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            // The banner is only shown here, never hidden, so it stays visible for the life of
            // this view once a blocked user is observed.
            if (user.blocked) {
                with(AndroidExtensions) { binding!!.blockedLayout.show() }
                binding!!.blockedTxt.text = getString(R.string.you_cant_follow_or_see_user_posts, user.fullName)
            }

            with(AndroidExtensions) { binding!!.buttonsLayout.setVisibility(!user.isMe) }

            // following=true always gives "unfollow"; following=false with followedBy=true gives
            // "follow back"; both false gives "follow".
            binding!!.followBtn.text =
                if (user.following) {
                    getString(R.string.unfollow)
                } else {
                    if (user.followedBy) {
                        getString(R.string.follow_back)
                    } else {
                        getString(R.string.follow)
                    }
                }

            // Visible when the user is discoverable or already a friend; for the label, friends
            // wins over a pending request, and otherwise the text is "connect".
            with(AndroidExtensions) { binding!!.connectBtn.setVisibility(user.discoverable || user.friends) }
            binding!!.connectBtn.text =
                when {
                    user.friends -> {
                        getString(R.string.disconnect)
                    }

                    user.friendRequestPending -> {
                        getString(R.string.pending)
                    }

                    else -> {
                        getString(R.string.connect)
                    }
                }
        }
    }

    private fun setOnClickListeners() {
        binding!!.connectBtn.setOnClickListener {
            // Removing a friend goes through a confirmation dialog, while sending a request calls
            // the view model directly.
            if (viewModel.user.value?.friends == true) {
                showFriendDeletionDialog()
            } else {
                viewModel.toggleFriendStatus()
            }
        }

        binding!!.followBtn.setOnClickListener {
            viewModel.toggleUserProfileFollowing()
        }

        binding!!.messageBtn.setOnClickListener {
            // The block waits until the fragment is at least started; a null conversation id means
            // nothing happens.
            lifecycleScope.launchWhenStarted {
                val conversationId = viewModel.getConversationId()
                if (conversationId == null) return@launchWhenStarted
                goToChatScreen(conversationId)
            }
        }
    }

    private fun showFriendDeletionDialog() {
        val user = viewModel.user.value ?: return
        showConfirmDialog(
            requireContext(),
            getString(R.string.unfriend_user_q),
            user.fullName ?: user.firstName,
            getString(R.string.disconnect),
            getString(R.string.cancel),
            posClickListener = {
            viewModel.toggleFriendStatus()
        })
    }

    internal fun goToChatScreen(conversation: Conversation) {
        val action =
            SocialProfileFragmentDirections.actionSocialProfileDestinationToPrivateMessageFragment(conversation)
        findNavController().navigate(action)
    }

    private fun setupViewPagerAndTabs() {
        // Returns before attaching an adapter if the view or the user is not yet available.
        val viewPager = binding?.viewPager ?: return
        val tabs = binding?.tabsLayout ?: return
        val user = viewModel.user.value ?: return

        // The user id is read once here, so later changes to viewModel.user do not rebuild the
        // pager.
        viewPager.adapter = ViewPager2Adapter(this, user.id)
        TabLayoutMediator(tabs, viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.feed)
                }
            }
        }.attach()

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Keeps the pager in sync with the selected tab
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.social_profile_menu, menu)

        // Each menu creation adds an observer tied to the view lifecycle, so item visibility
        // follows later user updates.
        viewModel.user.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            // Blocking is offered for every user except the viewer themself.
            menu.findItem(R.id.blockMenuBtn).isVisible = !user.isMe
            // Calling is offered only for another user who is already a friend.
            menu.findItem(R.id.callMenuBtn).isVisible = !user.isMe && user.friends
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.blockMenuBtn -> {
                // The outcome is reported through the state stream as UserBlocked.
                viewModel.blockUser()
            }
            R.id.callMenuBtn -> {
                showCallingDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showCallingDialog() {
        val user = viewModel.user.value ?: return
        val items = arrayOf(
            getString(R.string.video_call),
            getString(R.string.voice_call),
            getString(R.string.cancel)
        )

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(user.fullName ?: user.firstName)
        // Index 2, cancel, matches neither branch and only dismisses the dialog.
        builder.setItems(items) { dialog, i ->
            when (i) {
                0 -> {
                    goToCallingScreen(isVideo = true)
                }
                1 -> {
                    goToCallingScreen(isVideo = false)
                }
            }
            dialog.dismiss()
        }
        builder.show()
    }

    private fun goToCallingScreen(isVideo: Boolean) {
        // Uses the id from the navigation argument rather than the view model's current user.
        val action =
            SocialProfileFragmentDirections.actionSocialProfileDestinationToCallingFragment(
                args.user.id,
                false,
                isVideo,
                null
            )
        with(AndroidExtensions) { this@SocialProfileFragment.navigateTo(action) }
    }

    class ViewPager2Adapter(fr: Fragment, userId: Int) : FragmentStateAdapter(fr) {
        /**
         * The page fragments are built once when the adapter is created, so getItemCount is 1 and
         * createFragment returns that same instance for position 0.
         */
        val fragments = listOf(SocialProfilePostsFragment.newInstance(userId))

        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
}
