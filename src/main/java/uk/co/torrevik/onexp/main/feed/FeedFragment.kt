/*
 * Shows the home feed: a paged list of posts, bookings, lessons, invites and other events, plus
 * role-dependent shortcut buttons and an upcoming-booking card. Feed data flows one way. The view
 * model publishes FeedState values through LiveData, observeState applies each one to the shared
 * FeedAdapter, and then it resets the state to idle. Taps on feed items come back through adapter
 * callbacks, which navigate, start intents, open dialogs or call view-model actions. The profile
 * header and the upcoming bookings are fetched straight from the API in lifecycleScope coroutines.
 * Their results write through the nullable binding, so they do nothing if the view has already
 * been destroyed.
 */
package uk.co.torrevik.onexp.main.feed

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.SwitchUserAdapter
import uk.co.torrevik.onexp.app.insets.InitialDimens
import uk.co.torrevik.onexp.app.insets.updateMargin
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.toLocalDateTime
import uk.co.torrevik.onexp.databinding.DialogSwitchUsersBinding
import uk.co.torrevik.onexp.databinding.FragmentFeedBinding
import uk.co.torrevik.onexp.main.clients.invites.InviteResponseBottomSheetDialog
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity

/**
 * Hilt injects this fragment's dependencies. The view model and the adapter belong to the fragment
 * instance, while the view binding only lives between onCreateView and onDestroyView.
 */
