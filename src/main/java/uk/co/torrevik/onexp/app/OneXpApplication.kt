package uk.co.torrevik.onexp.app

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.room.Room
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.quickblox.auth.session.QBSettings
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.ApiService
import uk.co.torrevik.onexp.api.RetrofitClient
import uk.co.torrevik.onexp.api.apimodels.RegisterNotificationTokenRequest
import uk.co.torrevik.onexp.api.room.LocalAppDatabase
import uk.co.torrevik.onexp.api.room.migrations
import android.app.Application

@HiltAndroidApp(Application::class)
class OneXpApplication : Hilt_OneXpApplication() {

    companion object {

        internal var _sharedPrefs: SharedPrefs? = null
        /**
         * Reads the backing field on each access, so a new application instance's objects are
         * seen; it throws if accessed before onCreate assigns it.
         */
        val sharedPrefs: SharedPrefs
            get() = _sharedPrefs!!

        internal var _secureStore: SecureStore? = null
        val secureStore: SecureStore
            get() = _secureStore!!

        internal var _api: ApiService? = null
        val api: ApiService
            get() = _api!!

        /**
         * Lateinit throws if read before onCreate sets it.
         */
        internal lateinit var _room:LocalAppDatabase
        val room: LocalAppDatabase
            get() = _room
        
        /**
         * Post current device Firebase token to server
         */
        fun postNotificationToken() {
            Timber.d("Getting firebase token...")
            // Without a session token the Firebase token is not even fetched.
            if (secureStore.token == null) {
                Timber.w("User is not logged in - not posting notification token.")
            } else {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Timber.w(task.exception)
                        return@OnCompleteListener
                    }
                    val token = task.result
                    Timber.d("Task success")
                    // The Firebase token is stored even when null, overwriting any earlier value.
                    secureStore.firebaseToken = token
                    if (token != null) {
                        postNotificationToken(token)
                    }
                })
            }
        }

        /**
         * Post a Firebase token to server
         * @param token said token to post to server
         *
         * NOTE: If not authenticated then no token is posted
         */
        fun postNotificationToken(token: String) {
            // Checked again here because this overload can be called directly, not only from the
            // fetch callback.
            if (secureStore.token == null) {
                Timber.w("User is not logged in - not posting notification token.")
            } else {
                Timber.d("Posting notification token")

                // Runs outside any lifecycle scope, so the request continues even if the caller
                // goes away; failures are only logged.
                GlobalScope.launch {
                    try {
                        val request = RegisterNotificationTokenRequest(token)
                        val response = api.registerNotificationToken(request)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }

        /*
         * QuickBlox application credentials
         */
        private const val APPLICATION_ID = "YOUR_QUICKBLOX_APPLICATION_ID"
        private const val AUTH_KEY = "YOUR_QUICKBLOX_AUTH_KEY"
        private const val AUTH_SECRET = "YOUR_QUICKBLOX_AUTH_SECRET"
        private const val ACCOUNT_KEY = "YOUR_QUICKBLOX_ACCOUNT_KEY"

    }

    override fun onCreate() {
        super.onCreate()

        // Enable crashlytics
        setupCrashlytics()

        // These must be set before postNotificationToken below, which reads secureStore and api
        // through the lazy accessors.
        _sharedPrefs = SharedPrefs(applicationContext)
        _secureStore = SecureStore(applicationContext)
        _api = RetrofitClient.getClient(applicationContext, Config.getBaseUrl()).create(ApiService::class.java)
        _room = Room.databaseBuilder(this, LocalAppDatabase::class.java, "onexp_database")
            .addMigrations(*migrations).build()

        // Create a notification channel.
        createDefaultNotificationChannel()
        // Post notification token if one is available
        postNotificationToken()

        // Initialize intercom
        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")

        // Auto initialise Branch.io with logging enabled
        Branch.enableLogging()
        // Must run in Application.onCreate so Branch can track the app session from start.
        Branch.getAutoInstance(this)

        // Initialise and register the Emoji Manager
        EmojiManager.install(GoogleEmojiProvider())

        // Initialise and register QuickBlox
        QBSettings.getInstance().init(getApplicationContext(), APPLICATION_ID, AUTH_KEY, AUTH_SECRET)
        // The account key is set after init, on the same QBSettings instance.
        QBSettings.getInstance().setAccountKey(ACCOUNT_KEY)

        val currentDate = currentDate
        val oneMonthLater = oneMonthLater
        val oneMonthBefore = oneMonthBefore
        Timber.d("Current date $currentDate One month later $oneMonthLater One month before $oneMonthBefore")
    }

    // Set up crashlytics to enable sending logs to Firebase
    private fun setupCrashlytics() {

        // Enabled first so failures in the setup steps that follow can be reported.
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true

    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createDefaultNotificationChannel() {
        // Create channel to show notifications. We'll use a single channel.
        // You can create multiple channels to differentiate different types
        // of notifications, e.g. received message vs. group message etc.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The channel id comes from resources so notifications can reference the same id.
            val mChannel = NotificationChannel(
                getString(R.string.default_notification_channel_id),
                name,
                importance
            )
            mChannel.description = descriptionText

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Calling this again with the same id on later launches does not change importance or
            // behaviour already set.
            notificationManager.createNotificationChannel(mChannel)
        }
    }
}
