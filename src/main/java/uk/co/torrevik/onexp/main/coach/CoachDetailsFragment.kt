/*
 * Shows one coach's profile screen. It starts from the coach passed in the navigation arguments
 * and adds the coach and conversation data that the activity-scoped view model loads when the
 * fragment is created. Once the view exists, onViewCreated fills the header with social links, the
 * follow, connect, review and share buttons and the star rating, then wires a five-page ViewPager2
 * whose tab positions must match the adapter's page order. Follow and unfollow call the API
 * directly and then redraw the follow button from the args.coach.following flag they change, while
 * connect, join and error results arrive as NetworkResponse LiveData. The options menu depends on
 * the signed-in user's type.
 */
package uk.co.torrevik.onexp.main.coach

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import androidx.viewpager2.adapter.FragmentStateAdapter
import coil.Coil
import coil.request.ImageRequest
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.openWebsite
import uk.co.torrevik.onexp.app.showSuccessDialog
import uk.co.torrevik.onexp.databinding.FragmentCoachDetailsBinding
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.main.social.profile.SocialProfilePostsFragment

/**
 * Extends the Hilt-generated base class named in the annotation, which is the form Hilt needs when
 * the Gradle plugin does not rewrite the superclass; the Fragment::class argument names the real
 * base that the generated class extends.
 */
