/*
 * Shows the user's notifications in a paged, swipe-to-refresh list and opens the matching screen,
 * activity or dialog when one is tapped. The view model drives the list: the fragment observes its
 * state, puts each new list into the adapter with a matching change notification, then calls
 * setIdleState so that event is not applied a second time when the view is recreated and observes
 * again. A tap first asks the view model to mark the item read, then branches on the
 * notification's key string, and sometimes also on which fields are non-null and on the stored
 * user type.
 */
package uk.co.torrevik.onexp.main.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.Notification
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.toLocalDateTime
import uk.co.torrevik.onexp.databinding.FragmentNotificationsBinding
import uk.co.torrevik.onexp.main.clients.invites.InviteResponseBottomSheetDialog
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity
import uk.co.torrevik.onexp.main.notifications.NotificationsViewModel.NotificationsState.AdditionalNotificationsLoaded
import uk.co.torrevik.onexp.main.notifications.NotificationsViewModel.NotificationsState.Error
import uk.co.torrevik.onexp.main.notifications.NotificationsViewModel.NotificationsState.Idle
import uk.co.torrevik.onexp.main.notifications.NotificationsViewModel.NotificationsState.Loading
import uk.co.torrevik.onexp.main.notifications.NotificationsViewModel.NotificationsState.NotificationDeleted
import uk.co.torrevik.onexp.main.notifications.NotificationsViewModel.NotificationsState.NotificationRead
import uk.co.torrevik.onexp.main.notifications.NotificationsViewModel.NotificationsState.NotificationsRefreshed
import uk.co.torrevik.onexp.main.notifications.NotificationsViewModel.NotificationsState.TeamInviteAnswered
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class NotificationsFragment: Hilt_NotificationsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null-safe call
     * and does nothing while no view exists.
     */
    private var binding: FragmentNotificationsBinding? = null
    /**
     * Owned by the fragment rather than the view, so it survives view recreation; its list is
     * always replaced as a whole from the view model's states.
     */
    private val notifsAdapter = NotificationAdapter()
    val viewModel: NotificationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here stops the fragment from holding the destroyed view
        // hierarchy; callbacks that arrive later see null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the state is observed, so the first state delivered
        // already has an adapter to update.
        initRecyclerView()
        observeState()
        swipeToRefresh()

        // The outcome is not handled here; it comes back through the observed state like every
        // other list change.
        binding?.btnMarkAll?.setOnClickListener {
            viewModel.markAllAsRead()
        }
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, before
        // binding is nulled.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            binding?.swipeRefreshLayout?.isRefreshing = state == Loading
            when(state) {
                is Error -> {
                    Timber.d("Error loading notifications: ${state.msg}")
                    Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                    // Resetting to Idle after handling keeps the error toast from showing again
                    // when the observer reattaches.
                    viewModel.setIdleState()
                }
                Loading -> {}
                is NotificationDeleted -> {
                    // Old list and index are read before the swap because the deleted item is no
                    // longer in newList; indexOf gives -1 if it is absent.
                    val oldList = notifsAdapter.list
                    val index = oldList.indexOf(state.deletedNotif)
                    binding?.emptyViewLayout?.root?.run {
                        // The empty placeholder shows exactly when the new list has no items.
                        setVisibility(state.newList.isEmpty())
                    }
                    notifsAdapter.list = state.newList
                    notifsAdapter.notifyItemRemoved(index)
                    // Rows after the removed one shift up, so they are rebound; the click and
                    // delete listeners then receive current positions.
                    notifsAdapter.notifyItemRangeChanged(index, oldList.size)
                    viewModel.setIdleState()
                }
                is NotificationRead -> {
                    val oldList = notifsAdapter.list
                    // The row is located in the old list, which still holds the notification the
                    // click passed to the view model.
                    val index = oldList.indexOf(state.readNotif)
                    binding?.emptyViewLayout?.root?.run {
                        setVisibility(state.newList.isEmpty())
                    }
                    notifsAdapter.list = state.newList
                    // Only the one row changes, so only that row is rebound.
                    notifsAdapter.notifyItemChanged(index)
                    viewModel.setIdleState()
                }
                is NotificationsRefreshed -> {
                    binding?.emptyViewLayout?.root?.run {
                        setVisibility(state.newList.isEmpty())
                    }
                    notifsAdapter.list = state.newList
                    // A refresh can change any row, so the whole list is redrawn rather than
                    // diffed.
                    notifsAdapter.notifyDataSetChanged()
                    viewModel.setIdleState()
                }
                is AdditionalNotificationsLoaded -> {
                    // The size is taken before the swap because new items are appended at the end;
                    // for example, 20 shown plus a page of 10 inserts positions 20 to 29.
                    val oldSize = notifsAdapter.list.size
                    notifsAdapter.list = state.newList
                    notifsAdapter.notifyItemRangeInserted(oldSize, state.newItemsSize)
                    viewModel.setIdleState()
                }
                Idle -> {}
                is TeamInviteAnswered -> {
                    showToast(state.msg)
                    // The same call as swipe-to-refresh, so after an invite answer the list
                    // reloads in full; this branch does not call setIdleState itself.
                    viewModel.getNotifications(true)
                }
            }
        })
    }

    private fun initRecyclerView() {
        binding?.notificationRecyclerView?.run {
            // Assumes the layout gives the RecyclerView a LinearLayoutManager; any other manager
            // makes this cast throw.
            val manager = layoutManager as LinearLayoutManager
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(manager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // The page and count arguments are ignored; false marks an append, unlike the
                    // refresh calls, which pass true.
                    viewModel.getNotifications(false)
                }
            })
            adapter = notifsAdapter
        }

        notifsAdapter.setOnClickListener { notif, position ->
            viewModel.markNotificationAsRead(notif)
            openAppropriateScreenForNotification(notif)
        }

        notifsAdapter.setOnDeleteListener { notif, position ->
            viewModel.deleteNotification(notif)
        }
    }

    private fun swipeToRefresh() {
        // The spinner is cleared by the observer, which shows it only while the state is Loading.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getNotifications(true)
        }
    }

    private fun openAppropriateScreenForNotification(notification: Notification) {
        Timber.d("Notification clicked $notification")
        // Keys are matched as exact strings; a key with no branch, or the empty FeedReply branch,
        // does nothing beyond the read request.
        when(notification.key) {
            "Comment", "Like" -> {
                // Nothing happens without a post; the comment may be null and is passed on as is.
                notification.post?.run {
                    val comment = notification.comment
                    val action = NotificationsFragmentDirections.actionNotificationsFragmentToSocialPostDetailsDestination(
                        this, comment)
                    navigateTo(action)
                }
            }
            "Follow", "FriendRequestAccepted" -> {
                notification.fromUser?.let { user ->
                    val socialProfile = SocialProfile(user.id)
                    val directions = NotificationsFragmentDirections
                        .actionNotificationsFragmentToSocialProfileFragment(socialProfile)
                    navigateTo(directions)
                }
            }
            "Chats" -> {
                val action = NotificationsFragmentDirections
                    .actionNotificationsFragmentToChatsScreenDestination()
                navigateTo(action)
            }
            "FeedReply" -> {

            }
            "FriendRequest" -> {
                val action = NotificationsFragmentDirections
                    .actionNotificationsFragmentToFriendsParentDestination(1)
                navigateTo(action)
            }
            "Youtube" -> {
                // The video id is placed into a watch URL and opened with ACTION_VIEW, so the
                // system picks the app that handles it.
                val uri = Uri.parse("http://www.youtube.com/watch?v=${notification.youtubeId}")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            "Notification" -> {
                // Checks run in order and the first non-null field wins: booking, then media, then
                // payment request, then chat; if all are null, nothing opens.
                when {
                    notification.booking != null -> {
                        // The booking's start date, converted to a LocalDateTime, becomes the
                        // first EventList argument, together with the booking itself.
                        notification.booking.startDate.toLocalDateTime().run {
                            findNavController().navigate(
                                NotificationsFragmentDirections
                                    .actionNotificationsFragmentToBookingDetailFragment(
                                        EventList(this, "booking", null, notification.booking)
                                    )
                            )
                        }
                    }

                    notification.media != null -> {
                        // Media type must equal "Video" or "Image" exactly; any other type opens
                        // nothing.
                        if (notification.media.type == "Video") {
                            // should open video playback
                            Intent(activity, MediaMarkupActivity::class.java).run {
                                putExtra("video", true)
                                // The video flag and the file are the only extras here; the
                                // online-lesson branch below also passes a Media object.
                                putExtra("uri", notification.media.file)
                                startActivity(this)
                            }
                        } else if (notification.media.type == "Image") {
                            findNavController().navigate(
                                NotificationsFragmentDirections
                                    .actionNotificationsFragmentToViewFeedDocumentFragment(notification.media)
                            )
                        }
                    }

                    notification.paymentRequest != null -> {
                        findNavController().navigate(
                            NotificationsFragmentDirections.
                            actionNotificationsFragmentToBookingPaymentFragment(notification.paymentRequest)
                        )
                    }

                    // The chat is non-null here because the condition just checked it.
                    notification.message?.chat != null -> {
                        val directions = NotificationsFragmentDirections.
                        actionNotificationsFragmentToMessagingFragment(notification.message.chat)
                        findNavController().navigate(directions)
                    }
                }
            }
            "VideoLink" -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // The link is parsed as given and handed to the system viewer; the VideoLink and
                // Link keys behave the same.
                intent.data = Uri.parse(notification.link)
                startActivity(intent)
            }
            "Link" -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(notification.link)
                startActivity(intent)
            }
            "ShopPurchase" -> {
                // Only clients have a destination; other user types ignore this key.
                if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
                    val action = NotificationsFragmentDirections
                        .actionNotificationsFragmentToClientPurchasesFragment()
                    findNavController().navigate(action)
                }
            }
            "OnlineLesson" -> {
                // Coaches always go to the instructions page; clients go there too until they have
                // submitted feedback media.
                notification.onlineLesson?.let { lesson ->
                    if (OneXpApplication.sharedPrefs.userType?.isCoach == true) {
                        // coach: open the lesson instructions page
                        val action = NotificationsFragmentDirections
                            .actionNotificationsFragmentToOnlineLessonsInstructionsFragment(lesson)
                        navigateTo(action)
                    } else {
                        // Order matters for clients: missing client feedback is checked first, so
                        // coach feedback is opened only once the client's feedback exists.
                        when {
                            // no client feedback yet, open instructions page
                            lesson.clientFeedbackMedia == null -> {
                                val action = NotificationsFragmentDirections
                                    .actionNotificationsFragmentToOnlineLessonsInstructionsFragment(lesson)
                                navigateTo(action)
                            }
                            // coach feedback available, open video playback
                            lesson.coachFeedbackMedia != null -> {
                                // Inside run the coach media is the receiver, so id, file, name,
                                // thumbnail, createdAt and creatorId are its fields, copied into
                                // the Media model passed as an extra.
                                lesson.coachFeedbackMedia.run {
                                    Intent(activity, MediaMarkupActivity::class.java).run {
                                        putExtra("video", true)
                                        putExtra("uri", file)
                                        putExtra(
                                            "media",
                                            Media(id, file, name, thumbnail, createdAt,
                                                type = lesson.coachFeedbackMedia.type, creatorId = creatorId)
                                        )
                                        startActivity(this)
                                    }
                                }
                            }
                            // otherwise there is nothing to open
                        }
                    }
                }
            }
            "TeamRequest" -> {
                val inviteDlg = InviteResponseBottomSheetDialog()
                // The note field is hidden, so onReject's note is not used.
                inviteDlg.showNoteTxt = false
                inviteDlg.listener = object: InviteResponseBottomSheetDialog.InviteResponseListener {
                    override fun onAccept() {
                        // With no team invite the handler returns early and the dialog stays open;
                        // answers come back as TeamInviteAnswered.
                        viewModel.acceptTeamInvite(notification.teamInvite ?: return)
                        inviteDlg.dismiss()
                    }

                    override fun onReject(note: String?) {
                        viewModel.declineTeamInvite(notification.teamInvite ?: return)
                        inviteDlg.dismiss()
                    }
                }
                inviteDlg.show(
                    requireActivity().supportFragmentManager,
                    "inviteDialog"
                )
            }
            "Call", "BookingCancelled" -> {
                // Both keys share a branch, so the key is checked again to split them.
                if (notification.key == "BookingCancelled") {
                    // Non-client users get nothing for a cancelled booking.
                    if (OneXpApplication.sharedPrefs.userType != UserType.CLIENT) return
                    findNavController().navigate(
                        NotificationsFragmentDirections.actionNotificationsFragmentToSessionBalancesFragment()
                    )
                } else {
                    val call = notification.call
                    // Only a call that has not finished is joined, using its video flag and
                    // channel name; a finished or missing call shows a toast.
                    if (call != null && !call.finished) {
                        val directions = NotificationsFragmentDirections
                            .actionNotificationsFragmentToCallingFragment(-1, false, call.video, call.channelName)
                        navigateTo(directions)
                    } else {
                        showToast(R.string.call_ended)
                    }
                }
            }
            "ClientRequest" -> {
                // Clients always go to the coach list; coaches go to the clients screen only when
                // the title is exactly "New Client Request"; other user types do nothing.
                if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
                    val directions = NotificationsFragmentDirections.actionNotificationsFragmentToCoachListFragment()
                    findNavController().navigate(directions)
                } else if (notification.title == "New Client Request" && OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                    val directions = NotificationsFragmentDirections.actionNotificationsFragmentToClientsFragment("", 1)
                    findNavController().navigate(directions)
                }
            }
            "ClientRequestAccepted" -> {
                // Only coaches are routed; for anyone else the tap only marks the item read.
                if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                    val directions = NotificationsFragmentDirections.actionNotificationsFragmentToClientsFragment()
                    navigateTo(directions)
                }
            }
            "Review" -> {
                // Only coaches are routed to recommendations; other user types only get the read
                // request.
                if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                    val directions = NotificationsFragmentDirections
                        .actionNotificationsFragmentToRecommendationFragment()
                    navigateTo(directions)
                }
            }
        }
    }
}
