/*
 * Sets up the login screen by inflating its view binding as the content view, then finds the
 * navigation host fragment by tag and keeps its NavController.
 */
package uk.co.torrevik.onexp.login

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import uk.co.torrevik.onexp.app.BaseActivity
import uk.co.torrevik.onexp.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if no fragment carries this tag, so the inflated layout must declare it;
        // setContentView above has to run first.
        val host = supportFragmentManager.findFragmentByTag("fragment_nav_host") as NavHostFragment
        navController = host.navController
    }
}
