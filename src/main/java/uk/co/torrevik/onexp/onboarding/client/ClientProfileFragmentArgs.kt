package uk.co.torrevik.onexp.onboarding.client

import android.os.Bundle
import androidx.navigation.NavArgs
import uk.co.torrevik.onexp.api.apimodels.LoginUser

data class ClientProfileFragmentArgs(
  val login: LoginUser
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("login", this.login)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClientProfileFragmentArgs {
      // The loader is set first so the bundle can unparcel LoginUser.
      bundle.setClassLoader(ClientProfileFragmentArgs::class.java.classLoader)
      // A missing key and a null value both come back null, and both throw because login is
      // required.
      val __login: LoginUser = bundle.getParcelable("login")
          ?: throw IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue")
      return ClientProfileFragmentArgs(__login)
    }
  }
}
