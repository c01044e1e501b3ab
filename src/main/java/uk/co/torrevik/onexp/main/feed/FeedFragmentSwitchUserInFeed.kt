/*
 * Fetches the current user from the API, saves whether they are a coach or a client, and restarts
 * the main activity under that role. Failures toast the error body or the exception message.
 */
package uk.co.torrevik.onexp.main.feed

import android.content.Context
import android.content.Intent

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.MainActivity

suspend fun FeedFragment.switchUserInFeed(feedContext: Context) {
  try {
    val response = OneXpApplication.api.getUser()
    Timber.e(response.body().toString())

    if (response.isSuccessful) {
      val user = response.body()

      // The match ignores case, and a null body or role gives CLIENT: "Coach" becomes COACH, while
      // null becomes CLIENT.
      if (user?.role.equals("coach", true)) {
        OneXpApplication.sharedPrefs.userType = UserType.COACH
      } else {
        OneXpApplication.sharedPrefs.userType = UserType.CLIENT
      }

      val intent = Intent(feedContext, MainActivity::class.java)
      // CLEAR_TOP drops any activities above an existing MainActivity in the task.
      intent.flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
      startActivity(intent)
    } else {
      // The log shows the error body's toString, the toast its content.
      Timber.e(response.errorBody().toString())
      showToast(response.errorBody()?.string())
    }
  } catch (e: Exception) {
    Timber.e(e)
    showToast(e.message)
  }
}
