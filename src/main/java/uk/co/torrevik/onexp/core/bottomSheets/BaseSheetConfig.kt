package uk.co.torrevik.onexp.core.bottomSheets

import android.app.Dialog
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import uk.co.torrevik.onexp.R

/**
 * scale is a fraction of the screen height, e.g. 0.8 on a 2000 px display gives a 1600 px sheet.
 */
fun Dialog.setHeight(scale: Double) {

    // Set the given height when shown
    setOnShowListener { dialog ->
        // find the bottom sheet view
        val sheetLayout =
            (dialog as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)

        // find screen size
        val metrics = context.resources.displayMetrics
        // Full display height in pixels, not the window's own height.
        val window = metrics.heightPixels

        // If the sheet view isn't found, the height and expanded state are left untouched.
        if (sheetLayout != null) {
            // grab the bottom sheet
            val bsb = BottomSheetBehavior.from(sheetLayout)
            // set the new height
            val lp = sheetLayout.layoutParams
            lp.height = (window * scale).toInt()
            sheetLayout.layoutParams = lp
            // open fully expanded
            bsb.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    // tapping the scrim won't dismiss
    setCancelable(false)
    // Blocks both back-press and outside-tap dismissal; only code can dismiss the dialog.
    setCanceledOnTouchOutside(false)
}

/**
 * Setting this replaces any show listener already set, such as the one from setHeight.
 */
fun Dialog.setTransBackground() {
    setOnShowListener { _ ->
        // find the bottom sheet view
        val sheetLayout =
            findViewById<View?>(R.id.design_bottom_sheet)

        // Lets the inflated layout's own background and shape show through the sheet container.
        sheetLayout?.setBackgroundResource(android.R.color.transparent)
    }
}
