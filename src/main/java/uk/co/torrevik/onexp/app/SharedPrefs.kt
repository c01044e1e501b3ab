/*
 * Exposes one private SharedPreferences file as typed properties: each getter reads its own key
 * with a fixed default, and each setter saves with apply(). Keys sit in the private companion and
 * are marked deprecated for direct use, so the properties are the access path. Absent keys fall
 * back to defaults such as 0, false, null or "GBP", and nullable values are kept either as a
 * removed key or as a -1 sentinel.
 */
package uk.co.torrevik.onexp.app

import android.content.Context
import android.content.SharedPreferences

import uk.co.torrevik.onexp.api.apimodels.UserType

class SharedPrefs(context: Context) {
    private companion object {
        @Deprecated("Encrypted prefs should be used for anything token related.")
        const val PREFS_FILENAME = "uk.co.torrevik.onexp.PREFERENCES"
        @Deprecated("Replace usages with property", ReplaceWith("userId"))
        const val USER_ID = "userId"
        @Deprecated("Replace usages with property", ReplaceWith("firebaseToken"))
        const val FIREBASE_TOKEN = "firebaseToken"
        @Deprecated("Replace usages with property", ReplaceWith("userType"))
        const val USER_TYPE = "userType"
        @Deprecated("Replace usages with property", ReplaceWith("leadCoach"))
        const val LEAD_COACH = "leadCoach"
        @Deprecated("Replace usages with property", ReplaceWith("proCoach"))
        const val PRO_COACH = "proCoach"
        @Deprecated("Replace usages with property", ReplaceWith("academyLeadCoach"))
        const val ACADEMY_LEAD_COACH = "academyLeadCoach"
        @Deprecated("Replace usages with property", ReplaceWith("lastGoogleFitUploadDateEpochDays"))
        const val LAST_GOOGLE_FIT_UPLOAD_DATE = "lastGoogleFitUploadDate"
        @Deprecated("Replace usages with property", ReplaceWith("isSecretary"))
        const val IS_SECRETARY = "isSecretary"
        @Deprecated("Replace usages with property", ReplaceWith("academyLocationId"))
        const val ACADEMY_LOCATION_ID = "academyLocationId"
        @Deprecated("Replace usages with property", ReplaceWith("teamLeadCoach"))
        const val TEAM_LEAD_COACH = "teamLeadCoach"
        @Deprecated("Replace usages with property", ReplaceWith("inAcademy"))
        const val IN_ACADEMY = "inAcademy"
        @Deprecated("Replace usages with property", ReplaceWith("inTeam"))
        const val IN_TEAM = "inTeam"
        @Deprecated("Replace usages with property", ReplaceWith("newNotifications"))
        const val NEW_NOTIFICATIONS = "newNotifications"
        @Deprecated("Replace usages with property", ReplaceWith("saveMedia"))
        const val SAVE_MEDIA = "saveMedia"
        @Deprecated("Replace usages with property", ReplaceWith("currency"))
        const val CURRENCY = "currency"
        @Deprecated("Replace usages with property", ReplaceWith("profileImage"))
        const val PROFILE_IMAGE = "profileImage"
        @Deprecated("Replace usages with property", ReplaceWith("pushNotifications"))
        const val PUSH_NOTIFICATIONS = "pushNotifications"
        @Deprecated("Replace usages with property", ReplaceWith("videoMarkupEnabled"))
        const val VIDEO_MARKUP_ENABLED = "videoMarkupEnabled"
        @Deprecated("Replace usages with property", ReplaceWith("timezone"))
        const val TIMEZONE = "timezone"
        @Deprecated("Replace usages with property", ReplaceWith("firstName"))
        const val FIRST_NAME = "firstName"
        @Deprecated("Replace usages with property", ReplaceWith("staging"))
        const val STAGING = "staging"
        @Deprecated("Replace usages with property", ReplaceWith("googleCal"))
        const val GOOGLE_CAL = "googleCal"
        @Deprecated("Replace usages with property", ReplaceWith("microsoftCal"))
        const val MICROSOFT_CAL = "microsoftCal"
    }

    /**
     * MODE_PRIVATE limits the file to this app, and the file name must stay the same, or every
     * property below reads its default.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    /**
     * Removes every key in the file; apply() updates memory at once and writes to disk in the
     * background, so a read that follows sees the cleared values.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }

    /**
     * Returns 0 both when no user id has been stored and after clear().
     */
    var userId: Int
        get() = prefs.getInt(USER_ID, 0)
        set(value) = prefs.edit().putInt(USER_ID, value).apply()

    /**
     * Uses the same key name as SecureStore's firebaseToken but a separate store, so writing one
     * leaves the other unchanged.
     */
    var firebaseToken: String?
        get() = prefs.getString(FIREBASE_TOKEN, null)
        set(value) = prefs.edit().putString(FIREBASE_TOKEN, value).apply()

