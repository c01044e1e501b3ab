/*
 * Puts the window of every subclassing activity into full screen each time the activity becomes
 * visible.
 */
package uk.co.torrevik.onexp.app

import androidx.appcompat.app.AppCompatActivity
import uk.co.torrevik.onexp.app.insets.fullScreen

abstract class BaseActivity : AppCompatActivity() {
    override fun onStart() {
        super.onStart()
        window.fullScreen()
    }
}
