/*
 * Reads each side of the system-bar insets from a WindowInsets. From API 30 it uses getInsets with
 * insetFlags(); on older versions it uses the systemWindowInset values.
 */
package uk.co.torrevik.onexp.app.insets

import android.os.Build
import android.view.WindowInsets

/**
 * The version check runs on every read, so callers need none of their own.
 */
val WindowInsets.insetTop: Int
    get() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getInsets(insetFlags()).top
        else systemWindowInsetTop
val WindowInsets.insetRight: Int
    get() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getInsets(insetFlags()).right
        else systemWindowInsetRight
val WindowInsets.insetLeft: Int
    get() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getInsets(insetFlags()).left
        else systemWindowInsetLeft
val WindowInsets.insetBottom: Int
    get() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getInsets(insetFlags()).bottom
        else systemWindowInsetBottom
