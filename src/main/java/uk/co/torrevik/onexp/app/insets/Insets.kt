package uk.co.torrevik.onexp.app.insets

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

import timber.log.Timber

/**
 * Combined mask used by the API 30+ branch of the inset getters; systemBars already includes
 * status and navigation bars.
 */
fun insetFlags(): Int {
    return WindowInsets.Type.statusBars() or
            WindowInsets.Type.navigationBars() or
            WindowInsets.Type.systemBars()
}

/**
 * Extension method that calls [f] whenever window insets are applied to the view,
 * passing in the view's initial padding and margins.
 */
fun View.doOnApplyWindowInsets(f: (View, WindowInsets, InitialDimens, InitialDimens) -> Unit) {

    // Create a snapshot of the view's padding and margin state
    val initialPadding = this.recordInitialPaddingForView()
    // Views whose layout params are not MarginLayoutParams record zero margins.
    val initialMargin = this.recordInitialMarginsForView()
    // Read once here, before layout has run, so it can still be zero.
    val initialHeight = this.measuredHeight
    Timber.d("Initial height: $initialHeight")

    // Set an actual OnApplyWindowInsetsListener which proxies to the given
    // lambda, also passing in the original padding state
    setOnApplyWindowInsetsListener { v, insets ->
        f(v, insets, initialPadding, initialMargin)
        // Always return the insets, so that children can also use them
        insets
    }
    // request some insets
    requestApplyInsetsWhenAttached()
}

/**
 * Record the initial padding of the target view and return it.
 */
private fun View.recordInitialPaddingForView() = InitialDimens(
    paddingLeft, paddingTop, paddingRight, paddingBottom
)
/**
 * Each margin falls back to 0 when the layout params carry no margins.
 */
private fun View.recordInitialMarginsForView() = InitialDimens(
    (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
)
/**
 * Call [View.requestApplyInsets] in a safe away. If we're attached
 * it calls it straight-away. If not it sets an [View.OnAttachStateChangeListener]
 * and waits to be attached before calling [View.requestApplyInsets].
 */
fun View.requestApplyInsetsWhenAttached() {
    // requestApplyInsets before attachment has no window to dispatch from, so the request waits
    // for attachment instead.
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removed first so the request runs only on the first attach, not on every
                // reattach.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            // Nothing to undo on detach; the listener stays registered until the first attach.
            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
/**
 * Margins are always set from the recorded initial values plus the offsets, so repeated inset
 * passes don't accumulate. Does nothing if the layout params have no margins.
 */
fun View.updateMargin(
    initialMargin: InitialDimens,
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.setMargins(
            initialMargin.left + left,
            initialMargin.top + top,
            initialMargin.right + right,
            initialMargin.bottom + bottom
        )
        // Changed margins only take effect after a new layout pass.
        requestLayout()
    }
}
