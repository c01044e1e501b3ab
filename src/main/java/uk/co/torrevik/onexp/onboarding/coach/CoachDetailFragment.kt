/*
 * Drives a coach registration screen. It logs in with the credentials passed as navigation
 * arguments, collects the business address, post code, country, sport, a profile picture and a
 * logo, and submits them through the view model. Choosing an image runs a chain of three launchers
 * registered in onCreate: a permission request, a gallery pick, then a crop activity, with
 * mClickState recording which image slot the chain fills. Cropped images are shown, flagged as
 * uploaded on the view model, and kept as Base64 JPEG text until the Next button passes them to
 * completeRegister. The view model's registerState sets the button, progress bar, field errors,
 * error dialog and navigation to the package screen.
 */
package uk.co.torrevik.onexp.onboarding.coach

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Address
import uk.co.torrevik.onexp.api.apimodels.Sport
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.FragmentCoachDetailBinding
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.onboarding.ImageCropActivity
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Locale

class CoachDetailFragment : Fragment() {
    private val args by navArgs<CoachDetailFragmentArgs>()
    private val mViewModel: CoachDetailViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses safe calls, so
     * launcher and location callbacks that arrive without a view skip their UI updates.
     */
    private var binding: FragmentCoachDetailBinding? = null

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private lateinit var startForResult: ActivityResultLauncher<Intent>
    private lateinit var startCropActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var permissionResult: ActivityResultLauncher<Array<String>>

    /**
     * Set by the upload buttons before the permission request starts; the crop result reads it to
     * choose which image view and which encoded field receive the image. While it is null, a crop
     * result is ignored.
     */
    private var mClickState: ClickState? = null

    /**
     * Base64 JPEG text of the cropped images, filled by sendBitmap and read when Next is pressed;
     * null means no image was chosen, and null is then passed to completeRegister.
     */
    private var logo: String? = null
    private var profilePic: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity result launchers must be registered before the fragment is started, so they are
        // created here rather than when the view or the buttons are set up.
        initPermissions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachDetailBinding.inflate(inflater, container, false).apply {

            lifecycleOwner = viewLifecycleOwner
            viewModel = mViewModel


        }

