/*
 * Runs the screen for editing a coach's business profile: the layout is data-bound to
 * CoachEditBusinessViewModel, view model LiveData is mirrored into the sport dropdown, country
 * picker, switches and images, and user edits are written back into the same LiveData. Picking an
 * image goes through a chain: an upload button records the target in mClickState, permissionResult
 * asks for READ_EXTERNAL_STORAGE, a grant launches a gallery pick through startForResult, and the
 * returned URI goes to the logo or the profile picture. Each picked or saved image is stored in
 * the view model as a Base64 JPEG string. The save outcome comes back through coachEditState, and
 * every view access goes through the nullable binding, which is cleared in onDestroyView.
 */
package uk.co.torrevik.onexp.main.coach

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.util.Locale
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Sport
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.loadImage
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentCoachEditBusinessBinding
import uk.co.torrevik.onexp.main.coach.CoachEditBusinessViewModel.CoachEditBusinessState

@AndroidEntryPoint(Fragment::class)
class CoachEditBusinessFragment : Hilt_CoachEditBusinessFragment() {

    /**
     * Scoped to this fragment, so it lives through view recreation.
     */
    private val viewModel by viewModels<CoachEditBusinessViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so observers and callbacks that run
     * without a view do nothing.
     */
    private var binding: FragmentCoachEditBusinessBinding? = null

    /**
     * Both launchers are assigned in requestPermissionsAndShowImagePickerIfNeeded during
     * onViewCreated, and the upload click listeners rely on that.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>
    private lateinit var permissionResult: ActivityResultLauncher<Array<String>>

    /**
     * Last upload button tapped, read when the gallery result arrives; while it is null, a picked
     * image is ignored.
     */
    private var mClickState: ClickState? = null

    enum class ClickState {
        Picture, Logo
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCoachEditBusinessBinding.inflate(inflater, container, false)
        this.binding = binding
        // The view lifecycle owner lets data-bound LiveData expressions update, and stop with the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModelState()
        initSportPicker()
        initCountryPicker()
        listenToImagesObservables()
        setOnClickListeners()
        requestPermissionsAndShowImagePickerIfNeeded()
    }

    private fun observeViewModelState() {
        // Maps the save state to the UI: Idle and Loading show or hide the save button, Success
        // leaves the screen, Error shows a toast.
        viewModel.coachEditState.observe(viewLifecycleOwner) {
            when (it) {
                is CoachEditBusinessState.Idle -> {
                    binding?.btnSave.show()
                }

                is CoachEditBusinessState.Loading -> {
                    binding?.btnSave.invisible()
                }

                is CoachEditBusinessState.Success -> {
                    showToast(R.string.changes_saved_successfully)
                    findNavController().popBackStack()
                }

                is CoachEditBusinessState.Error -> {
                    showToast(it.msg ?: getString(R.string.saving_error))
                    // Going back to Idle shows the button again and stops a recreated view from
                    // replaying the same error toast.
                    viewModel.setIdleState()
                }
            }
        }

        // Fetch errors open a dialog with the error body, or an empty message when there is none;
        // other states are ignored.
        viewModel.state.observe(viewLifecycleOwner) { fetchStatus ->
            when (fetchStatus) {
                is DataFetchingState.Error -> showErrorDialog(
                    requireContext(),
                    fetchStatus.errorBody ?: ""
                )
                else -> {
                }
            }
        }
    }

    private fun initSportPicker() {
        // Each list emission rebuilds the dropdown adapter and rewires the selection handling for
        // that list.
        viewModel.sportList.observe(viewLifecycleOwner) { sportList ->
            setSportsListAdapter(sportList.orEmpty())

            binding?.editTextSport?.setOnItemClickListener { parent, _, position, _ ->
                val item = parent.getItemAtPosition(position) as String
                Timber.d("Selected sport is $item")

                // Only the name is known here, so the selection is written back as a new Sport
                // built from it.
                viewModel.sport.value = Sport(item)
            }
            viewModel.sport.observe(viewLifecycleOwner) { sport ->
                if (sport?.name == binding?.editTextSport?.text.toString()) return@observe

                sport?.let {
                    binding?.editTextSport?.setText(sport.name)
                }
                setSportsListAdapter(sportList.orEmpty())
            }
        }
    }

