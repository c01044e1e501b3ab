/*
 * Lets a window's content draw behind the system bars and switches the light status-bar appearance
 * on or off through the decor view's system UI flags.
 */
package uk.co.torrevik.onexp.app.insets

import android.os.Build
import android.view.View
import android.view.Window

fun Window.fullScreen() {
    // From API 30 the decor stops fitting system windows; older versions get the stable,
    // hide-navigation layout flags instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        setDecorFitsSystemWindows(false)

    else
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
}

fun Window.statusBarLight() {
    // Assigning replaces all earlier flags, so the layout flags are set again here.
    decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            )
}

fun Window.statusBarDark() {
    // The same flags as above without the light status-bar flag, which clears that appearance.
    decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
}
