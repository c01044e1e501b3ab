/*
 * Binding adapters that add system window insets to a view's padding and margins, driven by layout
 * attributes. Both adapters register a doOnApplyWindowInsets callback, which supplies the insets
 * together with padding and margin state values. Each adapter adds the chosen inset sides on top
 * of those state values. The first adapter adds insets to each side that is flagged. The second
 * moves the bottom inset between margin and padding depending on keyboard visibility.
 */
package uk.co.torrevik.onexp.app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.databinding.BindingAdapter

@BindingAdapter(
    value = [
        "paddingLeftSystemWindowInsets",
        "paddingTopSystemWindowInsets",
        "paddingRightSystemWindowInsets",
        "paddingBottomSystemWindowInsets",
        "marginLeftSystemWindowInsets",
        "marginTopSystemWindowInsets",
        "marginRightSystemWindowInsets",
        "marginBottomSystemWindowInsets",
    ],
    requireAll = false
)
/**
 * With requireAll = false, unset attributes arrive as false, so only the sides flagged true
 * receive an inset. For example, paddingBottomSystemWindowInsets alone adds insetBottom to the
 * bottom padding and leaves the other sides at their state values.
 */
fun applySystemWindowsPadding(
    view: View,
    applyPaddingLeft: Boolean,
    applyPaddingTop: Boolean,
    applyPaddingRight: Boolean,
    applyPaddingBottom: Boolean,
    applyMarginLeft: Boolean,
    applyMarginTop: Boolean,
    applyMarginRight: Boolean,
    applyMarginBottom: Boolean,
) {
    view.doOnApplyWindowInsets { v, insets, paddingState, marginState ->
        val paddingLeft = if (applyPaddingLeft) insets.insetLeft else 0
        val paddingTop = if (applyPaddingTop) insets.insetTop else 0
        val paddingRight = if (applyPaddingRight) insets.insetRight else 0
        val paddingBottom = if (applyPaddingBottom) insets.insetBottom else 0

        v.updatePadding(
            left = paddingState.left + paddingLeft,
            top = paddingState.top + paddingTop,
            right = paddingState.right + paddingRight,
            bottom = paddingState.bottom + paddingBottom
        )

        val marginLeft = if (applyMarginLeft) insets.insetLeft else 0
        val marginTop = if (applyMarginTop) insets.insetTop else 0
        val marginRight = if (applyMarginRight) insets.insetRight else 0
        val marginBottom = if (applyMarginBottom) insets.insetBottom else 0

        val layoutParams = v.layoutParams
        // Margins are applied only when the layout params support them; otherwise the margin flags
        // have no effect.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(
                marginState.left + marginLeft,
                marginState.top + marginTop,
                marginState.right + marginRight,
                marginState.bottom + marginBottom
            )
        }

    }
}


@BindingAdapter(
    value = [
        "keyboardVisible",
        "keyboardVisibleInitialMarginBottom",
        "keyboardVisibleInitialPaddingBottom",
    ],
    requireAll = false
)
/**
 * A null isKeyboardVisible fails the == true test and is handled the same as false.
 */
fun setPaddingAndMarginsForKeyboard(
    view: View,
    isKeyboardVisible: Boolean?,
    initialMarginBottom: Int = 0,
    initialPaddingBottom: Int = 0,
) {
    view.doOnApplyWindowInsets { v, insets, _, marginState ->
        if (isKeyboardVisible == true) {
            v.updateMargin(
                InitialDimens(
                    marginState.left,
                    marginState.top,
                    marginState.right,
                    initialMarginBottom
                ),
                bottom = insets.insetBottom
            )
            v.updatePadding(
                bottom = initialPaddingBottom
            )
        } else {
            v.updateMargin(
                InitialDimens(
                    marginState.left,
                    marginState.top,
                    marginState.right,
                    initialMarginBottom
                )
            )
            v.updatePadding(
                bottom = initialPaddingBottom + insets.insetBottom
            )
        }

    }
}