    private fun setSportsListAdapter(sportList: List<Sport>) {
        // The dropdown holds names only, and a selection is turned back into a Sport by name.
        val sportNames = sportList.map { sport -> sport.name }
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            sportNames
        )
        binding?.editTextSport?.setAdapter(adapter)
    }

    private fun initCountryPicker() {
        // The picker uses the full UK name, the view model the short one
        binding?.countryLayout?.cpViewHelper?.selectedCountry?.observe(viewLifecycleOwner) {
            // Example: the picker reports "United Kingdom of Great Britain and Northern Ireland"
            // and the view model gets "United Kingdom"; any other name, or null, passes through
            // unchanged.
            viewModel.country.value = if (it?.englishName == "United Kingdom of Great Britain and Northern Ireland") {
                "United Kingdom"
            } else {
                it?.englishName
            }
        }
        // Pushes view model changes into the picker.
        viewModel.country.observe(viewLifecycleOwner) { countryName ->
            val binding = binding ?: return@observe

            // The view model name is mapped back to the picker's long UK form before comparing, so
            // a value the picker just produced is not set on it again.
            if (binding.countryLayout.cpViewHelper.selectedCountry.value?.englishName ==
                if (countryName == "United Kingdom") "United Kingdom of Great Britain and Northern Ireland"
                else countryName
            ) return@observe

            // The country name is converted to its alpha code before it is passed.
            binding.countryLayout.cpViewHelper.setCountryForAlphaCode(
                alphaCodeForCountryName(countryName) ?: countryName
            )
        }
    }

    /**
     * Scans the ISO country codes for the first one whose English display name matches, ignoring
     * case; for example "france" gives "FR", while null or an unknown name gives null.
     */
    private fun alphaCodeForCountryName(countryName: String?): String? =
        Locale.getISOCountries().firstOrNull { code ->
            Locale("", code).getDisplayCountry(Locale.ENGLISH).equals(countryName, ignoreCase = true)
        }

    private fun requestPermissionsAndShowImagePickerIfNeeded() {
        // Only RESULT_OK with a non-null data URI is used, and mClickState decides whether it
        // becomes the picture or the logo.
        startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data ?: return@registerForActivityResult
                when (mClickState) {
                    ClickState.Picture -> assignProfilePicImage(uri)
                    ClickState.Logo -> assignLogoImage(uri)
                    else -> {
                    }
                }
            }
        }

        permissionResult = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->

            if (isGranted.getOrDefault(Manifest.permission.READ_EXTERNAL_STORAGE, false)) {
                val pickPhoto = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startForResult.launch(pickPhoto)
            }
        }
    }

    /**
     * Swaps the placeholder text for the image view, loads the URI into it asynchronously with
     * Coil, and encodes the same URI separately for the view model.
     */
    private fun assignLogoImage(uri: Uri) {
        binding?.imageViewLogo?.let { it.show() }
        binding?.textViewLogo?.let { it.invisible() }
        binding?.imageViewLogo?.let { imageView ->
            Coil.imageLoader(imageView.context)
                .enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(uri)
                        .target(imageView)
                        .build()
                )
        }
        // Becomes null if the image could not be read or encoded.
        viewModel.encodedLogo.value = getEncodedUriAsString(uri)
    }

    /**
     * Same as the logo path, but there is no placeholder to swap.
     */
    private fun assignProfilePicImage(uri: Uri) {
        binding?.imageViewPic?.let { imageView ->
            Coil.imageLoader(imageView.context)
                .enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(uri)
                        .target(imageView)
                        .build()
                )
        }
        viewModel.encodedProfilePic.value = getEncodedUriAsString(uri)
    }

    // Reads the image behind the uri and returns it as Base64 encoded JPEG
    private fun getEncodedUriAsString(uri: Uri): String? {
        return try {
            // With no context the stream is null, and BitmapFactory then yields null, so compress
            // throws and the catch returns null.
            val imageStream = context?.contentResolver?.openInputStream(uri)
            val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) }
            val byteArrayOutputStream =
                ByteArrayOutputStream()

            // JPEG at quality 80; Base64.DEFAULT wraps the output in lines.
            selectedImage.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()

            Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Same encoding as getEncodedUriAsString, for a bitmap that is already in memory.
     */
    private fun getEncodedBitmapAsAsString(selectedImage: Bitmap): String? {
        return try {
            val byteArrayOutputStream =
                ByteArrayOutputStream()

            selectedImage.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()

            Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun listenToImagesObservables() {
        // Null values are skipped. On the first value the switch is set before its listener
        // exists, so that value is not sent back to the view model; later toggles call the
        // matching change method.
        viewModel.isDiscoverable.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            binding?.switchDiscoverable?.isChecked = it
            binding?.switchDiscoverable?.setOnCheckedChangeListener { _, isChecked ->
                viewModel.changeDiscoverableState(isChecked)
            }
        }
        viewModel.automaticallyAcceptNewClients.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            binding?.switchAutoAcceptClients?.isChecked = it
            binding?.switchAutoAcceptClients?.setOnCheckedChangeListener { _, isChecked ->
                viewModel.changeAutoAcceptClientState(isChecked)
            }
        }
        viewModel.enablePaymentReminders.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            binding?.switchEnablePaymentReminders?.isChecked = it
            binding?.switchEnablePaymentReminders?.setOnCheckedChangeListener { _, isChecked ->
                viewModel.changeEnablePaymentRemindersState(isChecked)
            }
        }
        // A saved logo URL replaces the placeholder text with the image view.
        viewModel.savedLogo.observe(viewLifecycleOwner) {
            if (it.isNullOrBlank()) return@observe
            binding?.imageViewLogo?.let { imageView -> imageView.show() }
            binding?.textViewLogo?.let { textView -> textView.invisible() }

            // Waits until the fragment is started, then converts whatever drawable the view holds
            // after loadImage into a bitmap; with no drawable, encodedLogo keeps its previous
            // value.
            lifecycleScope.launchWhenStarted {
                binding?.imageViewLogo?.let { imageView -> imageView.loadImage(it, null) }
                binding?.imageViewLogo?.drawable?.toBitmapOrNull()?.let { bitmap ->
                    viewModel.encodedLogo.value = getEncodedBitmapAsAsString(bitmap)
                }
            }

        }
        // Same as the saved logo, without the placeholder swap, so encodedProfilePic ends up
        // holding a Base64 string.
        viewModel.savedProfilePic.observe(viewLifecycleOwner) {
            if (it.isNullOrBlank()) return@observe

            lifecycleScope.launchWhenStarted {
                binding?.imageViewPic?.let { imageView -> imageView.loadImage(it, null) }
                binding?.imageViewPic?.drawable?.toBitmapOrNull()?.let { bitmap ->
                    viewModel.encodedProfilePic.value = getEncodedBitmapAsAsString(bitmap)
                }
            }
        }
    }

    private fun setOnClickListeners() {
        binding?.btnUploadPic?.setOnClickListener {
            // The target is recorded before the permission request, because the gallery result is
            // routed by it.
            mClickState = ClickState.Picture
            permissionResult.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }

        binding?.btnUploadLogo?.setOnClickListener {
            mClickState = ClickState.Logo
            permissionResult.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }

        binding?.btnCancel?.setOnClickListener {
            // Leaves the screen without going through the save state.
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any later callback finds no binding.
        binding = null
    }
}
