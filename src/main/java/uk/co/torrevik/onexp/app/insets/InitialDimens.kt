package uk.co.torrevik.onexp.app.insets

/**
 * A view's padding or margins on each side, as recorded before any window insets were applied.
 */
data class InitialDimens(val left: Int, val top: Int, val right: Int, val bottom: Int)
