/*
 * Supplies navigation directions for leaving the settings destination: each companion function
 * wraps one action id from the generated resource class in an ActionOnlyNavDirections, which
 * carries that id and an empty argument bundle. A caller hands the returned NavDirections to a
 * NavController's navigate call, which looks the id up in the navigation graph, so each action
 * must be declared there from the current destination or the call throws at run time.
 */
package uk.co.torrevik.onexp.main.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import uk.co.torrevik.onexp.R

/**
 * The private constructor leaves the companion functions as the only entry point; no instance of
 * this class is ever created.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsDestinationToAccountSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDestination_to_accountSettingFragment)

    fun actionSettingsDestinationToAcademySettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDestination_to_academySettingFragment)

    fun actionSettingsDestinationToCoachHealthSharingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDestination_to_coachHealthSharingFragment)

    fun actionSettingsDestinationToHealthDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDestination_to_healthDashboardFragment)

    fun actionSettingsDestinationToTimezoneSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDestination_to_timezoneSettingFragment)

    fun actionSettingsDestinationToDiarySettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDestination_to_diarySettingsFragment)

    fun actionSettingsDestinationToAccountantDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDestination_to_accountantDetailFragment)

    fun actionSettingsDestinationToSubscriptionDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDestination_to_subscriptionDetailsFragment)

    fun actionSettingsDestinationToConnectAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDestination_to_connectAccountFragment)

    fun actionSettingsDestinationToCurrencySettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDestination_to_currencySettingsFragment)

    fun actionSettingsDestinationToSyncCalendarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDestination_to_syncCalendarFragment)

    /**
     * Like the other functions here, this takes no input and builds a new directions object on
     * every call.
     */
    fun actionSettingsDestinationToMailchimpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDestination_to_mailchimpFragment)
  }
}
