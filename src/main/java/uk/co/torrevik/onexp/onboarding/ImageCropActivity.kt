/*
 * Hosts a crop step: the caller starts this activity with an image Uri parcelable under
 * IMAGE_URI_KEY, onCreate hands it to the cropper library with guidelines on and a fixed aspect
 * ratio, and the cropper's answer arrives in the launcher callback. On success the cropped content
 * Uri goes back to the caller as a string under CROPPED_URI_KEY with RESULT_OK, and the activity
 * finishes.
 */
package uk.co.torrevik.onexp.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import uk.co.torrevik.onexp.databinding.FragmentImageCropBinding

class ImageCropActivity : AppCompatActivity() {

    companion object {
        const val CROPPED_URI_KEY = "cropped_uri"
        const val IMAGE_URI_KEY = "image_uri"
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires.
     */
    private val cropImage: ActivityResultLauncher<CropImageContractOptions> = registerForActivityResult(CropImageContract()) { result ->
        when (result.isSuccessful) {
            true -> {
                // Crop successful, result.uriContent contains the cropped image URI,
                // and result.getUriFilePath(context) contains the actual file path.
                val croppedUri = result.uriContent
                val croppedFilePath = result.getUriFilePath(this)

                val data = Intent().apply {
                    putExtra(CROPPED_URI_KEY, croppedUri.toString())
                }
                setResult(RESULT_OK, data)
                finish()
            }
            false -> {
                // Crop failed, result.error contains the exception
                val exception = result.error
                // On failure only the stack trace is printed; no result is set and the activity
                // stays open.
                exception?.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentImageCropBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without this extra no crop is launched and the screen stays empty.
        intent?.extras?.getParcelable<Uri>(IMAGE_URI_KEY)?.let { startCrop(it) }
    }

    // Start the cropping activity with the selected image URI
    private fun startCrop(imageUri: Uri) {
        cropImage.launch(
            CropImageContractOptions(
                uri = imageUri,
                cropImageOptions = CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    fixAspectRatio = true,
                ),
            )
        )
    }

}
