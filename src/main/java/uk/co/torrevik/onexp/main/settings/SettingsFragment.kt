/*
 * Builds the settings screen, where each card either navigates to another destination, opens an
 * external link or hands off to the Intercom or Stripe SDK, and each switch writes straight to the
 * shared preferences on OneXpApplication. All wiring happens in onViewCreated, because the binding
 * exists only between onCreateView and onDestroyView. Work that needs the server goes through
 * SettingsViewModel: the fragment calls it, then reacts to its LiveData by opening a calendar URL,
 * showing a toast or launching the payment methods screen. Client users see fewer cards.
 */
package uk.co.torrevik.onexp.main.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialFadeThrough
import com.stripe.android.CustomerSession
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import com.stripe.android.view.PaymentMethodsActivityStarter
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentSettingsBinding

/**
 * Because Fragment is named as the base, the class extends the generated Hilt_SettingsFragment,
 * which injects it, and viewModels() gives a SettingsViewModel scoped to this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Nullable because the fragment can outlive its view; it is cleared in onDestroyView so the
     * old view tree is not held, and every use goes through binding?.run.
     */
    private var binding: FragmentSettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so both transitions are in place before the fragment is first shown or
        // replaced.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, nothing inside run is wired, but the two observers after this
        // block are still registered.
        binding?.run {
            cardViewAccount.setOnClickListener {
                navigateTo(R.id.action_settingsDestination_to_accountSettingFragment)
            }

            cardViewAcademy.setOnClickListener {
                navigateTo(R.id.action_settingsDestination_to_academySettingFragment)
            }

            cardViewTimezone.setOnClickListener {
                navigateTo(R.id.action_settingsDestination_to_timezoneSettingFragment)
            }

            cardViewDiary.setOnClickListener {
                navigateTo(R.id.action_settingsDestination_to_diarySettingsFragment)
            }

            cardViewHealth.setOnClickListener {
                // The user type is read on each tap, not once at setup; coaches get health sharing
                // and any other type, CLIENT included, gets the health dashboard.
                if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                    navigateTo(R.id.action_settingsDestination_to_coachHealthSharingFragment)
                } else {
                    navigateTo(R.id.action_settingsDestination_to_healthDashboardFragment)
                }
            }

            cardViewAccountDetails.setOnClickListener {
                navigateTo(R.id.action_settingsDestination_to_accountantDetailFragment)
            }

            cardViewMailchimp.setOnClickListener {
                navigateTo(R.id.mailchimpFragment)
            }

            cardViewPrivacy.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            getString(R.string.privacy_url)
                        )
                    )
                )
            }

            cardViewLiveChat.setOnClickListener {
                Intercom.client().displayMessenger()
            }

            cardViewHelp.setOnClickListener {
                Intercom.client().displayHelpCenter()
            }

            cardViewSubscription.setOnClickListener {
                navigateTo(R.id.action_settingsDestination_to_subscriptionDetailsFragment)
            }

            cardViewStripeAccount.setOnClickListener {
                navigateTo(R.id.action_settingsDestination_to_connectAccountFragment)
            }

            cardViewCurrency.setOnClickListener {
                navigateTo(R.id.action_settingsDestination_to_currencySettingsFragment)
            }

            cardViewiCal.setOnClickListener {
                navigateTo(R.id.action_settingsDestination_to_syncCalendarFragment)
            }

            cardViewPaymentMethods.setOnClickListener {
                // This only requests a key; the Stripe screen opens later, from the stripeKey
                // observer.
                viewModel.getStripeKey()
            }

            // Each emission replaces the click listener so a tap opens the latest portal URL; the
            // billing observer below sets a listener on the same card, so whichever LiveData emits
            // last decides which URL opens.
            viewModel.subscription.observe(viewLifecycleOwner) { subscription ->
                cardViewPaymenthistory.setOnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                subscription?.customerPortalUrl
                            )
                        )
                    )
                }
            }

            // The stored state is applied before the listener is attached, so restoring the switch
            // does not fire a connect or disconnect call.
            switchGoogleCal.isChecked = OneXpApplication.sharedPrefs.googleCal
            // The preference is written before the ViewModel call, so it follows the switch
            // whatever that call's outcome; the string names the provider.
            switchGoogleCal.setOnCheckedChangeListener { _, checked ->
                with(OneXpApplication.sharedPrefs) {
                    googleCal = checked
                }
                when (checked) {
                    true -> viewModel.connectExternalCalendar("google")
                    false -> viewModel.disconnectExternalCalendar("google")
                }
            }

            switchMicrosoftCal.isChecked = OneXpApplication.sharedPrefs.microsoftCal
            switchMicrosoftCal.setOnCheckedChangeListener { _, checked ->
                with(OneXpApplication.sharedPrefs) {
                    microsoftCal = checked
                }
                when (checked) {
                    true -> viewModel.connectExternalCalendar("microsoft")
                    false -> viewModel.disconnectExternalCalendar("microsoft")
                }
            }
            viewModel.billing.observe(viewLifecycleOwner) { billing ->
                cardViewPaymenthistory.setOnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(billing?.customerPortalUrl)
                        )
                    )
                }
            }

            // Once the ephemeral key arrives, start a Stripe customer session and open the payment methods screen
            viewModel.stripeKey.observe(viewLifecycleOwner) { key ->
                val stripe = requireActivity()
                // Each new key starts a fresh customer session wrapping that key before the
                // payment methods activity is launched from this fragment, with default Args.
                CustomerSession.initCustomerSession(stripe, ExampleEphemeralKeyProvider(key))
                PaymentMethodsActivityStarter(this@SettingsFragment).startForResult(
                    PaymentMethodsActivityStarter.Args.Builder()
                        .build()
                )
            }

            // These two switches only change local preferences and make no ViewModel call.
            switchPushNotification.isChecked = OneXpApplication.sharedPrefs.pushNotifications
            switchPushNotification.setOnCheckedChangeListener { _, isChecked ->
                OneXpApplication.sharedPrefs.pushNotifications = isChecked
            }

            switchSaveMedia.isChecked = OneXpApplication.sharedPrefs.saveMedia
            switchSaveMedia.setOnCheckedChangeListener { _, isChecked ->
                OneXpApplication.sharedPrefs.saveMedia = isChecked
            }

            // Hiding runs after wiring, so hidden cards keep their listeners but cannot be tapped;
            // the Google calendar card stays visible for clients while the Microsoft one is
            // hidden.
            if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
                cardViewDiary.hide()
                cardViewCurrency.hide()
                cardViewAccountDetails.hide()
                cardViewSubscription.hide()
                cardViewStripeAccount.hide()
                cardViewPaymenthistory.hide()
                cardViewMicrosoftCalendar.hide()
                cardViewMailchimp.hide()
            }
        }

        // Null emissions are ignored; a non-null URL is handed to whatever app handles ACTION_VIEW
        // for it.
        viewModel.calendarUrl.observe(viewLifecycleOwner) { url ->
            url?.let {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            url
                        )
                    )
                )
            }
        }

        // Null messages are skipped; the observer is tied to viewLifecycleOwner, so it runs only
        // while the view is alive.
        viewModel.disconnectCalendarResponse.observe(viewLifecycleOwner) { message ->
            message?.let {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Hands the already fetched ephemeral key straight back to Stripe
    inner class ExampleEphemeralKeyProvider(val key: String) : EphemeralKeyProvider {
        /**
         * The apiVersion argument is ignored, and the stored key goes to the listener at once on
         * every call, with no new fetch.
         */
        override fun createEphemeralKey(
            apiVersion: String,
            keyUpdateListener: EphemeralKeyUpdateListener
        ) {
            (key.let { keyUpdateListener.onKeyUpdate(it) })
        }
    }

}
