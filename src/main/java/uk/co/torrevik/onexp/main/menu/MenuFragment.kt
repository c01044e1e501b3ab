/*
 * Shows the app's main menu and turns each button tap into a navigation to another screen. When
 * the view is created, the stored user type decides which buttons a coach sees; for any other user
 * type the layout's own visibility stays as it is. Shop, sessions, recommendations, availability
 * and accounting check the pro flag at tap time, and send a coach without it to the coach package
 * screen with an upgrade flag instead. Sign-out goes through a confirmation dialog and restarts
 * onboarding, and each resume asks the view model to reload the user's billing account.
 */
package uk.co.torrevik.onexp.main.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.signOut
import uk.co.torrevik.onexp.databinding.FragmentMenuBinding
import uk.co.torrevik.onexp.onboarding.OnboardingActivity
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class MenuFragment : Hilt_MenuFragment() {

    /**
     * Scoped to this fragment by the viewModels delegate, so it lives across configuration changes
     * but not past the fragment's removal; here it is only used to refresh billing data in
     * onResume.
     */
    private val viewModel: MenuViewModel by viewModels()

    /**
     * Holds the binding only between onCreateView and onDestroyView, and is nulled there so the
     * fragment, which can outlive its view, does not hold the old view tree; that is why every use
     * below goes through a safe call.
     */
    private var binding: FragmentMenuBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fade-through transitions for this screen coming in and going out, set in onCreate so
        // they are already in place when the view is shown.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMenuBinding.inflate(inflater, container, false).apply {
            // Binding to the view's lifecycle rather than the fragment's lets data-bound observers
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner

        }

        // Opts in to the options-menu callbacks below, which add and handle the close item.
        setHasOptionsMenu(true)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user type is read once per view creation, so a role change while this view exists
        // shows only after the view is recreated. Example: a coach gets edit account, media,
        // accounting, availability, sessions, shop, blocked users and recommendation, while find a
        // coach, add friends, add post, subscriptions, orders and session balances are hidden.
        if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
            binding?.editAccountBTN.show()
            binding?.findACoachButton.hide()
            binding?.mediaBTN.show()
            binding?.addFriendsBtn.hide()
            binding?.accountingBTN.show()
            binding?.addSocialPostBtn.hide()
            binding?.availability.show()
            binding?.session.show()
            binding?.subscriptions.hide()
            binding?.orders.hide()
            binding?.shop.show()
            binding?.blockedUsers.show()
            binding?.recommendation.show()
            binding?.sessionBalances.hide()
        }

        // Each plain button maps to one direction from the menu destination; the navigation graph
        // decides which screen it opens.
        binding?.lessons?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToLessonsDestination()
            findNavController().navigate(action)
        }

        binding?.onlineLessons?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToOnlineLessonsDestination()
            findNavController().navigate(action)
        }

        binding?.groups?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToGroupsFragment()
            // Goes through the navigateTo extension instead of calling
            // findNavController().navigate directly as the other buttons do.
            navigateTo(action)
        }

        binding?.shop?.setOnClickListener {
            // Coaches without a pro plan are sent to the upgrade screen instead
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH && !OneXpApplication.sharedPrefs.isProCoach) {
                // Navigating by destination ID with a raw bundle means the "upgradeToPro" key
                // string is the only link to the package screen's arguments. The check runs at tap
                // time, so a pro flag gained after the view was built is honoured.
                val bundle = Bundle()
                bundle.putBoolean("upgradeToPro", true)
                findNavController().navigate(R.id.coachPackageFragment, bundle)
            } else {
                val action = MenuFragmentDirections.actionMenuDestinationToCoachNotificationShopFragment()
                findNavController().navigate(action)
            }
        }

        binding?.session?.setOnClickListener {
            // Same pro gate as the shop button; only a coach without the pro flag is diverted, so
            // any non-coach user goes straight to client sessions.
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH && !OneXpApplication.sharedPrefs.isProCoach) {
                val bundle = Bundle()
                bundle.putBoolean("upgradeToPro", true)
                findNavController().navigate(R.id.coachPackageFragment, bundle)
            } else {
                val action = MenuFragmentDirections.actionMenuDestinationToClientSessionsFragment()
                findNavController().navigate(action)
            }
        }

        binding?.recommendation?.setOnClickListener {
            // Same pro gate: a non-pro coach is sent to the upgrade screen, and everyone else
            // opens recommendations.
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH && !OneXpApplication.sharedPrefs.isProCoach) {
                val bundle = Bundle()
                bundle.putBoolean("upgradeToPro", true)
                findNavController().navigate(R.id.coachPackageFragment, bundle)
            } else {
                val action = MenuFragmentDirections.actionMenuDestinationToRecommendationFragment()
                findNavController().navigate(action)
            }
        }

        binding?.packages?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToPackagesFragment()
            findNavController().navigate(action)
        }

        binding?.availability?.setOnClickListener {
            // Same pro gate: a non-pro coach is sent to the upgrade screen, and everyone else
            // opens availability.
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH && !OneXpApplication.sharedPrefs.isProCoach) {
                val bundle = Bundle()
                bundle.putBoolean("upgradeToPro", true)
                findNavController().navigate(R.id.coachPackageFragment, bundle)
            } else {
                val action = MenuFragmentDirections.actionMenuDestinationToAvailabilityFragment()
                findNavController().navigate(action)
            }
        }

        binding?.logout?.setOnClickListener {
            // A new builder is made on every tap, so each tap of sign out shows a fresh
            // confirmation.
            val alertDialog = AlertDialog.Builder(requireContext())

            alertDialog.setTitle(getString(R.string.sign_out_title))
            alertDialog.setMessage(getString(R.string.sign_out_message))
            alertDialog.setIcon(R.drawable.ic_user_icon)
            alertDialog.setPositiveButton(R.string.sign_out) { _, _ ->
                alertDialog.context.signOut()
                // signOut runs first, then onboarding is started and the hosting activity is
                // finished, so the signed-in screens are not left running behind onboarding.
                startActivity(Intent(activity, OnboardingActivity::class.java))
                activity?.finish()
            }
            // A null listener on cancel only dismisses the dialog and changes nothing.
            alertDialog.setNegativeButton(android.R.string.cancel, null)
            alertDialog.show()
        }

        binding?.sessionBalances?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToClientSessionBalancesFragment()
            findNavController().navigate(action)
        }

        binding?.orders?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToClientPurchasesFragment()
            findNavController().navigate(action)
        }

        binding?.myPosts?.setOnClickListener {
            // Opens the social profile of the current user by wrapping the stored user ID in a
            // SocialProfile; its other fields keep their defaults.
            val action = MenuFragmentDirections.actionMenuDestinationToSocialProfileDestination(SocialProfile(userId = OneXpApplication.sharedPrefs.userId))
            findNavController().navigate(action)
        }

        binding?.friends?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToFriendsParentDestination()
            findNavController().navigate(action)
        }

        binding?.blockedUsers?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToBlockedUsersDestination()
            findNavController().navigate(action)
        }

        binding?.followers?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToFollowersParentDestination()
            findNavController().navigate(action)
        }

        binding?.health?.setOnClickListener {
            // Unlike the gated buttons, health has no pro check; only the target differs, with
            // coach health sharing for coaches and the plain health screen for everyone else.
            val action = if (OneXpApplication.sharedPrefs.userType == UserType.COACH) MenuFragmentDirections.actionMenuDestinationToCoachHealthSharingFragment() else MenuFragmentDirections.actionMenuDestinationToHealthFragment()
            findNavController().navigate(action)
        }

        binding?.subscriptions?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToSubscriptionDetailFragment()
            findNavController().navigate(action)
        }

        binding?.mediaBTN?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToMediaDestination()
            findNavController().navigate(action)
        }

        binding?.settingsBTN?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToSettingsDestination()
            findNavController().navigate(action)
        }

        binding?.editAccountBTN?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToAccountSettingFragment()
            findNavController().navigate(action)
        }

        binding?.accountingBTN?.setOnClickListener {
            // Same pro gate: a non-pro coach is sent to the upgrade screen, and everyone else
            // opens accounting.
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH && !OneXpApplication.sharedPrefs.isProCoach) {
                val bundle = Bundle()
                bundle.putBoolean("upgradeToPro", true)
                findNavController().navigate(R.id.coachPackageFragment, bundle)
            } else {
                val action = MenuFragmentDirections.actionMenuDestinationToAccountingFragment()
                findNavController().navigate(action)
            }
        }

        binding?.addSocialPostBtn?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToNewSocialPostFragment()
            findNavController().navigate(action)
        }

        binding?.findACoachButton?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToCoachDiscoveryFragment()
            findNavController().navigate(action)
        }

        binding?.addFriendsBtn?.setOnClickListener {
            val action = MenuFragmentDirections.actionMenuDestinationToInviteSocialUsersFragment()
            findNavController().navigate(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the close item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.close_options_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Close pops back with navigateUp. Any other item is tried as a navigation destination
        // with the same ID as the item, and falls back to the default handling when no such
        // destination exists.
        return when (item.itemId) {
            R.id.close -> {
                findNavController().navigateUp()
                true
            }
            else -> {
                NavigationUI.onNavDestinationSelected(item, findNavController()) || super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back from another screen also
        // triggers a reload of the billing account.
        viewModel.getUserBillingAccount()
    }
}
