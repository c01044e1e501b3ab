package uk.co.torrevik.onexp.app

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast

import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import coil.Coil
import coil.request.ImageRequest

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputEditText

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Extension functions related to android.
 */
object AndroidExtensions {
    /** Return application context outside of Activity. */
    fun AndroidViewModel.getAppContext(): Context {
        return getApplication<Application>().applicationContext
    }

    /** Returns expanded string from string resource file. */
    fun AndroidViewModel.getString(resId: Int): String {
        return getAppContext().getString(resId)
    }

    /** Expand quantity phrase from string resource file.*/
    fun AndroidViewModel.getQuantityString(resId: Int,
                                       quantity: Int) : String {
        // The quantity is passed twice: once to pick the plural form and once as the format
        // argument, e.g. quantity 3 picks "other" and fills "%d" with 3.
        return getAppContext().resources.getQuantityString(
            resId /* id */,
            quantity /* quantity*/,
            quantity)
    }

    /** Accesses the application of the hosting activity without returning it. */
    fun Fragment.getApplication() {
        // The value is discarded and Unit returned; this only throws if the fragment is not
        // attached.
        requireActivity().application
    }

    /** Shows toast from fragment. */
    fun Fragment.showToast(msg: String?) {
        // context is null once the fragment is detached, so the toast is skipped instead of
        // crashing.
        val context = context
        if (context != null && !msg.isNullOrBlank()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /** Shows toast from fragment from resources. */
    fun Fragment.showToast(resID: Int) {
        return showToast(getString(resID))
    }

    /** Shows toast from fragment with dynamic arguments in it. */
    fun Fragment.showToast(resID: Int, msg: String) {
        // The resource text and msg are joined with no separator, e.g. "Saved:" + "photo" gives
        // "Saved:photo".
        return showToast(getString(resID).plus(msg))
    }

    /** Navigates to some component from Fragment based on passed id. */
    fun Fragment.navigateTo(actionID: Int, bundle: Bundle? =null) {
        findNavController().navigate(actionID, bundle)
    }

    /** Navigates to some component from Fragment based on passed directions. */
    fun Fragment.navigateTo(action: NavDirections) {
        findNavController().navigate(action)
    }

    /** Shows toast from Activity. */
    fun Activity.showToast(msg: String?) {
        if (!msg.isNullOrBlank()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /** Shows toast from Activity from resources. */
    fun Activity.showToast(resID: Int) {
        return showToast(getString(resID))
    }

    /** Shows toast from Activity with dynamic arguments in it. */
    fun Activity.showToast(resID: Int, msg: String) {
        return showToast(getString(resID).plus(msg))
    }

    /**
     * Hides soft keyboard.
     */
    fun Fragment.hideKeyboard() {
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        // Uses the fragment's root view token, so this throws if the fragment's view does not
        // exist.
        imm!!.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Shows soft keyboard.
     */
    fun Fragment.showKeyboard(view: View) {
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        imm!!.showSoftInput(view, 0)
    }

    /**
     * Enables or disables touch input on the activity window.
     */
    fun Fragment.makeLayoutTouchable(touchable: Boolean) {
        if (touchable) {
            requireActivity().window
                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            // While this flag is set the window ignores all touches, so every call with false
            // needs a later call with true.
            requireActivity().window
                .setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Marks the window as secure so its content can't be captured.
     */
    fun Activity.blockScreenRecording() {
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Starts activity based on reference and finishes this one.
     */
    fun <T : Activity> Activity.startActivityAndFinish(activity: Class<T>) {
        val intent = Intent(this, activity)
        this.startActivity(intent)
        // finish runs right after startActivity, so the current activity is removed from the back
        // stack.
        this.finish()
    }

    /**
     * Starts activity based on reference and finishes this one.
     */
    fun <T : Activity> Fragment.startActivityAndFinish(activity: Class<T>) {
        val intent = Intent(requireActivity(), activity)
        this.startActivity(intent)
        // Finishes the host activity, not just the fragment.
        this.requireActivity().finish()
    }

    /**
     * Starts activity based on reference.
     */
    fun <T : Activity> Activity.startActivity(activity: Class<T>) {
        val intent = Intent(this, activity)
        this.startActivity(intent)
    }

    /**
     * Starts activity based on reference with bundle data included (variable parameters vararg*.
     */
    fun <T : Activity> Activity.startActivityWithBundle(activity: Class<T>, vararg pairs:Pair<String, String>) {
        val intent = Intent(this, activity)
        // Only String extras are added; a key given twice keeps the later value.
        pairs.forEach { intent.putExtra(it.first, it.second) }
        this.startActivity(intent)
    }

    /**
     * Starts activity based on reference.
     */
    fun <T : Activity> Fragment.startActivity(activity: Class<T>) {
        val intent = Intent(requireActivity(), activity)
        this.startActivity(intent)
    }

    /**
     * Starts activity based on reference with bundle data included (variable parameters vararg*.
     */
    fun <T : Activity> Fragment.startActivityWithBundle(activity: Class<T>, vararg pairs:Pair<String, String>) {
        val intent = Intent(requireActivity(), activity)
        pairs.forEach { intent.putExtra(it.first, it.second) }
        startActivity(intent)
    }

    /**
     * Extracts value from edit text or returns null.
     */
    fun TextInputEditText?.getValue() : String? {
        return this?.text?.toString()
    }

    /**
     * RangeSlider expects float values as minimum and maximum of the range, so the int values
     * are converted.
     */
    fun RangeSlider.setValues(start: Int, end: Int) {
        // Both values are set as the two thumbs, so start should not exceed end.
        setValues(start.toFloat(), end.toFloat())
    }

    /**
     * Makes badge visible to user.
     */
    fun BadgeDrawable?.show() {
        this?.isVisible = true
    }

    /**
     * Hides badge from user but does not remove from screen.
     */
    fun BadgeDrawable?.invisible() {
        this?.isVisible = false
    }

    /**
     * Makes view visible to user.
     */
    fun View?.show() {
        this?.visibility = View.VISIBLE
    }

    /**
     * Hides view from user but does not remove from screen.
     */
    fun View?.invisible() {
        this?.visibility = View.INVISIBLE
    }

    /**
     * Completely hide view from screen and it does not take space on screen
     */
    fun View?.hide() {
        this?.visibility = View.GONE
    }

    /**
     * Makes view visible in case of isVisible is true or hides it.
     */
    fun View?.setVisibility(isVisible : Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
        if (isVisible) this.show() else this.hide()
    }

    /**
     * Makes view enabled to user.
     */
    fun View?.enable() {
        this?.isEnabled = true
    }

    /**
     * Makes view disabled to user.
     */
    fun View?.disable() {
        this?.isEnabled = false
    }

    /**
     * Returns color from string or null if fails.
     */
    fun Color.parseColorOrNull(colorString: String): Int? {
        // parseColor throws on an unknown or badly formed string; that case becomes null instead.
        return try {
            Color.parseColor(colorString)
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Makes material card view checkable.
     */
    fun MaterialCardView.makeCheckable() {
        setOnClickListener {
            isChecked = !isChecked
        }
    }

    /**
     * Checks the check box.
     */
    fun MaterialCheckBox.check() {
        isChecked = true
    }

    /**
     * Unchecks the check box.
     */
    fun MaterialCheckBox.uncheck() {
        isChecked = false
    }

    /**
     * Loads image from url into current image view, or the default image when url is null.
     */
    fun ImageView.loadOrDefault(url: String?, defaultImage: Int) {
        // this inside apply is the url string, so the view is named explicitly as the target.
        url?.apply {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(this)
                .target(this@loadOrDefault)
                .build()
            imageLoader.enqueue(request)
        }?: run {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(defaultImage)
                .target(this@loadOrDefault)
                .build()
            imageLoader.enqueue(request)
        }

    }

    /**
     * Returns mime type of file related to the uri either content or url path.
     */
    fun Uri.getMimeType(ctx: Context): String? {
        // A content uri asks the resolver; any other scheme guesses from the file extension, which
        // gives null when there is none.
        return if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cr = ctx.contentResolver
            cr?.getType(this)
        } else {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(
                    toString()
                ).lowercase(Locale.ROOT))
        }
    }

    /**
     * Converts square bitmap into circle.
     */
    fun Bitmap.toCircledBitmap(): Bitmap {
        // ARGB_8888 keeps an alpha channel, so the corners outside the circle stay transparent.
        val output =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint()
        val rect = Rect(0, 0, width, height)

        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        // The radius is width / 2, so for a non-square bitmap the circle fits the width and is cut
        // off or padded vertically.
        canvas.drawCircle(
            width / 2f, height / 2f,
            width / 2f, paint
        )
        // SRC_IN keeps source pixels only where the circle was drawn, so this must come after
        // drawCircle.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(this, rect, rect, paint)
        return output
    }

    /**
     * Uri has content path that is not possible to be converted immediately into file but we can
     * store it in application storage so it can be accessed as file with this method.
     */
    fun Uri.toSafeFile(ctx: Context): File? {
        // A file uri already points at a real file and is returned as is, with no copy.
        if (normalizeScheme().scheme == ContentResolver.SCHEME_FILE) {
            return toFile()
        } else {
            val mimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                ctx.contentResolver.getType(this))


            // The directory path and the file name are joined with no separator, so the file lands
            // beside the DCIM folder with a name that begins with "DCIM". If the mime type is
            // unknown, the extension becomes the text "null".
            val file = File("${ctx.getExternalFilesDir(Environment.DIRECTORY_DCIM)?.path}" +
                    "${System.currentTimeMillis()}.$mimeType")

            val inputStream = ctx.contentResolver.openInputStream(this);

            if (inputStream == null) {
                return null
            }
            // The copy goes one byte at a time, and the streams are not closed if a read or write
            // throws.
            val fos = FileOutputStream(file)
            while (true) {
                val data: Int = inputStream.read()
                if (data != -1)
                    fos.write(data)
                else
                    break
            }
            inputStream.close()
            fos.close()

            return file
        }
    }

    /**
     * Loads image from url into current image view when url is not null.
     */
    fun ImageView.loadIfNotNull(url: String?) {
        url?.apply {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(this)
                .target(this@loadIfNotNull)
                .build()
            imageLoader.enqueue(request)
        }
    }
}