    /**
     * The setter writes value.toString() and the getter parses with valueOf, so a stored string
     * that names no UserType constant reads back as null instead of throwing; setting null passes
     * null to putString, which removes the key.
     */
    var userType: UserType?
        get() = prefs.getString(USER_TYPE, null)?.let { str ->
            try {
                UserType.valueOf(str)
            } catch (e: Exception) {
                null
            }
        }
        set(value) = prefs.edit().putString(USER_TYPE, value?.toString()).apply()

    var isLeadCoach: Boolean
        get() = prefs.getBoolean(LEAD_COACH, false)
        set(value) = prefs.edit().putBoolean(LEAD_COACH, value).apply()

    var isProCoach: Boolean
        get() = prefs.getBoolean(PRO_COACH, false)
        set(value) = prefs.edit().putBoolean(PRO_COACH, value).apply()

    var isAcademyLeadCoach: Boolean
        get() = prefs.getBoolean(ACADEMY_LEAD_COACH, false)
        set(value) = prefs.edit().putBoolean(ACADEMY_LEAD_COACH, value).apply()

    /**
     * Returns 0 when nothing has been stored.
     */
    var lastGoogleFitUploadDateEpochDays: Long
        get() = prefs.getLong(LAST_GOOGLE_FIT_UPLOAD_DATE, 0)
        set(value) = prefs.edit().putLong(LAST_GOOGLE_FIT_UPLOAD_DATE, value).apply()

    var isSecretary: Boolean
        get() = prefs.getBoolean(IS_SECRETARY, false)
        set(value) = prefs.edit().putBoolean(IS_SECRETARY, value).apply()

    /**
     * -1 stands for no location: the setter writes -1 for null and the getter maps -1 back to
     * null, so a real id of -1 would also read as null.
     */
    var academyLocationId: Int?
        get() = try {
            // getInt throws ClassCastException if the key holds a value that is not an int; the
            // catch turns that into null.
            prefs.getInt(ACADEMY_LOCATION_ID, -1).let { id ->
                if (id == -1) null else id
            }
        } catch (e: Exception) {
            null
        }
        set(value) = prefs.edit().putInt(ACADEMY_LOCATION_ID, value ?: -1).apply()

    var isTeamLeadCoach: Boolean
        get() = prefs.getBoolean(TEAM_LEAD_COACH, false)
        set(value) = prefs.edit().putBoolean(TEAM_LEAD_COACH, value).apply()

    var inAcademy: Boolean
        get() = prefs.getBoolean(IN_ACADEMY, false)
        set(value) = prefs.edit().putBoolean(IN_ACADEMY, value).apply()

    var inTeam: Boolean
        get() = prefs.getBoolean(IN_TEAM, false)
        set(value) = prefs.edit().putBoolean(IN_TEAM, value).apply()

    /**
     * A counter that reads 0 when it is absent or after clear().
     */
    var newNotifications: Int
        get() = prefs.getInt(NEW_NOTIFICATIONS, 0)
        set(value) = prefs.edit().putInt(NEW_NOTIFICATIONS, value).apply()

    var saveMedia: Boolean
        get() = prefs.getBoolean(SAVE_MEDIA, false)
        set(value) = prefs.edit().putBoolean(SAVE_MEDIA, value).apply()

    /**
     * putString with null removes the key, so after currency = null the getter returns "GBP"
     * instead of null.
     */
    var currency: String?
        get() = prefs.getString(CURRENCY, "GBP")
        set(value) = prefs.edit().putString(CURRENCY, value).apply()

    var profileImage: String?
        get() = prefs.getString(PROFILE_IMAGE, null)
        set(value) = prefs.edit().putString(PROFILE_IMAGE, value).apply()

    /**
     * Defaults to true, unlike most flags here, so a fresh install or a cleared file reads push
     * notifications as on.
     */
    var pushNotifications: Boolean
        get() = prefs.getBoolean(PUSH_NOTIFICATIONS, true)
        set(value) = prefs.edit().putBoolean(PUSH_NOTIFICATIONS, value).apply()

    /**
     * Also reads true when absent.
     */
    var videoMarkupEnabled: Boolean
        get() = prefs.getBoolean(VIDEO_MARKUP_ENABLED, true)
        set(value) = prefs.edit().putBoolean(VIDEO_MARKUP_ENABLED, value).apply()

    var timezone: String?
        get() = prefs.getString(TIMEZONE, null)
        set(value) = prefs.edit().putString(TIMEZONE, value).apply()

    var firstName: String?
        get() = prefs.getString(FIRST_NAME, null)
        set(value) = prefs.edit().putString(FIRST_NAME, value).apply()

    var staging: Boolean
        get() = prefs.getBoolean(STAGING, false)
        set(value) = prefs.edit().putBoolean(STAGING, value).apply()

    var googleCal: Boolean
        get() = prefs.getBoolean(GOOGLE_CAL, false)
        set(value) = prefs.edit().putBoolean(GOOGLE_CAL, value).apply()

    var microsoftCal: Boolean
        get() = prefs.getBoolean(MICROSOFT_CAL, false)
        set(value) = prefs.edit().putBoolean(MICROSOFT_CAL, value).apply()

}
