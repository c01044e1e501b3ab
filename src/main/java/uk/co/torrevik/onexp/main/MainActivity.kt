package uk.co.torrevik.onexp.main

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity
import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.User
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.DeepLinkRoute
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.app.SwitchUserAdapter
import uk.co.torrevik.onexp.app.WebRtcSessionManager
import uk.co.torrevik.onexp.databinding.ActivityMainBinding
import uk.co.torrevik.onexp.databinding.DialogSwitchUsersBinding
import uk.co.torrevik.onexp.databinding.IncomingCallDialogBinding
import uk.co.torrevik.onexp.main.calls.CallingFragmentArgs
import uk.co.torrevik.onexp.main.feed.FeedFragmentDirections
import uk.co.torrevik.onexp.onboarding.OnboardingActivity

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    companion object {
        const val UPDATE_REQUEST_CODE = 255
    }
    internal val viewModel: MainViewModel by viewModels()
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private var incomingCallDialog: Dialog? = null
    private lateinit var appUpdateManager: AppUpdateManager
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated so the inflated views pick it up.
        setTheme(R.style.Theme_OneXp)
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        //check if app update available
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkForUpdates()
        //no user type chosen yet
        val userType = OneXpApplication.sharedPrefs.userType
        // Users with no chosen type go to onboarding. The return matters because navController and
        // appBarConfiguration are lateinit and are never set on this path, so any later code
        // touching them would throw.
        if (userType == null) {
            //handle this user in onboarding
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
            return
        }
        val navHost =
            supportFragmentManager.findFragmentByTag("fragment_nav_host") as NavHostFragment
        navController = navHost.navController
        //top level destinations
        val destinations = setOf(
            R.id.feedDestination,
            R.id.menuDestination,
            R.id.calendarDestination,
            R.id.cameraDestination,
            when {
                OneXpApplication.sharedPrefs.inTeam -> {
                    R.id.teamDashboardFragment
                }
                OneXpApplication.sharedPrefs.userType == UserType.COACH -> {
                    R.id.clientsFragment
                }
                else -> {
                    R.id.friendsFragment
                }
            },
            R.id.chatsScreenDestination
        )
        //inflate menu based on user role
        binding.bottomNav.inflateMenu(
            when {
                OneXpApplication.sharedPrefs.inTeam -> {
                    R.menu.team_bottom_navigation_menu
                }
                OneXpApplication.sharedPrefs.userType == UserType.COACH -> {
                    R.menu.coach_bottom_navigation_menu
                }
                else -> {
                    R.menu.client_bottom_navigation_menu
                }
            }
        )
        //configuration for bottom bar and toolbar both
        appBarConfiguration = AppBarConfiguration.Builder(destinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }.build()
        //action bar setup
        setupActionBarWithNavController(navController, appBarConfiguration)
        //bottom bar setup
        binding.bottomNav.setupWithNavController(navController)
        //toolbar up navigation
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        //toolbar navigation icon click
        binding.toolbar.setNavigationOnClickListener {
            // If the nav graph cannot go up from here, the activity's own up handling runs
            // instead.
            if (!navController.navigateUp(appBarConfiguration))
                super.onSupportNavigateUp()
        }
        //listen to destination change in order to change visibility of toolbar and bottom bar icons
        navController.addOnDestinationChangedListener { _, destination, _ ->
            Timber.d("CurrentDestination: $destination")
            //set visibility of toolbar and bottom bar
            when (destination.id) {
                R.id.feedDestination -> {
                    setToolbarNavigationBarVisibility(true, true)
                    setCustomToolbarVisibility(
                        true,
                        true,
                        false,
                        OneXpApplication.sharedPrefs.userType == UserType.COACH
                    )
                    // These listeners are set again each time the feed is shown, so each one
                    // replaces the previous one rather than adding to it.
                    binding.imageToolbarUser.setOnClickListener {
                        setUserImageClickListener()
                    }
                    binding.imageToolbarUser.setOnLongClickListener {
                        showChangeUserDialog()
                        true
                    }
                }
                R.id.teamDashboardFragment -> {
                    setToolbarNavigationBarVisibility(true, true)
                    clearCustomToolbar()
                }
                R.id.menuDestination -> {
                    setToolbarNavigationBarVisibility(true, false)
                    setCustomToolbarVisibility(false, true, true, false)
                }
                R.id.calendarDestination -> {
                    setToolbarNavigationBarVisibility(true, true)
                    setCustomToolbarVisibility(
                        true,
                        false,
                        false,
                        false,
                        getString(R.string.calendar)
                    )
                }
                R.id.chatsScreenDestination -> {
                    setToolbarNavigationBarVisibility(true, true)
                    setCustomToolbarVisibility(
                        true,
                        false,
                        false,
                        false,
                        getString(R.string.chats)
                    )
                }
                R.id.cameraDestination -> {
                    setToolbarNavigationBarVisibility(true, false)
                    clearCustomToolbar()
                }
                R.id.clientsFragment -> {
                    // Team members reach the clients screen without the bottom bar.
                    setToolbarNavigationBarVisibility(true, !OneXpApplication.sharedPrefs.inTeam)
                    setCustomToolbarVisibility(true, false, false, null, getString(R.string.clients))
                }
                R.id.privateMessageFragment -> {
                    setToolbarNavigationBarVisibility(true, false)
                    setCustomToolbarVisibility(false, false, false)
                }
                R.id.friendsParentDestination -> {
                    // This uses the userType read once in onCreate, while inTeam is read fresh on
                    // every destination change.
                    if (userType == UserType.CLIENT && !OneXpApplication.sharedPrefs.inTeam)
                        setToolbarNavigationBarVisibility(true, true)
                    else
                        setToolbarNavigationBarVisibility(true, false)
                    clearCustomToolbar()
                }
                R.id.lessonsDestination -> {
                    setToolbarNavigationBarVisibility(true, false)
                    setCustomToolbarVisibility(true, false, false, null, getString(R.string.lessons))
                }
                R.id.bookingDetailFragment -> {
                    setToolbarNavigationBarVisibility(true, false)
                    setCustomToolbarVisibility(true, false, false, true)
                }
                R.id.groupsFragment, R.id.findFriendsDestination,
                R.id.createGroupFragment, R.id.groupDetailsFragment,
                R.id.groupMembersFragment, R.id.blockedUsersDestination,
                R.id.createChatFragment, R.id.webViewFragment,
                R.id.photoViewFragment, R.id.inviteClientFragment,
                R.id.friendsFragment, R.id.followersParentDestination,
                R.id.coachSessionsFragment,
                R.id.settingsDestination, R.id.notificationsFragment,
                R.id.clientBookingsFragment, R.id.socialPostsDraftsFragment,
                R.id.connectAccountFragment, R.id.multipleUsersSelectionFragment,
                R.id.newEventFragment,
                R.id.inviteSocialUsersFragment,
                R.id.sendBroadcastDestination, R.id.inviteTeamMemberFragment,
                R.id.teamMediaFragment, R.id.chatRepliesFragment,
                R.id.socialProfileFragment, R.id.diarySettingsFragment,
                R.id.packagesParentFragment, R.id.bookingsDestination,
                R.id.mediaAlbumFragment,
                R.id.availabilityDetailsFragment, R.id.addReceiptFragment,
                R.id.accountSettingFragment, R.id.recurringFragment,
                R.id.subscriptionDetailFragment,
                R.id.sessionHistoryFragment, R.id.discountsFragment,
                R.id.lessonDetailFragment, R.id.coachDetailsFragment,
                R.id.createLessonFragment, R.id.availabilityFragment,
                R.id.coachDiscoveryFragment, R.id.mediaDetailFragment,
                R.id.newSessionTypeFragment, R.id.broadcastRecipientsFragment,
                R.id.setWeeklyAvailabilityFragment, R.id.editSessionTypeFragment,
                R.id.selectCoachFragment,
                R.id.recommendationFragment,
                R.id.teamGroupsFragment, R.id.mediaLabelsFragment,
                R.id.teamCoachesFragment,
                R.id.coachClientSessionBalancesFragment, R.id.clientHealthDashboardFragment,
                R.id.clientHealthProfileFragment,
                R.id.clientDetailFragment,
                R.id.healthDetailsFragment, R.id.clientHealthSharingFragment,
                R.id.editBookingFragment,
                R.id.attendeesFragment,
                R.id.locationFragment,
                R.id.addLocationFragment,
                R.id.clientPurchasesFragment,
                R.id.accountantDetailFragment,
                R.id.accountingFragment,
                R.id.teamDirectoryParentFragment,
                R.id.teamPlayersFragment,
                R.id.coachReviewsFragment, R.id.coachListDestination,
                R.id.coachHealthSharingFragment, R.id.coachNewProductFragment,
                R.id.coachProductDetailFragment,
                R.id.coachProductCheckoutFragment,
                R.id.writeReviewFragment,
                R.id.bookingPaymentFragment, R.id.createSessionBalanceFragment, R.id.createPackageFragment,
                R.id.academySettingsFragment, R.id.calendarTab2Fragment,
                R.id.clientBookingPaymentFragment, R.id.clientCreateDiscountsFragment,
                R.id.clientDiscountsFragment, R.id.clientSessionBalancesFragment,
                R.id.clientSharedMediaFragment, R.id.createDiscountFragment,
                R.id.createSessionPackageFragment, R.id.currencySettingsFragment,
                R.id.groupSharedMediaFragment, R.id.mediaDestination,
                R.id.setAvailabilityFragment, R.id.teamChatInboxFragment,
                R.id.teamManagementParentFragment -> {
                    setToolbarNavigationBarVisibility(true, false)
                    clearCustomToolbar()
                }

                R.id.callingFragment -> {
                    setToolbarNavigationBarVisibility(true, false)
                    clearCustomToolbar()
                }
                // Only the bars are changed here; the custom toolbar items keep whatever state the
                // previous destination left them in.
                R.id.allMediaFragment, R.id.shareMediaFragment -> {
                    setToolbarNavigationBarVisibility(true, false)
                }
                R.id.coachShopDetailFragment, R.id.coachShopOrderDetailFragment,
                R.id.coachShopFragment, R.id.shopEditFragment -> {
                    setToolbarNavigationBarVisibility(true, false)
                    clearCustomToolbar()
                }
                R.id.bookingConfirmedFragment, R.id.coachEditBusinessFragment,
                R.id.liveStreamFragment, R.id.newSocialPostFragment,
                R.id.repostSocialPostFragment, R.id.socialPostDetailsDestination,
                R.id.viewFeedDocumentFragment, R.id.viewFeedMediaFragment -> {
                    setToolbarNavigationBarVisibility(false, false)
                    clearCustomToolbar()
                }
                else -> {
                    setToolbarNavigationBarVisibility(true, false)
                    clearCustomToolbar()
                }
            }
        }
        //display signed in user in toolbar
        viewModel.user.observe(this) { user ->
            binding.textToolbarUserName.text = user.fullName
            user.image?.let { url ->
                with(binding.imageToolbarUser) {
                    Coil.imageLoader(this.context)
                        .enqueue(
                            ImageRequest.Builder(this.context)
                                .data(url)
                                .target(this)
                                .build()
                        )
                }
            }
            //log in user to intercom
            val registration = Registration.create()
                .withUserId(user.id.toString())
            Intercom.client().loginIdentifiedUser(registration)
            if (user.team != null) {
                // The block waits until the activity is at least started and pauses while it is
                // stopped.
                lifecycleScope.launchWhenStarted {
                    onTeamUserStarted(user)
                }
            }
            // For team users with no date of birth, the return skips the onUserStarted launch
            // below and sends them to account settings instead. This check runs again every time
            // the user LiveData emits.
            if (user.dob == null && user.team != null) {
                with(AndroidExtensions) { this@MainActivity.showToast(R.string.complete_profile_before_proceeding) }
                navController.navigate(R.id.accountSettingFragment)
                return@observe
            }
            lifecycleScope.launchWhenStarted {
                onUserStarted()
            }
        }
        //send clients without coaches to coach discovery
        viewModel.clientHasCoaches.observe(this) { hasCoaches ->
            Timber.d("Client has coaches: $hasCoaches")
            if (!hasCoaches)
                navController.navigate(R.id.coachDiscoveryFragment)
        }
        listenToChatMessages()
        viewModel.setupQuickblox(this)
        viewModel.onNewCallReceived = { session ->
            if (incomingCallDialog == null || incomingCallDialog?.isShowing == false) {
                // VibrationEffect needs API 26; older devices use the deprecated duration-only
                // call, here 150 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                        VibrationEffect.createOneShot(
                            150,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(150)
                }
                val dialog = Dialog(this, R.style.FullScreenDialog)
                val incomingCallDialogBinding =
                    IncomingCallDialogBinding.inflate(dialog.layoutInflater, null, false)
                Timber.d("User info ${session.userInfo}")
                incomingCallDialogBinding.callerName.text = session.userInfo?.getOrDefault("name", "")
                // When the key is missing, the call is treated as video. Any value other than
                // "true" (ignoring case) becomes false.
                val isVideo = session.userInfo["isVideo"]?.toBoolean() ?: true
                // When the key is missing, the call is treated as one-to-one.
                val isGroup = session.userInfo["isGroup"]?.toBoolean() ?: false
                var answered = false
                incomingCallDialogBinding.answerCall.setOnClickListener {
                    answered = true
                    session.acceptCall(mapOf())
                    WebRtcSessionManager.currentSession = session
                    Timber.d("Main session user infos: isGroup - $isGroup")
                    val args = CallingFragmentArgs(
                        1,
                        isGroup,
                        isVideo,
                        session.sessionID
                    )
                    navController.navigate(R.id.callingFragment, args.toBundle())
                    dialog.dismiss()
                }
                incomingCallDialogBinding.rejectCall.setOnClickListener {
                    // The group flag goes back to the caller in the rejection's user info.
                    session.rejectCall(mapOf(Pair("isGroup", isGroup.toString())))
                    WebRtcSessionManager.currentSession = null
                    dialog.dismiss()
                }
                dialog.setContentView(incomingCallDialogBinding.root)
                // However the dialog closes (answer, reject, back or onCallEnded), this listener
                // runs last and, unless the call was answered, sets currentSession to null.
                dialog.setOnDismissListener {
                    if (!answered) WebRtcSessionManager.currentSession = null
                }
                // The dialog is kept in a field so the check above and onCallEnded can see it.
                incomingCallDialog = dialog
                incomingCallDialog?.show()
            }
            Unit
        }
        // Called when the remote side ends the call, so an unanswered dialog closes itself.
        viewModel.onCallEnded = {
            incomingCallDialog?.dismiss()
            WebRtcSessionManager.currentSession = null
        }
        viewModel.getUserBillingAccount()
        
        // Check coach billing subscription status
        if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
            // Only coaches are checked. Onboarding opens only on a 402 response. Any other
            // failure, or a thrown exception, leaves the user on this screen.
            lifecycleScope.launch {
                try {
                    val response = OneXpApplication.api.checkCoachBilling()
                    val isSuccessful = response.isSuccessful
                    val statusCode = response.code()

                    // 402 Payment Required: redirect to onboarding
                    if (!isSuccessful && statusCode == 402) {
                        val intent = Intent(this@MainActivity, OnboardingActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                } catch (e: Exception) {
                    // Log error but don't block app usage
                    Timber.e(e)
                }
            }
        }
    }

    private suspend fun onTeamUserStarted(user: User?) {
        user?.let { loadTeamIcon(it) }
    }

    private suspend fun onUserStarted() {
        ensureCoachRegistration()
    }

    private fun showChangeUserDialog() {
        lifecycleScope.launch {
            val users = OneXpApplication.room.signedInUserDao().getAllSignedInUsers()
            // The dialog is assigned only after show() returns. The listeners use it lazily, and
            // they can only fire after a tap on a shown dialog, so by then it is set.
            var dialog: AlertDialog? = null
            AlertDialog.Builder(this@MainActivity)
                .setTitle(getString(R.string.choose_account))
                .apply {
                    val dialogBinding = DialogSwitchUsersBinding
                        .inflate(layoutInflater, null, false)
                    val adapter = SwitchUserAdapter(users)
                    adapter.setOnUserSelectListener { user ->
                        OneXpApplication.secureStore.currentUserId = user.id
                        lifecycleScope.launch {
                            // The picked account's own role, read with its token as the feed's
                            // switch does, so the restart does not keep the previous account's.
                            try {
                                val role = OneXpApplication.api.getUser().body()?.role
                                OneXpApplication.sharedPrefs.userType = if (role.equals("coach", true)) UserType.COACH else UserType.CLIENT
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                            WebRtcSessionManager.deleteSession()
                            Branch.getInstance().logout()
                            Intercom.client().logout()
                            dialog?.dismiss()
                            finish()
                            // This relaunches the activity with its own intent, so onCreate runs
                            // again and reads the newly selected user from sharedPrefs.
                            startActivity(intent)
                        }
                    }
                    adapter.setOnUserDeleteListener { user ->
                        lifecycleScope.launch {
                            // Deleting a stored account also restarts the activity, so the toolbar
                            // and menus rebuild from the current prefs.
                            OneXpApplication.room.signedInUserDao().delete(user)
                            dialog?.dismiss()
                            finish()
                            startActivity(intent)
                        }
                    }
                    adapter.setOnAddAccountListener {
                        showConfirmDialog(
                            this@MainActivity,
                            getString(R.string.sign_out_add_another_account_q),
                            "",
                            getString(R.string.sign_out_add_another_account),
                            getString(R.string.cancel),
                            posClickListener = {
                            // The current user is cleared before onboarding, so its token is no
                            // longer read and onboarding does not see the old session.
                            OneXpApplication.secureStore.currentUserId = null
                            WebRtcSessionManager.deleteSession()
                            Branch.getInstance().logout()
                            Intercom.client().logout()
                            val intent = Intent(this@MainActivity, OnboardingActivity::class.java)
                            startActivity(intent)
                            finish()
                        })
                    }
                    dialogBinding.userList.adapter = adapter
                    setView(dialogBinding.root)
                }
                .show()
                .apply {
                    dialog = this
                }

        }
    }

    /**
     * This re-check catches an update that finished downloading while the activity was in the
     * background, which the install listener may not have reported.
     */
    override fun onResume() {
        super.onResume()
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                }
            }
    }

    private fun setUserImageClickListener() {
        // There may be no current destination yet; in that case the tap does nothing.
        val currentDestination = navController.currentDestination ?: return
        if (currentDestination.id == R.id.feedDestination) {
            val user = viewModel.user.value ?: return
            // Only coaches who already have a coaching practice go to the business editor. All
            // other users go to account settings.
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH && user.coachingPractice != null) {
                val direction = FeedFragmentDirections.actionFeedDestinationToCoachEditBusinessFragment()
                navController.navigate(direction)
            }
            else {
                val direction = FeedFragmentDirections.actionFeedDestinationToAccountSettingsFragment()
                navController.navigate(direction)
            }
        }
    }

    private fun checkForUpdates() {
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        // Registering this listener before starting the flow makes sure a download that finishes
        // quickly is not missed.
        val listener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                }
            }
        }
        appUpdateManager.registerListener(listener)
        appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Only flexible updates are requested, so the app stays usable while the update
                // downloads.
                if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        AppUpdateType.FLEXIBLE,
                        this,
                        UPDATE_REQUEST_CODE
                    )
                }
            }
        }
    }

    private fun popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the prompt on screen until the user taps restart or it is
        // replaced.
        Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("RESTART") { appUpdateManager.completeUpdate() }
        }.show()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Same rule as the toolbar click listener: use the nav graph first, then the default
        // handling.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    //routes Branch deep links to app screens by their object type
    private val branchReferralInitListener: Branch.BranchReferralInitListener =
        Branch.BranchReferralInitListener { referringParams, error ->
            val route = try {
                // The backslash escapes Kotlin templating, so the key really starts with a dollar
                // sign. If the key is absent or the params are malformed, the exception path makes
                // route null and no navigation happens.
                referringParams?.getString("\$object_type")
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            if (route != null) {
                navigateByKey(route)
            }
        }

    override fun onStart() {
        super.onStart()
        // Branch is initialised on every start, using the data of the intent that launched the
        // activity.
        Branch.sessionBuilder(this)
            .withCallback(branchReferralInitListener)
            .withData(intent?.data)
            .init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored first so that getIntent, and the Branch reInit below, see the
        // latest link instead of the one that launched the activity.
        setIntent(intent)
        Branch.sessionBuilder(this)
            .withCallback(branchReferralInitListener)
            .reInit()
    }

    private fun navigateByKey(key: String) {
        Timber.d("Navigate by key $key")
        val route = try {
            // Unknown or unparsable keys become null and are only logged.
            DeepLinkRoute.parse(key)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        Timber.d("Route $route")
        if (route != null) {
            when (route) {
                // Non-coaches get a toast and stay where they are. Coaches leave this activity for
                // onboarding, with the coach_subscribe flag set.
                DeepLinkRoute.CoachSubscribe -> {
                    if (OneXpApplication.sharedPrefs.userType != UserType.COACH) {
                        with(AndroidExtensions) { this@MainActivity.showToast(R.string.screen_available_only_to_coaches) }
                        return
                    }
                    val intent = Intent(this, OnboardingActivity::class.java).apply {
                        putExtra("coach_subscribe", true)
                    }
                    startActivity(intent)
                    finish()
                }
                DeepLinkRoute.Accounting,
                DeepLinkRoute.SessionType,
                DeepLinkRoute.Availability,
                DeepLinkRoute.InviteClient,
                DeepLinkRoute.ClientsList,
                DeepLinkRoute.AddDiscount -> {
                    // These destinations are coach-only, so other user types are stopped with a
                    // toast before navigating.
                    if (OneXpApplication.sharedPrefs.userType != UserType.COACH) {
                        with(AndroidExtensions) { this@MainActivity.showToast(R.string.screen_available_only_to_coaches) }
                        return
                    }
                    navController.navigate(route.getDestinationId(), route.getArgs())
                }
                else -> {
                    navController.navigate(route.getDestinationId(), route.getArgs())
                }
            }
        }
    }

    private fun setToolbarNavigationBarVisibility(
        toolbarVisibility: Boolean,
        bottomNavVisibility: Boolean,
    ) {
        with(AndroidExtensions) { binding.toolbar.setVisibility(toolbarVisibility) }
        with(AndroidExtensions) { binding.bottomNav.setVisibility(bottomNavVisibility) }
        // The camera button is tied to the bottom bar and is shown or hidden with it.
        with(AndroidExtensions) { binding.cameraFloatingImage.setVisibility(bottomNavVisibility) }
    }

    private fun setCustomToolbarVisibility(
        logoVisibility: Boolean,
        imageVisibility: Boolean,
        userNameVisibility: Boolean,
        logoCenter: Boolean? = null,
        title: String? = null
    ) {
        with(AndroidExtensions) { binding.imageLogo.setVisibility(logoVisibility) }
        with(AndroidExtensions) { binding.imageToolbarUser.setVisibility(imageVisibility) }
        with(AndroidExtensions) { binding.textToolbarUserName.setVisibility(userNameVisibility) }
        // A null title hides the title view, so every call without a title clears any title left
        // by the previous screen.
        if (title != null) {
            with(AndroidExtensions) { binding.textTitle.show() }
            binding.textTitle.text = title
        } else
            with(AndroidExtensions) { binding.textTitle.hide() }
        // When logoCenter is null, the logo is aligned to the start, the same as false.
        if (logoCenter != null) {
            val lp = binding.imageLogo.layoutParams as Toolbar.LayoutParams
            when (logoCenter) {
                true -> lp.gravity = Gravity.CENTER
                else -> lp.gravity = Gravity.START
            }
        }
        else {
            val lp = binding.imageLogo.layoutParams as Toolbar.LayoutParams
            lp.gravity = Gravity.START
        }
    }

    private fun clearCustomToolbar() {
        // This hides the logo, user image, user name and title, and puts the logo back at the
        // start.
        setCustomToolbarVisibility(false, false, false, false)
    }

    private fun listenToChatMessages() {
        val chatsBadge = binding.bottomNav.getOrCreateBadge(R.id.chatsScreenDestination)
        // The badge starts out invisible and appears only once the first count comes back above
        // zero.
        with(AndroidExtensions) { chatsBadge.invisible() }
        // The count is polled every 60 seconds, and only while the activity is resumed. The loop
        // ends when the lifecycle scope is cancelled.
        lifecycleScope.launchWhenResumed {
            while (isActive) {
                val newMessages = viewModel.getUnreadMessagesCount()
                if (newMessages > 0)
                    with(AndroidExtensions) { chatsBadge.show() }
                else
                    with(AndroidExtensions) { chatsBadge.invisible() }
                // The number is set even when the count is zero, so the value stays current while
                // the badge is hidden.
                chatsBadge.number = newMessages
                delay(60_000)
            }
        }
    }
}
