/*
 * Lets a client pick, crop and attach a profile picture, then submits the profile and switches to
 * the main activity. Three result launchers are registered in onCreate and chained: a storage
 * permission request opens an image picker, the picked image goes to ImageCropActivity, and the
 * cropped image is JPEG-compressed and Base64-encoded into clientImage. The complete button sends
 * that string to the view model and leaves only on success, while cancel leaves at once. Each time
 * the view is created, the view model logs in with the credentials from the navigation arguments.
 */
package uk.co.torrevik.onexp.onboarding.client

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import java.io.ByteArrayOutputStream
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.FragmentClientProfileBinding
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.onboarding.ImageCropActivity

class ClientProfileFragment : Fragment() {
    private var binding: FragmentClientProfileBinding? = null
    private val viewModel: ClientProfileViewModel by viewModels()
    private val args: ClientProfileFragmentArgs by navArgs()
    private lateinit var startCropActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var startImageForResult: ActivityResultLauncher<Intent>
    private lateinit var permissionResult: ActivityResultLauncher<String>
    /**
     * Base64 JPEG of the latest cropped picture. It stays null until a crop returns, and each
     * later crop replaces it.
     */
    private var clientImage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment is started, which is why
        // all launchers are created here and not in a click handler.
        initPermission()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentClientProfileBinding.inflate(inflater, container, false)
        viewModel.login(args.login.email, args.login.password)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views. Every later access uses safe calls, so a result
        // arriving without a view changes nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnCompleteProfile?.setOnClickListener {
            // The button stays disabled while the update runs, so repeated taps start no extra
            // requests. Both callbacks re-enable it.
            makeNextButtonLoading(true)
            viewModel.updateClientProfile(
                clientImage = clientImage,
                onSuccess = {
                    navigateMain()
                    makeNextButtonLoading(false)
                },
                onError = { message ->
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    makeNextButtonLoading(false)
                }
            )
        }
        binding?.btnUploadPic?.setOnClickListener {
            permissionResult.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        binding?.btnCancel?.setOnClickListener { navigateMain() }
    }

    /**
     * When true, shows the progress bar and disables the button. When false, hides the bar with
     * invisible, which keeps its layout space, and enables the button again.
     */
    fun makeNextButtonLoading(isLoading: Boolean) {
        if (isLoading) {
            binding?.progressBar?.show()
            binding?.btnCompleteProfile?.isEnabled = false
            binding?.btnCompleteProfile?.setBackgroundColor(resources.getColor(R.color.red, null))
        } else {
            binding?.progressBar?.invisible()
            binding?.btnCompleteProfile?.isEnabled = true
            binding?.btnCompleteProfile?.setBackgroundColor(resources.getColor(R.color.red_disabled, null))
            binding?.btnCompleteProfile?.setTextColor(Color.WHITE)
        }
    }

    private fun initPermission() {
        startCropActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // If the crop screen returns no "cropped_uri" extra, for example when it is
                // cancelled, the lambda returns here and clientImage keeps its previous value.
                val cropUri = Uri.parse(it.data?.getStringExtra("cropped_uri") ?: return@registerForActivityResult)
                binding?.imagePicState?.show()
                binding?.textPictureState?.show()
                binding?.textUploadPicLater?.invisible()
                binding?.clientImageView?.setImageURI(cropUri)
                val stream = context?.contentResolver?.openInputStream(cropUri)
                // The image is decoded from the content URI, not from the view, so the encoded
                // bytes come from the cropped file itself.
                val bitmapImage = BitmapFactory.decodeStream(stream)
                sendBitmap(bitmapImage!!)
            }

        startImageForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let {
                        val intent = Intent(activity, ImageCropActivity::class.java)
                        intent.putExtra("image_uri", it)
                        startCropActivityForResult.launch(intent)
                    }
                }
            }

        permissionResult =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
                if (result) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    startImageForResult.launch(intent)
                }
            }
    }

    private fun sendBitmap(bitmap: Bitmap) {
        val baos = ByteArrayOutputStream()
        // Quality is 80 on JPEG's 0 to 100 scale. Base64 then turns every 3 bytes into 4
        // characters, so 30,000 bytes become 40,000 characters, plus the line breaks that DEFAULT
        // inserts.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        val imageBytes: ByteArray = baos.toByteArray()
        val imageEncoded = Base64.encodeToString(imageBytes, Base64.DEFAULT)
        clientImage = imageEncoded
        Timber.d("imageEncoded:$imageEncoded")
    }

    private fun navigateMain() {
        val intent = Intent(context, MainActivity::class.java)
        startActivity(intent)
        // Finishing the host activity means the back button does not return to onboarding.
        activity?.finish()
    }
}
