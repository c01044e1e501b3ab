/*
 * Hosts the onboarding flow. The activity inflates its layout, links the toolbar to the navigation
 * controller, and then moves between screens in response to destination changes, a launch extra,
 * tab selections and logo taps. The navController and appBarConfiguration fields are set in
 * onCreate and read later by onSupportNavigateUp, so that method depends on onCreate having run
 * first. The app bar is shown or hidden to match the current destination. Tapping the logo five
 * times flips a staging flag in shared preferences and then ends the process.
 */
package uk.co.torrevik.onexp.onboarding

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.databinding.ActivityOnboardingBinding

@AndroidEntryPoint(AppCompatActivity::class)
class OnboardingActivity : Hilt_OnboardingActivity() {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = getColor(R.color.dark_background)

        val binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.onboardingToolbar)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragmentOnboarding) as NavHostFragment
        navController = navHostFragment.navController

        // These four destinations count as top-level, so the toolbar shows no Up arrow on them. No
        // openable layout is attached. When the controller has nowhere to go up to, the fallback
        // listener returns false, and that result passes back through onSupportNavigateUp.
        appBarConfiguration = AppBarConfiguration.Builder(
            mutableSetOf(
                R.id.landingFragment,
                R.id.coachDetailFragment,
                R.id.coachPackageFragment,
                R.id.clientProfileFragment
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        // The bar starts hidden before the destination listener below is registered, so the first
        // screen does not flash a toolbar.
        with(AndroidExtensions) { binding.appBarLayout.hide() }

        // Hide app bar on the landing and account-completed screens.
        navController.addOnDestinationChangedListener { navController, destination, bundle ->
            when (destination.id) {
                R.id.landingFragment -> {
                    with(AndroidExtensions) { binding.appBarLayout.hide() }
                }
                R.id.coachAccountCompletedFragment -> {
                    with(AndroidExtensions) { binding.appBarLayout.hide() }
                }
                else -> {
                    with(AndroidExtensions) { binding.appBarLayout.show() }
                }
            }
        }

        // The jump to the package screen happens only when the launching intent sets
        // coach_subscribe to true and the stored user type is COACH. A missing extra reads as
        // false.
        if (intent.getBooleanExtra("coach_subscribe", false) &&
            OneXpApplication.sharedPrefs.userType == UserType.COACH
        ) {
            navController.navigate(R.id.coachPackageFragment)
        }

        // Tab 0 opens login and tab 1 opens register. A null tab or any other position matches no
        // branch, so nothing happens. Reselecting the current tab does not navigate again, because
        // onTabReselected is empty.
        binding.loginOrSignUp.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> navController.navigate(R.id.loginFragment)
                    1 -> navController.navigate(R.id.registerFragment)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // Tapping the logo five times offers to switch between staging and live.
        var count = 0
        binding.logo.setOnClickListener {
            // The listener captures count and never resets it, so the fifth tap and every later
            // tap opens the dialog again.
            count++

            if (count >= 5) {
                // The dialog offered depends on the current flag: with staging true it offers
                // live, and with staging false it offers staging. Cancel leaves everything
                // unchanged.
                if (OneXpApplication.sharedPrefs.staging) {
                    showConfirmDialog(
                        context = this@OnboardingActivity,
                        message = R.string.switch_to_live_message,
                        title = R.string.switch_to_live,
                        posBtnMessage = android.R.string.ok,
                        negBtnMessage = android.R.string.cancel,
                        posClickListener = {
                            OneXpApplication.sharedPrefs.staging = false
                            lifecycleScope.launch {
                                // The flag is written first, then System.exit(0) ends the process
                                // after a 200 ms pause. The coroutine runs in lifecycleScope, so
                                // it is cancelled if the activity is destroyed during the pause.
                                delay(200)
                                System.exit(0)
                            }
                        },
                        negClickListener = {
                        }
                    )
                } else {
                    showConfirmDialog(
                        context = this@OnboardingActivity,
                        message = R.string.switch_to_staging_message,
                        title = R.string.switch_to_staging,
                        posBtnMessage = android.R.string.ok,
                        negBtnMessage = android.R.string.cancel,
                        posClickListener = {
                            OneXpApplication.sharedPrefs.staging = true
                            lifecycleScope.launch {
                                delay(200)
                                System.exit(0)
                            }
                        },
                        negClickListener = {
                        }
                    )
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // This tries Up navigation with the same top-level set. If the controller cannot go up,
        // the action bar's default handling runs instead.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
