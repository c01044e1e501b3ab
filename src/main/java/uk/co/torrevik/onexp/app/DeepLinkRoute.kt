/*
 * Maps deep-link keys to navigation destinations and the arguments to open them with. parse turns
 * a key string into a route, or into null for a missing or unknown key. getDestinationId gives the
 * screen id and getArgs gives any Bundle that screen needs. The SerializedName values let Gson
 * read the same keys from JSON, and parse repeats them by hand, so a new route needs its key in
 * both places.
 */
package uk.co.torrevik.onexp.app

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.main.session.CoachSessionsFragmentArgs

enum class DeepLinkRoute {
    @SerializedName("availability")
    Availability,

    @SerializedName("invite_client")
    InviteClient,

    @SerializedName("calendar")
    Calendar,

    @SerializedName("session_type")
    SessionType,

    @SerializedName("open_camera")
    OpenCamera,

    @SerializedName("new_chat")
    NewChat,

    @SerializedName("clients_list")
    ClientsList,

    @SerializedName("add_discount")
    AddDiscount,

    @SerializedName("coach_subscribe")
    CoachSubscribe,

    @SerializedName("accounting")
    Accounting;

    fun getDestinationId(): Int {
        // This when is an exhaustive expression over the enum, so a new constant will not compile
        // until it is mapped here.
        return when (this) {
            Availability -> R.id.availabilityFragment
            InviteClient -> R.id.inviteClientFragment
            Calendar -> R.id.calendarDestination
            SessionType -> R.id.newSessionTypeFragment
            OpenCamera -> R.id.cameraDestination
            NewChat -> R.id.createChatFragment
            ClientsList -> R.id.clientsFragment
            // Opens the sessions screen; getArgs sets discounts so the screen first explains
            // discounts.
            AddDiscount -> R.id.coachSessionsFragment
            CoachSubscribe -> R.id.coachPackageFragment
            Accounting -> R.id.accountingFragment
        }
    }

    /**
     * Only AddDiscount carries arguments. Every other route gets null and opens with its
     * destination's defaults.
     */
    fun getArgs(): Bundle? {
        return when (this) {
            AddDiscount -> CoachSessionsFragmentArgs(discounts = true).toBundle()
            else -> null
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Calendar" returns null while "calendar"
         * returns Calendar.
         */
        fun parse(key: String?): DeepLinkRoute? {
            return when (key) {
                "availability" -> Availability
                "invite_client" -> InviteClient
                "calendar" -> Calendar
                "session_type" -> SessionType
                "open_camera" -> OpenCamera
                "new_chat" -> NewChat
                "clients_list" -> ClientsList
                "add_discount" -> AddDiscount
                "coach_subscribe" -> CoachSubscribe
                "accounting" -> Accounting
                else -> null
            }
        }
    }
}