        // Login runs on every view creation, using the email and password from the navigation
        // arguments.
        mViewModel.login(
            args.login.email,
            args.login.password
        )

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment itself may
        // stay on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        // Location client
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireContext())


        // Upload picture
        binding?.btnUploadPic?.apply {
            this.setOnClickListener {
                mClickState = ClickState.Picture
                // Only requests permission here; if it is granted, the permission callback opens
                // the gallery, and the pick result leads on to cropping.
                permissionResult.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            }
        }

        // Upload logo
        binding?.btnUploadLogo?.apply {
            this.setOnClickListener {
                mClickState = ClickState.Logo
                permissionResult.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            }
        }

        binding?.btnNext?.apply {
            this.setOnClickListener {

                // Blank address or post code values become empty strings rather than null, the
                // third and fourth Address arguments are passed as null, and country carries the
                // alpha-3 code set by selectCountry.
                mViewModel.completeRegister(
                    address = Address(
                        mViewModel.bizAddress.value ?: "",
                        mViewModel.postCode.value ?: "",
                        null,
                        null,
                        mViewModel.country.value
                    ),
                    logo = logo,
                    profilePicture = profilePic
                )
            }
        }

        // Cancel this registration process
        binding?.btnCancel?.apply {
            this.setOnClickListener {
                // Leaves the flow by starting the main activity and finishing the host activity,
                // which closes this screen with it.
                startActivity(Intent(context, MainActivity::class.java))
                activity?.finish()
            }
        }

        getSportList()

        selectCountry()

    }

    private fun observeViewModel() {

        // Each change to the business name or address resets the register state; LiveData also
        // delivers a value already held when observation starts, so this can run once on view
        // creation too.
        mViewModel.bizName.observe(viewLifecycleOwner) {
            mViewModel.resetState()
        }

        mViewModel.bizAddress.observe(viewLifecycleOwner) {
            mViewModel.resetState()
        }

        mViewModel.registerState.observe(viewLifecycleOwner) { state ->

            Timber.d("State: $state")

            // Every emission first restores the neutral look: errors cleared, spinner hidden, Next
            // enabled in red. The when block then applies only what the current state needs, so
            // errors from an earlier state never linger.
            binding?.let { binding ->

                binding.businessNameTextLayout.error = null
                binding.businessNameTextLayout.isErrorEnabled = false

                binding.businessAdressLayout.error = null
                binding.businessAdressLayout.isErrorEnabled = false

                binding.businessPostCodeLayout.error = null
                binding.businessPostCodeLayout.isErrorEnabled = false

                binding.btnNextProgressBar.invisible()
                binding.btnNext.isEnabled = true
                binding.btnNext.setTextColor(resources.getColor(R.color.red, null))

                when (state) {

                    CoachDetailViewModel.RegisterState.Sending -> {
                        binding.btnNextProgressBar.show()
                        binding.btnNext.isEnabled = false
                        binding.btnNext.setTextColor(resources.getColor(R.color.red_disabled, null))
                    }

                    CoachDetailViewModel.RegisterState.Success -> {
                        val direction =
                            CoachDetailFragmentDirections.actionCoachDetailFragmentToCoachPackageFragment()
                        findNavController().navigate(direction)
                    }

                    CoachDetailViewModel.RegisterState.BizNameBlankError -> {
                        binding.businessNameTextLayout.error =
                            getString(R.string.business_name_blank)
                        binding.businessNameTextLayout.isErrorEnabled = true
                    }

                    CoachDetailViewModel.RegisterState.BizAddressBlankError -> {
                        binding.businessAdressLayout.error =
                            getString(R.string.business_address_blank)
                        binding.businessAdressLayout.isErrorEnabled = true
                    }

                    CoachDetailViewModel.RegisterState.PostCodeBlankError -> {
                        binding.businessPostCodeLayout.error = getString(R.string.postcode_blank)
                        binding.businessPostCodeLayout.isErrorEnabled = true
                    }

                    is CoachDetailViewModel.RegisterState.RegistrationError -> {
                        val builder = AlertDialog.Builder(requireContext()).apply {
                            setTitle("Error")
                            setMessage(state.errorString)
                            setPositiveButton("Ok") { _, _ ->

                            }
                        }
                        builder.show()
                    }

                    else -> Timber.d(state.toString())
                }
            }

        }
    }

    private fun initPermissions() {
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { value ->
                if (value.resultCode == RESULT_OK) {
                    val intent = value.data

                    val newIntent = Intent(activity, ImageCropActivity::class.java)
                    // The picked content URI is passed as a Parcelable extra under image_uri; the
                    // crop activity is expected to reply with a string extra named cropped_uri.
                    newIntent.putExtra("image_uri", intent?.data)

                    startCropActivityForResult.launch(newIntent)

                }
            }

        startCropActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

                val intent = result.data

                // Missing result data or a missing cropped_uri ends the callback without touching
                // any state; the result code itself is not checked.
                val uriString = intent?.getStringExtra("cropped_uri") ?: return@registerForActivityResult
                val croppedUri: Uri = Uri.parse(uriString)
                val croppedImageBitmap: Bitmap
                var inputStream: InputStream? = null

                when (mClickState) {
                    ClickState.Logo -> {
                        binding?.imageViewLogo?.apply {
                            this.show()
                        }

                        binding?.textViewLogo?.apply {
                            this.invisible()
                        }

                        // Coil loads the cropped image into the view asynchronously, while the
                        // same URI is opened again below and decoded for upload.
                        binding?.imageViewLogo?.load(croppedUri)

                        // Set the upload state
                        mViewModel.hasLogoUploaded.value = true

                        inputStream = context?.contentResolver?.openInputStream(croppedUri)

                        croppedImageBitmap = BitmapFactory.decodeStream(inputStream)
                        sendBitmap(
                            croppedImageBitmap,
                            isLogo = true
                        )

                    }
                    ClickState.Picture -> {
                        binding?.imageViewPic?.load(croppedUri)

                        // Set the upload state
                        mViewModel.hasPicUploaded.value = true

                        inputStream = context?.contentResolver?.openInputStream(croppedUri)

                        croppedImageBitmap = BitmapFactory.decodeStream(inputStream)

                        sendBitmap(
                            croppedImageBitmap,
                            isLogo = false
                        )
                    }

                    else -> {

                    }
                }


            }

        permissionResult =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (permissions.getOrDefault(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        false
                    )
                ) {
                    findLocation()
                } else if (permissions.getOrDefault(Manifest.permission.READ_EXTERNAL_STORAGE, false)) {
                    // ACTION_PICK on the external images collection opens an image picker; its
                    // result arrives in startForResult.
                    val i = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    startForResult.launch(i)
                }
            }
    }

    private fun getSportList() {
        // The adapter and the item click listener are rebuilt every time the sport list changes;
        // names are collected as nullable strings.
        mViewModel.sportList.observe(viewLifecycleOwner) { sportList ->
            val nameList = ArrayList<String?>()
            sportList.map {
                nameList.add(it.name)
            }

            val adapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    nameList
                )

            val autoCompleteTextView =
                binding?.sportLayout?.editText as? AutoCompleteTextView

            autoCompleteTextView?.setAdapter(adapter)
            binding?.editTextSport?.setOnItemClickListener { parent, _, position, _ ->
                val itemSelected = parent.getItemAtPosition(position) as String
                Timber.d("Selected sport is $itemSelected")
                mViewModel.sport.value = Sport(itemSelected)
            }
        }
    }

    private fun selectCountry() {
        binding?.countryLayout?.cpViewHelper?.selectedCountry?.observe(viewLifecycleOwner) {
            // Reads the value again from the helper rather than using the observed argument; the
            // stored value is the country's alpha3 code, or null if no country is selected.
            mViewModel.country.value = binding?.countryLayout?.cpViewHelper?.selectedCountry?.value?.alpha3
        }
    }


    // Prepare bitmap to upload the data
    private fun sendBitmap(bitmap: Bitmap, isLogo: Boolean) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 80 JPEG keeps the payload smaller than the source bitmap; Base64.DEFAULT wraps
        // the output with line breaks every 76 characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        val imageBytes = byteArrayOutputStream.toByteArray()

        // Calling this again for the same slot replaces the earlier encoding, so only the latest
        // cropped image is sent.
        if (isLogo) {
            logo = Base64.encodeToString(imageBytes, Base64.DEFAULT)
            Timber.d("Encoded logo: ${logo}")
        } else {
            profilePic = Base64.encodeToString(imageBytes, Base64.DEFAULT)
            Timber.d("Encoded profile pic: ${profilePic}")
        }
    }

    @Suppress("DEPRECATION")
    private fun findLocation() {
        // lastLocation can be null when no fix is cached; assigning it to the non-null Location
        // then throws, and the catch below logs it, as it does when the task itself failed.
        fusedLocationProviderClient.lastLocation.addOnCompleteListener { task ->

            try {
                val location: Location = task.result

                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                // Asks for at most one result; this overload of getFromLocation is deprecated,
                // which is why the suppression sits on this method.
                val address = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                )
                // The first address line is written into the post code field; an empty result list
                // makes get(0) throw, which is also caught.
                val addressLine = address?.get(0)?.getAddressLine(0)
                binding?.editTextPostCode?.setText(addressLine)

                Timber.d("Geocoder:${addressLine}")
            } catch (e: Exception) {
                Timber.d("Exception:$e")
            }

        }

        // A second listener that only logs the failure message; the complete listener above runs
        // on failure as well.
        fusedLocationProviderClient.lastLocation.addOnFailureListener {

            Timber.d("Exception:${it.message}")

        }
    }

    /**
     * Which image slot the current pick-and-crop chain is filling.
     */
    enum class ClickState {
        Picture,
        Logo
    }
}
