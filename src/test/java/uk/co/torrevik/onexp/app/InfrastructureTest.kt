package uk.co.torrevik.onexp.app

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import backendstub.s
import backendstub.i
import android.widget.ImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CancellationException
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.OneXpMessagingService
import uk.co.torrevik.onexp.core.di.AppModule
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import uk.co.torrevik.onexp.main.tracking.TrackingEvent
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.testing.AppTest

/** Jobs that run below the screens: push registration and delivery, the 401 rule, sign-out. */
class InfrastructureTest : AppTest() {

    private fun pushTokensOf(userId: Int) = backend.store.all("push_tokens").filter { it.i("user") == userId }

    @Test
    fun signedInDeviceRegistersItsPushToken() {
        val user = signIn("Client")
        OneXpApplication.postNotificationToken()
        waitUntil { pushTokensOf(user.id).isNotEmpty() }
        assertEquals(OneXpApplication.secureStore.firebaseToken, pushTokensOf(user.id).single().s("token"))
    }

    @Test
    fun signedOutDeviceRegistersNoPushToken() {
        OneXpApplication.postNotificationToken()
        Thread.sleep(300)
        idle()
        assertNull(OneXpApplication.secureStore.firebaseToken)
    }

    private fun push(title: String, body: String) = RemoteMessage(Bundle().apply {
        putString("gcm.notification.title", title)
        putString("gcm.notification.body", body)
    })

    @Test
    fun pushIsShownAndItsTapOpensTheApp() {
        val service = Robolectric.setupService(OneXpMessagingService::class.java)
        service.onMessageReceived(push("New booking", "Anna booked a session"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("New booking", shadowOf(shown).contentTitle)
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)
        assertEquals(1, OneXpApplication.sharedPrefs.newNotifications)
    }

    @Test
    fun dataOnlyPushIsCounted() {
        Robolectric.setupService(OneXpMessagingService::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "booking") }))
        assertEquals(1, OneXpApplication.sharedPrefs.newNotifications)
    }

    @Test
    fun pushForTheOpenConversationIsCountedButNotShown() {
        SecureStore.currentConversation_ID = "chat-42"
        try {
            Robolectric.setupService(OneXpMessagingService::class.java)
                .onMessageReceived(push("Message", "New message in chat-42"))
        } finally {
            SecureStore.currentConversation_ID = ""
        }
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        assertEquals(1, OneXpApplication.sharedPrefs.newNotifications)
    }

    @Test
    fun rejectedTokenSignsTheUserOutKeepingTheFirstName() {
        val user = signIn("Coach")
        OneXpApplication.secureStore["access${user.id}"] = "expired-token"
        val response = runBlocking { OneXpApplication.api.getUser() }
        assertEquals(401, response.code())
        // Sign-out clears the stores and then writes the first name back.
        waitUntil { OneXpApplication.sharedPrefs.userType == null && OneXpApplication.sharedPrefs.firstName == "Test" }
        assertNull(OneXpApplication.secureStore.token)
    }

    @Test
    fun signOutRemovesThePushTokenAndLocalData() {
        val user = signIn("Client")
        OneXpApplication.postNotificationToken()
        waitUntil { pushTokensOf(user.id).isNotEmpty() }

        RuntimeEnvironment.getApplication().signOut()
        waitUntil { pushTokensOf(user.id).isEmpty() && OneXpApplication.sharedPrefs.userType == null }
        assertFalse(OneXpApplication.secureStore.currentUserId == user.id)
        assertEquals("Test", OneXpApplication.sharedPrefs.firstName)
    }

    @Test
    fun appEventsAndCrashesAreTracked() {
        val app = RuntimeEnvironment.getApplication()
        AppModule.provideAppTracker(app).trackEvent(TrackingEvent.ClientSignup, mapOf("method" to "email"))
        assertEquals("Signup_Client", FirebaseAnalytics.getInstance(app).loggedEvents.last().first)

        val crashes = FirebaseCrashlytics.getInstance().recordedExceptions
        val before = crashes.size
        CrashlyticsTracker.reportException(CancellationException("left the screen"))
        assertEquals(before, crashes.size)
        CrashlyticsTracker.reportException(IllegalStateException("broken"))
        assertEquals("broken", crashes.last().message)
    }

    @Test
    fun commonDialogsAndImageBinding() {
        val app = RuntimeEnvironment.getApplication()
        val activity = launch(uk.co.torrevik.onexp.onboarding.OnboardingActivity::class.java).get()
        var confirmed = false
        showConfirmDialog(activity, "Delete it?", "Delete", "Yes", "No", posClickListener = { confirmed = true })
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Delete it?", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(confirmed)

        val image = ImageView(app)
        loadImage(image, null)
        assertEquals(R.drawable.default_coach_icon, shadowOf(image.drawable).createdFromResId)
    }
}