@AndroidEntryPoint(Fragment::class)
class CoachDetailsFragment : Hilt_CoachDetailsFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists; every use goes through ?. so work that finishes after the view is gone, such as a
     * follow response, touches no view.
     */
    private var binding: FragmentCoachDetailsBinding? = null
    /**
     * Scoped to the activity, so the same view model instance outlives this fragment;
     * onDestroy clears its data so a later coach does not briefly show this one.
     */
    private val viewModel: CoachDetailsViewModel by activityViewModels()
    /**
     * Holds the CoachingPractice passed by the previous screen; its fields feed the title, rating,
     * follow state and pager pages, and follow/unfollow change its following flag in place.
     */
    private val args: CoachDetailsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true)

        // Move animates any shared element between screens; the fade transitions below cover the
        // rest of the content on entry and exit.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        sharedElementReturnTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        enterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.fade)
        exitTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.fade)

        // Fetching in onCreate rather than onViewCreated means that coming back from a later
        // screen, which recreates only the view, does not refetch; with no id nothing is
        // requested.
        if (args.coach.id != null) {
            viewModel.getCoachById(args.coach.id!!)
            viewModel.getConversationId(args.coach.id!!)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachDetailsBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).supportActionBar?.title = args.coach.name
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is activity-scoped, so its coach and conversation data are reset here,
        // once this screen is gone (not when its view is, as on a visit to another screen), before
        // the next details screen reuses it.
        viewModel.clearData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment, which can outlive its view on the back stack,
        // does not hold a destroyed layout.
        binding = null
    }

    /**
     * Each step below reads binding, which onCreateView has already set by the time this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeCoachSocialAccounts()
        setCoachButtonsClickListeners()
        setCoachStars()
        setupViewPagerAndTabs()
    }

    /**
     * Reads the rating from the navigation argument, not the fetched coach: 3 maps to three_star,
     * 0 or 6 map to the empty string, and a null rating leaves the text untouched.
     */
    private fun setCoachStars() {
        args.coach.rating?.let { rating ->
            when (rating) {
                1 -> R.string.one_star
                2 -> R.string.two_star
                3 -> R.string.three_star
                4 -> R.string.four_star
                5 -> R.string.five_star
                else -> R.string.empty
            }.let { stars ->
                binding?.coachRating?.setText(stars)
            }
        }
    }

    private fun observeCoachSocialAccounts() {
        // Tied to the view lifecycle, so it stops with the view and is re-registered, receiving
        // the latest coach again, whenever the view is recreated; a null coach is skipped.
        viewModel.coach.observe(viewLifecycleOwner) { coach ->
            if (coach == null) return@observe

            // Hands the coach to the layout's data-binding variable, which fills the fields bound
            // in the XML.
            binding?.coach = coach

            coach.displayLogo?.let { logo ->
                binding?.coachPic?.let { image ->
                    val request = ImageRequest.Builder(image.context)
                        .data(logo)
                        .target(image)
                        .build()
                    // Coil loads the logo asynchronously and draws it into the ImageView when the
                    // request completes.
                    val coil = Coil.imageLoader(image.context)
                    coil.enqueue(request)
                }
            }

            // Each network below follows one rule: a null handle leaves the icon as it is with no
            // listener, an empty one dims it to 0.2 alpha with no listener, and a non-empty one
            // makes it open that account.
            coach.twitter?.let { twitter ->
                if (twitter.isNotEmpty()) {
                    binding?.imageTwitter?.setOnClickListener {
                        // The account names passed here must match the branches in
                        // openSocialMediaAccount exactly, including the spellings "Linkedin" and
                        // "Tiktok", or a tap does nothing.
                        openSocialMediaAccount("Twitter", twitter)
                    }
                } else {
                    binding?.imageTwitter?.alpha = 0.2F
                }
            }

            coach.facebook?.let { facebook ->
                if (facebook.isNotEmpty()) {
                    binding?.imageFacebook?.setOnClickListener {
                        openSocialMediaAccount("Facebook", facebook)
                    }
                } else {
                    binding?.imageFacebook?.alpha = 0.2F
                }
            }

            coach.instagram?.let { instagram ->
                if (instagram.isNotEmpty()) {
                    binding?.imageInstagram?.setOnClickListener {
                        openSocialMediaAccount("Instagram", instagram)
                    }
                } else {
                    binding?.imageInstagram?.alpha = 0.2F
                }
            }

            coach.linkedin?.let { linkedIn ->
                if (linkedIn.isNotEmpty()) {
                    binding?.imageLinkedin?.setOnClickListener {
                        openSocialMediaAccount("Linkedin", linkedIn)
                    }
                } else {
                    binding?.imageLinkedin?.alpha = 0.2F
                }
            }

            coach.tiktok?.let { tiktok ->
                if (tiktok.isNotEmpty()) {
                    binding?.imageTiktok?.setOnClickListener {
                        openSocialMediaAccount("Tiktok", tiktok)
                    }
                } else {
                    binding?.imageTiktok?.alpha = 0.2F
                }
            }
        }
    }

    /**
     * Redraws the follow button from args.coach.following, with a null flag counting as not
     * following; followCoach and unfollowCoach call it again after changing the flag, so the
     * label, stroke (5 when following, 0 otherwise) and click action flip together.
     */
    fun setFollowOnClickListeners() {
        if (args.coach.following == true) {
            // Already following.
            binding?.followingBtn?.strokeWidth = 5
            binding?.followingBtn?.setText(R.string.following)
            binding?.followingBtn?.setOnClickListener {
                unfollowCoach(args.coach)
            }
        } else {
            binding?.followingBtn?.strokeWidth = 0
            binding?.followingBtn?.setText(R.string.follow)
            binding?.followingBtn?.setOnClickListener {
                followCoach(args.coach)
            }
        }
    }

    private fun setCoachButtonsClickListeners() {

        setFollowOnClickListeners()

        // The review button is shown only when the signed-in user is a CLIENT.
        binding?.btnReview?.setVisibility(OneXpApplication.sharedPrefs.userType == UserType.CLIENT)

        // Waits until the fragment is started before running the view model's suspend checks. A
        // false result from currentUserCanConnectWithCoach styles the button as connected and
        // attaches no listener; otherwise the pending check sets the label and the click action.
        lifecycleScope.launchWhenStarted {
            val connectedStatus = viewModel.currentUserCanConnectWithCoach()
            // Is the user already connected to the coach?
            if (!connectedStatus) {
                binding?.btnConnect?.strokeWidth = 5
                binding?.btnConnect?.setText(R.string.connected)
            } else {
                // Okay look if connection is pending.
                val requestPending = viewModel.isClientToCoachRequestPending()

                if (requestPending) {
                    binding?.btnConnect?.setText(R.string.pending)
                }

                // requestPending is read once here, so the click keeps that answer for as long as
                // this listener is attached: false sends a request, true shows a dialog naming the
                // coach.
                binding?.btnConnect?.setOnClickListener {
                    if (!requestPending) {
                        viewModel.sendConnectionRequest()
                    } else {
                        val md = MaterialDialog(requireContext())
                        md.title(R.string.request_pending)
                        md.message(text = getString(R.string.already_have_pending_request_with, args.coach.name))
                        md.positiveButton(R.string.ok) {
                            md.dismiss()
                        }
                        md.show()
                    }
                }
            }
        }

        binding?.btnReview?.setOnClickListener {
            navigateTo(
                CoachDetailsFragmentDirections.actionCoachDetailsFragmentToWriteReviewFragment(
                    args.coach
                )
            )
        }

        binding?.btnShare?.setOnClickListener {
            // Shares only the coach's name as plain text, through the system chooser.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, args.coach.name)
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, "Share to:"))
        }

        // The success dialog's callback resets both the join and the connect state; LiveData
        // redelivers its latest value to new observers, so a Success left in place would show the
        // dialog again when the view is recreated.
        viewModel.joinState.observe(viewLifecycleOwner) { response ->
            if (response == NetworkResponse.Success) {
                showSuccessDialog(requireContext(), "Connection request successful") {
                    viewModel.setJoinDefaultState()
                    viewModel.setConnectDefaultState()
                }
            }
        }

        // Success shows a dialog and is reset from its callback; Error shows a toast with the
        // message; any other value is ignored.
        viewModel.connectState.observe(viewLifecycleOwner) { response ->
            if (response == NetworkResponse.Success) {
                showSuccessDialog(requireContext(), "Connection request sent") {
                    viewModel.setConnectDefaultState()
                }
            } else if (response is NetworkResponse.Error) {
                Toast.makeText(requireContext(), "Error: ${response.message}", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Only errors from the general state are surfaced, as a short toast.
        viewModel.state.observe(viewLifecycleOwner) { response ->
            if (response is NetworkResponse.Error) {
                Toast.makeText(requireContext(), "Error: ${response.message}", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * A null userID gives a null response and the error toast, as does an unsuccessful response; a
     * thrown exception is only logged. On success the argument's flag is cleared before the button
     * is redrawn, because setFollowOnClickListeners reads that flag.
     */
    private fun unfollowCoach(coachingPractice: CoachingPractice) {
        lifecycleScope.launch {
            try {
                val response = coachingPractice.userID?.let { OneXpApplication.api.unfollowUser(it) }
                if (response?.isSuccessful == true) {
                    showToast(R.string.unfollowed_coach)
                    args.coach.following = false
                    setFollowOnClickListeners()
                } else {
                    showToast(R.string.error)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Mirrors unfollowCoach: a null userID or an unsuccessful response shows the error toast, and
     * on success the flag is set to true before the redraw so the button becomes "following".
     */
    private fun followCoach(coachingPractice: CoachingPractice) {
        lifecycleScope.launch {
            try {
                val response = coachingPractice.userID?.let { OneXpApplication.api.followUser(it) }
                if (response?.isSuccessful == true) {
                    showToast(R.string.followed_coach)
                    args.coach.following = true
                    setFollowOnClickListeners()
                } else {
                    showToast(R.string.error)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Runs only when both the pager and the tab layout exist; a new adapter is made for each view,
     * since the adapter is tied to that view's lifecycle.
     */
    private fun setupViewPagerAndTabs() {
        binding?.coachViewPager?.let { viewPager ->
            binding?.coachTabLayout?.let { tabLayout ->
                viewPager.adapter = ViewPager2Adapter()
                val context = tabLayout.context
                // Positions 0 to 4 must line up with ViewPager2Adapter.createFragment, so that the
                // Posts tab shows the posts page and so on; if a drawable cannot be loaded, the
                // tab keeps its text with no icon.
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    when (position) {
                        0 -> {
                            tab.text = getString(R.string.posts)
                            AppCompatResources.getDrawable(context, R.drawable.post_add_icon_red)
                                ?.let {
                                    tab.icon = it
                                }
                        }
                        1 -> {
                            tab.text = getString(R.string.reviews)
                            AppCompatResources.getDrawable(context, R.drawable.reviews_icon_red)?.let {
                                tab.icon = it
                            }
                        }
                        2 -> {
                            tab.text = getString(R.string.sessions)
                            AppCompatResources.getDrawable(context, R.drawable.sessions_icon_red)?.let {
                                tab.icon = it
                            }
                        }
                        3 -> {
                            tab.text = getString(R.string.packages)
                            AppCompatResources.getDrawable(context, R.drawable.packages_icon_red)?.let {
                                tab.icon = it
                            }
                        }
                        4 -> {
                            tab.text = getString(R.string.shop)
                            AppCompatResources.getDrawable(context, R.drawable.shop_icon_red)?.let {
                                tab.icon = it
                            }
                        }
                    }
                }.attach()

                // Selecting a tab scrolls the pager to it with animation; a null tab falls back to
                // page 0.
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        viewPager.setCurrentItem(tab?.position ?: 0, true)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
            }
        }
    }

    /**
     * COACH users get coach_detail_menu. Everyone else gets the chat menu with the academy item
     * hidden, and its chat item is shown only while the conversation id is non-null.
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
            inflater.inflate(R.menu.coach_detail_menu, menu)
        } else {
            inflater.inflate(R.menu.menu_chat, menu)
            menu.findItem(R.id.menu_academy_coaches).isVisible = false
            viewModel.conversationId.observe(viewLifecycleOwner) { conversationCreated ->
                menu.findItem(R.id.chat).isVisible = conversationCreated != null
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Uses the fetched coach, so the item does nothing until the view model has loaded it.
            R.id.call -> viewModel.coach.value?.let { coach ->
                showCallingDialog(coach)
            }
            R.id.chat -> {
                // LiveData delivers the current value at once, so this navigates immediately when
                // an id is already held, or waits until a non-null id arrives.
                viewModel.conversationId.observe(viewLifecycleOwner) { conversationId ->
                    if (conversationId == null) return@observe

                    navigateTo(
                        CoachDetailsFragmentDirections.actionCoachDetailsFragmentToPrivateMessageFragment(
                            conversationId
                        )
                    )
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Built from childFragmentManager and the view's lifecycle so the pages are kept and released
     * with this view; it must be created after onCreateView, because viewLifecycleOwner throws
     * before then.
     */
    private inner class ViewPager2Adapter :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int {
            // Must equal the number of tab cases configured in setupViewPagerAndTabs.
            return 5
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // A missing userID or practice id is passed on as -1 to the posts and packages
                // pages.
                0 -> SocialProfilePostsFragment.newInstance(args.coach.userID ?: -1)
                1 -> CoachReviewsFragment()
                2 -> CoachBookFragment()
                3 -> CoachDetailsPackagesFragment.newInstance(args.coach.id ?: -1)
                4 -> CoachShopFragment()
                else -> Fragment()
            }
        }
    }

    /**
     * The list index decides the action: 0 starts a video call, 1 a voice call, and 2 (cancel)
     * does nothing; the dialog is dismissed after any choice.
     */
    private fun showCallingDialog(coach: CoachingPractice) {
        val options = arrayOf<CharSequence>(
            getString(R.string.video_call),
            getString(R.string.voice_call),
            getString(R.string.cancel)
        )
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(coach.name)
        builder.setItems(options) { dialog, item ->
            when (item) {
                0 -> goToCallingScreen(true, coach)
                1 -> goToCallingScreen(false, coach)
                2 -> {
                    // Cancel only dismisses the dialog.
                }
            }
            dialog.dismiss()
        }

        builder.show()
    }

    /**
     * Passes the coach's practice id, not its userID; a coach with a null id leads to no
     * navigation.
     */
    private fun goToCallingScreen(isVideo: Boolean, coach: CoachingPractice) {
        coach.id?.let { id ->
            navigateTo(
                CoachDetailsFragmentDirections.actionCoachDetailsFragmentToCallingFragment(
                    id, false, isVideo, null,
                )
            )
        }
    }

    /**
     * A value starting with "http", which also covers "https", is opened as a full URL. Any other
     * value is treated as a handle and substituted into that network's format string resource: for
     * example "coachname" goes into twitter_url. An account name with no branch does nothing.
     */
    private fun openSocialMediaAccount(account: String, url: String) {
        when (account) {
            "Twitter" -> {
                if (url.startsWith("http")) {
                    openWebsite(url, requireContext())
                } else {
                    openWebsite(
                        String.format(
                            getString(R.string.twitter_url),
                            url
                        ), requireContext()
                    )
                }
            }
            "Instagram" -> {
                if (url.startsWith("http")) {
                    openWebsite(url, requireContext())
                } else {
                    openWebsite(
                        String.format(
                            getString(R.string.instagram_url),
                            url
                        ), requireContext()
                    )
                }
            }
            "Facebook" -> {
                if (url.startsWith("http")) {
                    openWebsite(url, requireContext())
                } else {
                    openWebsite(
                        String.format(
                            getString(R.string.facebook_url),
                            url
                        ), requireContext()
                    )
                }
            }
            "Linkedin" -> {
                if (url.startsWith("http")) {
                    openWebsite(url, requireContext())
                } else {
                    openWebsite(
                        String.format(
                            getString(R.string.linkedin_url),
                            url
                        ), requireContext()
                    )
                }
            }
            "Tiktok" -> {
                if (url.startsWith("http")) {
                    openWebsite(url, requireContext())
                } else {
                    openWebsite(
                        String.format(
                            getString(R.string.tiktok_url),
                            url
                        ), requireContext()
                    )
                }
            }
        }
    }
}