@AndroidEntryPoint(Fragment::class)
class FeedFragment : Hilt_FeedFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through ?. because
     * coroutines and callbacks can finish after the view is gone.
     */
    private var binding: FragmentFeedBinding? = null

    /**
     * Scoped to this fragment, so the feed state survives view recreation, for example while
     * another destination is on top.
     */
    internal val viewModel: FeedViewModel by viewModels()
    /**
     * Created once per fragment and attached again to each new RecyclerView, so it keeps its list
     * across view recreation.
     */
    private val feedAdapter = FeedAdapter()
    /**
     * lateinit, and only assigned in onCreateOptionsMenu. Nothing may read it before the menu has
     * been created.
     */
    private lateinit var textViewBadge: TextView
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. The media click callback uses it to launch
     * MediaMarkupActivity. Only a RESULT_OK reply that carries a "media" extra leads on to the
     * new-post screen with that media attached. Cancelled results and results without media are
     * ignored.
     */
    private val startMediaMarkupActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data
        if (data != null && data.hasExtra("media")) {
            val media = data.getParcelableExtra<Media>("media")
            val action = FeedFragmentDirections.actionFeedDestinationToNewSocialPostFragment(media)
            navigateTo(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both directions use the same fade-through, so entering and leaving this screen animate
        // the same way.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeedBinding.inflate(inflater, container, false)
        // Without this call, onCreateOptionsMenu below is never invoked, and the notification
        // badge is never created.
        setHasOptionsMenu(true)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive by the
        // fragment, which outlives it.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing true asks for a fresh first page. The scroll listener passes false to ask for
        // more items.
        viewModel.getFeedList(true)
        initRecyclerView()
        observeState()
        initSwipeLayout()
        initTopButtons()
        setOnFeedClickListeners()
        setOnClickListeners()
        // Runs after initTopButtons, so for non-coaches the 10x550 layout params set in
        // loadUpcomingBookings replace the 10x400 ones set there.
        loadUpcomingBookings()
        // Fills the welcome header from the current user. An unsuccessful response leaves it
        // unchanged, and thrown errors are only logged.
        lifecycleScope.launch {
            try {
                val user = OneXpApplication.api.getUser()
                if (!user.isSuccessful)
                    return@launch
                user.body()?.let {
                    binding?.profileImg?.loadOrDefault(it.image, R.drawable.default_coach_icon)
                    binding?.welcomeBackNameText?.text = it.firstName
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun observeState() {
        // LiveData hands the latest state to a new observer. That is why every consumed one-shot
        // state is followed by setIdleState: otherwise it would be replayed, for example showing
        // the error dialog again, when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeRefreshLayout?.isRefreshing = state is FeedViewModel.FeedState.Loading
            when (state) {
                is FeedViewModel.FeedState.Failure -> {
                    Timber.d("Error loading feed items: ${state.msg}")
                    // A null message still opens the dialog, with an empty string as the text.
                    showErrorDialog(requireContext(), state.msg ?: "")
                    viewModel.setIdleState()
                }
                is FeedViewModel.FeedState.FeedRefreshed -> {
                    val list = state.newList
                    feedAdapter.setFeedList(list)
                    // A full rebind, because the refreshed list may differ anywhere. The empty
                    // view below is shown only when the new list has no items.
                    feedAdapter.notifyDataSetChanged()
                    binding?.emptyViewLayout?.txvEmpty?.text = getString(R.string.no_items_found)
                    binding?.emptyViewLayout?.root.setVisibility(list.isEmpty())
                    viewModel.setIdleState()
                }
                is FeedViewModel.FeedState.AdditionalFeedItemsLoaded -> {
                    // Must be read before setFeedList. With 20 items already shown and 10 new
                    // ones, previousSize is 20, and positions 20 to 29 are announced as inserted.
                    val previousSize =
                        feedAdapter.getFeedList().size
                    feedAdapter.setFeedList(state.newList)
                    feedAdapter.notifyItemRangeInserted(previousSize, state.newItemsSize)
                    viewModel.setIdleState()
                }
                is FeedViewModel.FeedState.SocialPostLikeStatusChanged -> {
                    // Only the posts whose like state changed are rebound, so the rest of the list
                    // keeps its scroll position and animations.
                    feedAdapter.setFeedList(state.newList)
                    for (modifiedPostIndex in state.modifiedIndexes) {
                        feedAdapter.notifyItemChanged(modifiedPostIndex)
                    }
                    viewModel.setIdleState()
                }
                is FeedViewModel.FeedState.SocialPostShared -> showToast(R.string.post_shared_successfully)
                is FeedViewModel.FeedState.SocialPostDeleted -> {
                    showToast(R.string.post_deleted_successfully)
                    // A deletion reloads the whole feed from the first page rather than removing
                    // the row locally. The same is done after answering a team invite.
                    viewModel.getFeedList(true)
                }
                is FeedViewModel.FeedState.TeamInviteAnswered -> {
                    showToast(state.msg)
                    viewModel.getFeedList(true)
                }
                is FeedViewModel.FeedState.Idle,
                is FeedViewModel.FeedState.Loading -> {
                    Unit
                }
            }
        }
    }

    fun initRecyclerView() {
        // Captured once when the listener is built. If it is missing or not a LinearLayoutManager,
        // onScrolled returns early and no further pages are requested.
        val layoutManager = binding?.feedRecyclerView?.layoutManager
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisible =
                    (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                // load the next page once the end of the list is reached
                if (lastVisible == feedAdapter.itemCount - 1) {
                    viewModel.getFeedList(false)
                }
            }
        }
        binding?.feedRecyclerView?.let {
            it.adapter = feedAdapter
            it.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Connects every adapter callback to its handler. Most lead to a navigation action, some to
     * external intents, and a few (like, delete, join stream) to view-model calls.
     */
    private fun setOnFeedClickListeners() {
        // setup booking click
        feedAdapter.setOnBookingClickListener { eventList ->
            val action = FeedFragmentDirections.actionFeedDestinationToBookingDetailFragment(
                eventList
            )
            findNavController().navigate(action)
        }

        // setup lesson click
        feedAdapter.setOnLessonClickListener { eventList ->
            val action =
                FeedFragmentDirections.actionFeedDestinationToLessonDetailFragment(eventList)
            findNavController().navigate(action)
        }

        // setup live lesson click
        feedAdapter.setOnLiveLessonClickListener { eventDetail ->
            val liveDataObject = viewModel.joinLiveStream(eventDetail)
            // The join details open the live stream screen.
            liveDataObject.observe(viewLifecycleOwner) { response ->
                FeedFragmentLiveStreamJoinResponseHandler(this).invoke(response)
            }
        }

        feedAdapter.setOnPaymentRequestClickListener { paymentRequest ->
            Timber.d("PaymentRequest is $paymentRequest")
            val action =
                FeedFragmentDirections.actionFeedDestinationToClientBookingPaymentDestination(
                    paymentRequest
                )
            findNavController().navigate(action)
        }

        // Videos open in MediaMarkupActivity through the result launcher, so a returned media can
        // start a new post. Images open in the document viewer. Any other type does nothing.
        feedAdapter.setOnMediaClickListener { media ->
            if (media.type == "Video") {
                val intent =
                    Intent(
                        activity,
                        MediaMarkupActivity::class.java
                    )
                intent.putExtra("video", true)
                intent.putExtra("uri", media.file)
                Timber.d("Media selected: $media")
                Timber.d("MediaMarkupActivity: setting uri: ${media}.file")
                startMediaMarkupActivity.launch(intent)
            } else if (media.type == "Image") {
                val action =
                    FeedFragmentDirections.actionFeedDestinationToViewFeedDocumentDestination(media)
                findNavController().navigate(action)
            }
        }
        // Documents use the same viewer destination as images.
        feedAdapter.setOnDocumentClickListener { media ->
            val action =
                FeedFragmentDirections.actionFeedDestinationToViewFeedDocumentDestination(media)
            findNavController().navigate(action)
        }

        feedAdapter.setOnTeamInviteClicked { invite ->
            val inviteDialog = InviteResponseBottomSheetDialog().apply {
                showNoteTxt = false
                listener = FeedFragmentInviteResponseListener(this@FeedFragment, invite, this)
            }
            // Shown on the activity's fragment manager rather than the child one.
            inviteDialog.show(requireActivity().supportFragmentManager, "inviteDialogTag")
        }
        feedAdapter.setOnReplyClickListener { chat, showReplies ->
            val action = FeedFragmentDirections.actionFeedDestinationToChatRepliesFragment(
                chat,
                showReplies
            )
            findNavController().navigate(action)
        }

        feedAdapter.setOnClientRequestClick {
            // Opens the clients screen with fixed arguments rather than data from the tapped item.
            val action = FeedFragmentDirections.actionFeedDestinationToClientsFragment("", 1)
            findNavController().navigate(action)
        }
        feedAdapter.setOnFriendRequestAcceptedClick {
            // Only the id of the tapped entry is carried into a new SocialProfile. A null entry
            // leaves the click without effect.
            val socialProfile = it?.let { read -> SocialProfile(read.id) } ?: return@setOnFriendRequestAcceptedClick
            val action = FeedFragmentDirections.actionFeedDestinationToSocialProfileFragment(
                socialProfile
            )
            findNavController().navigate(action)
        }

        feedAdapter.setOnNewFriendEventClick {
            val action =
                FeedFragmentDirections.actionFeedDestinationToFriendsParentDestination(1)
            findNavController().navigate(action)
        }

        feedAdapter.setOnFollowEventClick {
            val action =
                FeedFragmentDirections.actionFeedDestinationToFollowersParentDestination()
            findNavController().navigate(action)
        }

        feedAdapter.setOnPostClickedListener { post, comment ->
            val action =
                FeedFragmentDirections.actionFeedDestinationToSocialPostDetailsDestination(
                    post,
                    comment
                )
            navigateTo(action)
        }

        feedAdapter.setOnHealthEventClick {
            // Coaches and clients see different health-sharing screens, chosen from the stored
            // user type.
            val actionDestinationId: Int = if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                R.id.action_feedDestination_to_coachHealthSharingFragment
            } else {
                R.id.action_feedDestination_to_clientHealthSharingFragment
            }
            navigateTo(actionDestinationId)
        }

        feedAdapter.setOnPostLikedListener {
            // The result comes back as SocialPostLikeStatusChanged, which rebinds only the changed
            // rows.
            viewModel.toggleSocialPostLikeStatus(it)
        }

        feedAdapter.setOnPostFeedSharedListener { post ->
            val action =
                FeedFragmentDirections.actionFeedDestinationToRepostSocialPostFragment(post)
            navigateTo(action)
        }

        feedAdapter.setOnAvailabilityInviteClicked { availability ->
            navigateTo(
                FeedFragmentDirections.actionFeedDestinationToAvailabilityDetailsFragment(
                    availability
                )
            )
        }

        feedAdapter.setOnPostOptionsClicked { post ->
            showPostOptionDialog(post)
        }

        // Same ACTION_SEND plain-text chooser as sharePost, carrying the post's shareUrl.
        feedAdapter.setOnPostLinkSharedListener { post ->
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, post.shareUrl)
            }
            val chooserIntent = Intent.createChooser(intent, getString(R.string.share_post_using))
            startActivity(chooserIntent)
        }

        feedAdapter.setOnCallClicked {
            // A finished call shows a toast instead of opening the calling screen. Otherwise the
            // call's video flag and channel name are passed on.
            if (it.finished) {
                showToast(R.string.call_ended)
                return@setOnCallClicked
            }
            navigateTo(
                FeedFragmentDirections.actionFeedDestinationToCallingFragment(
                    -1,
                    false,
                    it.video,
                    it.channelName
                )
            )
        }

        feedAdapter.setOnChatMessageClickListener { conversation ->
            conversation?.let {
                val action = FeedFragmentDirections.actionFeedDestinationToPrivateMessageFragment(it)
                findNavController().navigate(action)
            }
        }

        feedAdapter.setOnLinkClicked {
            // The clicked string is parsed as given and handed to whichever app handles
            // ACTION_VIEW for it.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(it)
            startActivity(intent)
        }

        feedAdapter.setOnYoutubeVideoClicked { videoId ->
            val ytWatchUrl = "http://www.youtube.com/watch?v=$videoId"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ytWatchUrl)))
        }

        feedAdapter.setOnBookmarked { post, saveImg ->
            savePost(post, saveImg)
        }

        feedAdapter.setOnOnlineLessonClicked {
            val userType = OneXpApplication.sharedPrefs.userType
            // A null user type counts as not a coach and takes the client branch.
            if (userType?.isCoach == true) {
                // coaches go straight to the lesson-instructions screen
                val action = FeedFragmentDirections.actionFeedDestinationToOnlineLessonsInstructionsFragment(it)
                navigateTo(action)
            } else {
                // user is client, just forward them onto the lesson-instructions screen (if feedback(s) aren't in place already)
                if (it.clientFeedbackMedia == null) {
                    // in this case the client has uploaded no content, so just forward them onto the lesson-instructions screen
                    val action = FeedFragmentDirections.actionFeedDestinationToOnlineLessonsInstructionsFragment(it)
                    navigateTo(action)
                    return@setOnOnlineLessonClicked
                }

                // otherwise open the coach's feedback video
                val coachFeedback = it.coachFeedbackMedia
                // When the client has uploaded feedback but the coach has not yet replied, the tap
                // does nothing.
                if (coachFeedback != null) {
                    // Started with startActivity rather than the result launcher, so no result
                    // comes back to the new-post flow. The coach feedback is copied field by field
                    // into a Media passed as the "media" extra.
                    val intent = Intent(activity, MediaMarkupActivity::class.java)
                    intent.putExtra("video", true)
                    intent.putExtra("uri", coachFeedback.file)
                    intent.putExtra(
                        "media",
                        Media(
                            coachFeedback.id,
                            coachFeedback.file,
                            coachFeedback.name,
                            coachFeedback.thumbnail,
                            coachFeedback.createdAt,
                            type = coachFeedback.type,
                            creatorId = coachFeedback.creatorId,
                        )
                    );
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The position passed as which follows the order of the options array: 0 shares, 1 reports, 2
     * deletes. Reordering the strings requires reordering the when branches.
     */
    private fun showPostOptionDialog(post: SocialPost) {
        val options = listOf(
            getString(R.string.share),
            getString(R.string.report),
            getString(R.string.delete)
        ).toTypedArray()

        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.options)
            .setItems(options) { _, which ->
                when (which) {
                    0 -> sharePost(post)
                    // Reporting goes through a reason dialog first. reportPost only runs if the
                    // user presses the report button.
                    1 -> showReportDialog { reason -> reportPost(reason, post) }
                    2 -> showPostDeletionConfirmationDialog(post)
                }
            }
            .show()
    }

    /**
     * Opens a confirmation with an empty title. Deletion only starts on confirm, and success
     * arrives as SocialPostDeleted, which reloads the feed.
     */
    private fun showPostDeletionConfirmationDialog(post: SocialPost) {
        showConfirmDialog(
            requireActivity(),
            "",
            getString(R.string.delete_social_post_q),
            getString(R.string.delete),
            getString(R.string.cancel),
            {
                viewModel.deleteSocialPost(post)
            }
        )
    }

    private fun sharePost(post: SocialPost) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, post.shareUrl)
        }
        val chooserIntent = Intent.createChooser(intent, getString(R.string.share_post_using))
        startActivity(chooserIntent)
    }

    /**
     * A bookmarked value of null is treated as not bookmarked, so the tap bookmarks the post. Both
     * paths run in lifecycleScope and also receive the icon view.
     */
    private fun savePost(post: SocialPost, saveImg: ImageView) {
        val postId = post.id
        if (post.bookmarked == true) {
            lifecycleScope.launch {
                unbookmarkPostInFeed(postId, saveImg, post)
            }
        } else {
            lifecycleScope.launch {
                bookmarkPostInFeed(postId, saveImg, post)
            }
        }
    }

    /**
     * The text field sits inside a FrameLayout so it has a parent whose layout params can carry
     * the margins set by updateMargin.
     */
    private fun showReportDialog(action: (String) -> Unit) {
        val optionDesc = FrameLayout(requireActivity())
        val txtOptionDesc = TextInputEditText(requireActivity())
        txtOptionDesc.hint = getString(R.string.reason)
        optionDesc.addView(txtOptionDesc)
        txtOptionDesc.updateMargin(InitialDimens(0, 0, 0, 0), 32, 8, 32, 32)
        val builder = MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.report_reason)
            .setView(optionDesc)
            .setPositiveButton(R.string.report) { _, _ ->
                action(txtOptionDesc.text?.toString() ?: "")
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
        builder.show()
    }

    /**
     * Sends the report in a coroutine on the fragment's lifecycleScope, so it is cancelled if the
     * fragment is destroyed first.
     */
    internal fun reportPost(reason: String, post: SocialPost) {
        val postId = post.id
        lifecycleScope.launch {
            reportPostInFeed(postId, reason)
        }
    }

    /**
     * The stored user type decides which shortcut set stays visible: coaches lose the client
     * buttons and the welcome header, everyone else loses the coach buttons.
     */
    private fun initTopButtons() {
        if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
            binding?.coachesButton?.hide()
            binding?.bookSessionBtn?.hide()
            binding?.onlineLessonsButton?.hide()
            binding?.myMediaBtn?.hide()
            binding?.searchFriendsCoachesBtn?.hide()
            binding?.profileImg?.hide()
            binding?.imageView6?.hide()
            binding?.welcomeBackText?.hide()
            binding?.welcomeBackNameText?.hide()

        } else {
            binding?.addClientsBtn?.hide()
            binding?.myMediaBtnCoach?.hide()
            binding?.shopBtn?.hide()
            binding?.addSocialPostBtn?.hide()
            // Invisible rather than gone, so the section keeps the space given by the layout
            // params on the next line.
            binding?.upcomingBookingSection?.invisible()
            binding?.upcomingBookingSection?.layoutParams = RecyclerView.LayoutParams(10, 400)
        }
    }

    private fun initSwipeLayout() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getFeedList(true)
        }
    }

    private fun setOnClickListeners() {
        // If the view is already gone, no listeners are attached.
        binding?.let {
            it.coachesButton.setOnClickListener {
                goToCoachesFragment()
            }
            it.bookSessionBtn.setOnClickListener {
                goToBookSessionFragment()
            }
            it.onlineLessonsButton.setOnClickListener {
                goToOnlineLessonsFragment()
            }
            it.myMediaBtn.setOnClickListener {
                goToMyMediaFragment()
            }
            it.profileImg.setOnClickListener {
                goToSocialProfile()
            }
            // Returning true consumes the long press, so the normal click handler does not also
            // fire.
            it.profileImg.setOnLongClickListener {
                showChangeUserDialog()
                true
            }
            it.searchFriendsCoachesBtn.setOnClickListener {
                searchCoachOrFriends()
            }
            it.addClientsBtn.setOnClickListener {
                goToInviteClientFragment()
            }
            it.myMediaBtnCoach.setOnClickListener {
                goToMyMediaFragment()
            }
            it.shopBtn.setOnClickListener {
                goToShopFragment()
            }
            it.addSocialPostBtn.setOnClickListener { goToNewSocialPostFragment() }
        }

    }

    /**
     * Builds the account switcher from the signed-in users stored in Room.
     */
    private fun showChangeUserDialog() {
        lifecycleScope.launch {
            val usersList = OneXpApplication.room.signedInUserDao().getAllSignedInUsers()
            // The dialog only exists after builder.show(), but the listeners must be created
            // before that. They share this holder, whose element stays null until the last line of
            // the coroutine sets it.
            val dialog = Ref.ObjectRef<AlertDialog?>()
            val context = requireContext()
            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(R.string.choose_account))
            // This local binding is the dialog's layout and hides the fragment's binding field
            // inside the coroutine.
            val binding = DialogSwitchUsersBinding.inflate(layoutInflater, null, false)
            val adapter = SwitchUserAdapter(usersList)
            // Picking another user stores it as current and restarts MainActivity under it.
            adapter.setOnUserSelectListener(FeedFragmentChangeUserSelectionListener(dialog, this@FeedFragment, context))
            // Removing a user asks first; removing the current user also signs out.
            adapter.setOnUserDeleteListener(ChangeUserDeletedAction(dialog, context, this@FeedFragment))
            // Adding an account opens onboarding and then finishes the current activity.
            adapter.setOnAddAccountListener {
                OpenOnboardingAction(context, this@FeedFragment).invoke()
                requireActivity().finish()
            }
            binding.userList.adapter = adapter
            builder.setView(binding.root)
            dialog.element = builder.show()
        }
    }

    private fun goToAddFriendFragment() {
        // Uses the destination's default arguments, unlike the new-friend event, which passes 1.
        val action =
            FeedFragmentDirections.actionFeedDestinationToFriendsParentDestination()
        navigateTo(action)
    }

    private fun goToNewSocialPostFragment() {
        val action = FeedFragmentDirections.actionFeedDestinationToNewSocialPostFragment()
        navigateTo(action)
    }

    private fun goToFindACoachFragment() {
        val action = FeedFragmentDirections.actionFeedDestinationToCoachDiscoveryFragment()
        navigateTo(action)
    }

    private fun goToMyMediaFragment() {
        val action = FeedFragmentDirections.actionFeedDestinationToMediaDestination()
        navigateTo(action)
    }

    private fun goToInviteClientFragment() {
        val action = FeedFragmentDirections.actionFeedDestinationToInviteFragment()
        navigateTo(action)
    }

    private fun goToShopFragment() {
        val action = FeedFragmentDirections.actionFeedDestinationToCoachShopFragment()
        navigateTo(action)
    }

    /**
     * Fetches the user again before choosing a destination. Coaches with a coachingPractice go to
     * the business editor, and everyone else goes to account settings. An unsuccessful response or
     * an empty body leaves the screen unchanged.
     */
    private fun goToSocialProfile() {
        lifecycleScope.launch {
            try {
                val response = OneXpApplication.api.getUser()
                if (!response.isSuccessful) return@launch
                val body = response.body() ?: return@launch
                val action: NavDirections
                // if this is registered as a coach's account then we should open their coach settings fragment
                if (OneXpApplication.sharedPrefs.userType == UserType.COACH && body.coachingPractice != null) {
                    action =
                        FeedFragmentDirections.actionFeedDestinationToCoachEditBusinessFragment()
                    navigateTo(action)
                } else {
                    action =
                        FeedFragmentDirections.actionFeedDestinationToAccountSettingsFragment()
                    navigateTo(action)
                }

            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    }

    private fun goToCoachesFragment() {
        val action = FeedFragmentDirections.actionFeedDestinationToCoachListDestination()
        navigateTo(action)
    }

    private fun goToBookSessionFragment() {
        val action = FeedFragmentDirections.actionFeedDestinationToNewBookingFragment()
        navigateTo(action)
    }

    private fun goToOnlineLessonsFragment() {
        val action = FeedFragmentDirections.actionFeedDestinationToOnlineLessonsFragment()
        navigateTo(action)
    }

    /**
     * A two-button chooser: the positive button leads to friends and the negative button to coach
     * discovery.
     */
    private fun searchCoachOrFriends() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Pick search option")

        // go to friends fragment
        builder.setPositiveButton("Friends") { _, _ ->
            goToAddFriendFragment()
        }

        // go to coach finds
        builder.setNegativeButton("Coaches") { _, _ ->
            goToFindACoachFragment()
        }

        builder.create().show()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.feed_options_menu, menu)

        //Shows badge on startup
        val notificationsMenuItem = menu.findItem(R.id.notificationsOptionItem)
        // A custom action view receives its own clicks, which do not reach onOptionsItemSelected,
        // so it needs its own click listener.
        val actionView = notificationsMenuItem.actionView
        actionView?.setOnClickListener {
            navigateTo(R.id.notificationsFragment)
        }
        // The notification item must have an action view containing text_notification_badge,
        // because this non-null cast throws otherwise.
        textViewBadge = actionView?.findViewById<TextView>(R.id.text_notification_badge) as TextView
        // Must come after the badge lookup above, since the observer writes to textViewBadge.
        setupNotificationsBadge()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Navigates when the menu item id matches a destination in the nav graph. Otherwise the
        // default handling decides.
        return NavigationUI.onNavDestinationSelected(
            item,
            findNavController()
        ) || super.onOptionsItemSelected(item)
    }

    private fun setupNotificationsBadge() {
        with(viewModel) {
            // A count of 0 hides the badge. A count of 3 shows it with the text "3".
            getNotificationsCount().observe(viewLifecycleOwner) { notificationCount ->
                textViewBadge.setVisibility(notificationCount.count != 0)
                textViewBadge.text = notificationCount.count.toString()
            }
        }
    }

    private fun loadUpcomingBookings() {
        // Only coaches fetch bookings. Everyone else gets an invisible section sized 10x550, which
        // overrides the 10x400 set in initTopButtons.
        if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
            lifecycleScope.launch {
                try {
                    val call = OneXpApplication.api.getUpcomingBookings()
                    if (!call.isSuccessful)
                        return@launch

                    val upcomingBookings = call.body() ?: return@launch
                    // An empty list keeps the section invisible but reserves a 10x175 area.
                    if (upcomingBookings.isEmpty()) {
                        binding?.upcomingBookingSection?.invisible()
                        binding?.upcomingBookingSection?.layoutParams =
                            RecyclerView.LayoutParams(10, 175)
                    } else {
                        // Only the first booking in the list is shown, and it is also the one
                        // opened on click.
                        binding?.upcomingBookingSection?.show()
                        binding?.upcomingSessionBottomText?.text =
                            String.format(
                                getString(R.string.upcoming_booking_name_date),
                                upcomingBookings[0].user?.fullName,
                                upcomingBookings[0].bookingTime
                            )
                        binding?.iconImageView?.loadOrDefault(
                            upcomingBookings[0].user?.image,
                            R.drawable.default_coach_icon
                        )
                        binding?.upcomingBookingSection?.setOnClickListener {
                            goToUpComingBooking(upcomingBookings[0])
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        } else {
            binding?.upcomingBookingSection?.invisible()
            binding?.upcomingBookingSection?.layoutParams =
                RecyclerView.LayoutParams(10, 550)
        }
    }

    private fun goToUpComingBooking(booking: uk.co.torrevik.onexp.api.apimodels.Booking) {
        // Wraps the booking in the same EventList shape the feed's booking click uses, with type
        // "booking", so both paths open the same detail screen.
        val eventList = EventList(booking.startDate.toLocalDateTime(), "booking", null, booking)
        val action =
            FeedFragmentDirections.actionFeedDestinationToBookingDetailFragment(eventList)
        navigateTo(action)
    }

}
