/*
 * Lets a coach edit one existing shop item, whose id comes from the navigation arguments. onCreate
 * starts loading the item and registers the permission and image-picker launchers. The view then
 * mirrors the view model's state as a progress bar or a dialog, and fills in the image and
 * currency once the item arrives. Picking a photo runs permission, then the gallery picker, then a
 * JPEG and Base64 encode into the view model, and sets a flag that the save call passes on. Save
 * reaches the view model only after all three required fields validate, and a lesson picked on the
 * lessons screen comes back through the saved state handle.
 */
package uk.co.torrevik.onexp.main.shop

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentCoachShopEditBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CoachShopEditFragment : Hilt_CoachShopEditFragment() {

    /**
     * Set only between onCreateView and onDestroyView; outside onCreateView every use goes through
     * ?. so a callback that arrives without a view does nothing.
     */
    private var binding: FragmentCoachShopEditBinding? = null
    private val viewModel: ShopDetailViewModel by viewModels()
    private val args: CoachShopDetailFragmentArgs by navArgs()
    private lateinit var startForResult: ActivityResultLauncher<Intent>
    private lateinit var permissionResult: ActivityResultLauncher<String>
    /**
     * Starts false and becomes true only in sendBitmap; it tells updateStoreItem whether
     * viewModel.image holds a newly picked picture, and nothing here sets it back to false.
     */
    private var imageChanged = false
    companion object {
        /**
         * Passed as the argument of the lessons navigation action in the tutorial button handler.
         */
        const val SHOP_DESTINATION = 500
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // The fetch starts once per fragment instance, before any view exists; results reach the
       // view later through the LiveData observers set up in onViewCreated.
       viewModel.getCoachStoreById(args.id)
        // Activity result launchers have to be registered before the fragment is started, so this
        // cannot be moved into a click handler or a view callback.
        initPermission()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoachShopEditBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        // Lets data-binding expressions in the layout observe the view model's LiveData.
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed,
        // before binding is cleared; states other than the three handled leave the screen
        // unchanged.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ShopDetailViewModel.ShopDetailState.Loading -> {
                    binding?.progressBar?.show()
                }
                ShopDetailViewModel.ShopDetailState.Success -> {

                    binding?.progressBar?.hide()
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle("Success")
                    builder.setMessage("Successfully updated!")

                    // Only confirming the success dialog leaves the screen; the Error dialog's OK
                    // button just closes it, so the user can correct the form and save again.
                    builder.setPositiveButton("OK") { dialog, _ ->
                        findNavController().navigate(CoachShopEditFragmentDirections.actionShopEditFragmentToCoachShopFragment())

                    }

                    builder.show()
                }
                is ShopDetailViewModel.ShopDetailState.Error -> {
                    binding?.progressBar?.hide()
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle("Error")
                    builder.setMessage(state.message)

                    builder.setPositiveButton("OK") { dialog, _ ->

                    }
                    builder.show()
                }
                else -> {}
            }
        }

        viewModel.storeItem.observe(viewLifecycleOwner) { item ->
            binding?.let {
                it.shopImage.load(item.image)
                // Runs each time storeItem emits, so a re-delivered item resets the currency
                // fields to the stored value.
                setUserCurrency(item.currency)
            }

        }
        binding?.btnCancel?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding?.btnAddProduct?.setOnClickListener {
            // Tapping this button starts the chain: permission request, then gallery pick, then
            // encoding in the startForResult callback.
            permissionResult.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        binding?.btnSave?.setOnClickListener {
            // An invalid form shows its field errors and sends nothing to the view model.
            if (validate()) {
                viewModel.updateStoreItem(id = args.id, imageChanged = imageChanged)
            }
        }
        binding?.btnTutorial?.setOnClickListener {
            val action = CoachShopEditFragmentDirections.actionCoachShopEditFragmentToLessonsFragment(SHOP_DESTINATION)
            findNavController().navigate(action)
        }
        binding?.onlineLessonSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.isOnlineLesson.value = isChecked
        }
        binding?.onlineLessonLearnMore?.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.online_lesson))
            builder.setMessage(R.string.online_lesson_learn_more)
            builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->

            }
            builder.show()
        }
        // A lesson chosen on the lessons screen comes back through the back stack entry's saved state
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Lesson>("lesson")
            ?.observe(viewLifecycleOwner) { lesson ->
                viewModel.lesson.postValue(lesson)
            }
    }

    private fun setUserCurrency(currency: String){
        // The two lists are parallel: the same position pairs a code with its sign, so "EUR" gives
        // index 1 and sign "€".
        val currencies = listOf<String>("GBP","EUR","USD")
        val currenciesSigns = listOf<String>("£","€","$")
        val index = currencies.indexOf(currency)

        (binding?.currencyTextLayout?.editText as? AutoCompleteTextView)?.setText(OneXpApplication.sharedPrefs.currency)
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, currencies)
        viewModel.currency.value  = currency
        viewModel.currencySign.value = currenciesSigns[index]
        binding?.editTextCurrency?.setText(currency)
        (binding?.currencyTextLayout?.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        (binding?.currencyTextLayout?.editText as? AutoCompleteTextView)?.setListSelection(index)


        (binding?.currencyTextLayout?.editText as? AutoCompleteTextView)?.setOnItemClickListener(
                AdapterView.OnItemClickListener { adapterView, view, i, l ->
                    viewModel.currencySign.value = currenciesSigns[i]
                    viewModel.currency.value = currencies[i]
                })
    }
    private fun initPermission() {
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                intent?.data?.let { uri ->
                    binding?.shopImage?.load(uri)
                    val fileInput = context?.contentResolver?.openInputStream(uri)
                    val bitmap = BitmapFactory.decodeStream(fileInput)
                    // A bitmap is produced only when the picked content can be decoded;
                    // decodeStream returns null for an unreadable stream, and nothing is sent.
                    if (bitmap != null) sendBitmap(bitmap)
                }

            }
        }
        // If the user denies the permission, the callback does nothing and no picker opens.
        permissionResult = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startForResult.launch(intent)
            }
        }
    }

    private fun sendBitmap(bitmap: Bitmap) {
        val byte = ByteArrayOutputStream()
        // Quality 80 of 100; whatever format the picked file had, the view model receives JPEG
        // bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byte)
        val b: ByteArray = byte.toByteArray()
        // Base64.DEFAULT wraps its output with line breaks, and the view model receives the text
        // exactly as produced here.
        viewModel.image.value = Base64.encodeToString(b, Base64.DEFAULT)
        imageChanged = true
    }

    private fun validate(): Boolean {
        val isNameFilled: Boolean = (binding?.editTextProductName?.text?.length ?: 0) > 0
        val isDescFilled: Boolean = (binding?.editTextProductDesc?.text?.length ?: 0) > 0
        val isPriceFilled: Boolean = (binding?.editTextPrice?.text?.toString()?.toDoubleOrNull() ?: 0.0) > 0
        // All three checks run before the combined result is returned, so every empty field shows
        // its error at once, not just the first.
        if (isNameFilled) {
            binding?.productNameTextLayout?.error = null
        } else {
            binding?.productNameTextLayout?.error = "you have to type a name for your product"
        }
        if (isDescFilled) {
            binding?.productDescTextLayout?.error = null
        } else {
            binding?.productDescTextLayout?.error = "you have to type a description for your product"
        }
        if (isPriceFilled) {
            binding?.priceInputLayout?.error = null
        } else {
            binding?.priceInputLayout?.error = "you have to type a price for your product"
        }
        return isNameFilled && isDescFilled && isPriceFilled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself stays on
        // the back stack.
        binding = null
    }

}
