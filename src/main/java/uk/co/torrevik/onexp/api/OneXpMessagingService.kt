/*
 * Receives Firebase Cloud Messaging callbacks: it stores and forwards each refreshed device token
 * and turns each incoming message into a local notification. For every message it first bumps the
 * unread-notification counter in shared prefs. It then builds a tap intent, which is a deep link
 * into the notifications screen below API 31 and a plain launch of MainActivity from API 31 on.
 * The notification is posted unless push notifications are switched off or the body contains the
 * ID of the conversation that is currently open.
 */
package uk.co.torrevik.onexp.api

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.SecureStore
import uk.co.torrevik.onexp.main.MainActivity

class OneXpMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is saved to the secure store before it is handed to postNotificationToken.
        OneXpApplication.secureStore.firebaseToken = token
        OneXpApplication.postNotificationToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Data-only messages carry no notification block, so title and body are null for
        // them.
        val title = remoteMessage.notification?.title
        val body = remoteMessage.notification?.body
        val data = remoteMessage.data

        Timber.d("notification_content $title")
        Timber.d("notification_content $body")
        Timber.d("notification_content $data")

        // The counter goes up before the push-setting and open-conversation checks, so messages
        // that are suppressed below are still counted.
        OneXpApplication.sharedPrefs.newNotifications++

        val pendingIntent: PendingIntent
        if (Build.VERSION.SDK_INT < 31) {
            pendingIntent =
                NavDeepLinkBuilder(applicationContext)
                    .setGraph(R.navigation.nav_graph_main)
                    .setDestination(R.id.notificationsFragment)
                    .createPendingIntent()
        } else {
            // From API 31 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // required here, and FLAG_UPDATE_CURRENT refreshes any existing intent with request
            // code 0.
            pendingIntent =
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    Intent(
                        this,
                        MainActivity::class.java
                    ), PendingIntent.FLAG_IMMUTABLE or  PendingIntent.FLAG_UPDATE_CURRENT
                )
        }

        // On Android 8 and later the notification is shown only if a channel with this resource id
        // exists.
        val notificationCompat =
            NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
        notificationCompat.setContentTitle(title)
        notificationCompat.setContentText(body)
        notificationCompat.setSmallIcon(R.drawable.onexp_logo)
        notificationCompat.setAutoCancel(true)
        notificationCompat.setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Skip the notification when it belongs to the conversation currently open (if any)
        val openConversation = SecureStore.currentConversation_ID
        // For example, with conversation "42" open, a body that contains "42" is suppressed; an
        // empty ID means no conversation is open, so every message passes this check.
        if (OneXpApplication.sharedPrefs.pushNotifications && (openConversation.isEmpty() || (body ?: "").contains(openConversation).not())) {
            // Because the id is fixed at 0, each new notification replaces the previous one
            // instead of stacking.
            notificationManager.notify(0, notificationCompat.build())
        }
    }
}
