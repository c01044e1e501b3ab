/*
 * Builds a product-entry form and passes its input to NewProductViewModel. The form's fields,
 * chosen currency, online-lesson switch, picked image (JPEG, Base64) and a lesson sent back by
 * another destination are all written into the view model. createNewStore runs only after local
 * validation succeeds. The view model's state LiveData then drives the field errors, progress bar
 * and result dialogs. Image picking is two chained launchers: a storage-permission request, then a
 * gallery pick intent. Both are registered in onCreate, and the view binding exists only between
 * onCreateView and onDestroyView.
 */
package uk.co.torrevik.onexp.main.shop

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import coil.Coil
import coil.request.ImageRequest

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentCoachNewProductBinding
import uk.co.torrevik.onexp.main.toDp
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CoachNewProductFragment : Hilt_CoachNewProductFragment() {
	/**
	 * Set in onCreateView and cleared in onDestroyView. Launcher results and observers may run
	 * while no view exists, so later code reaches it through safe calls.
	 */
	private var binding: FragmentCoachNewProductBinding? = null
	private val viewModel: NewProductViewModel by viewModels()

	/**
	 * Both launchers are assigned in initPermission from onCreate. They must be registered before
	 * the fragment is started.
	 */
	private lateinit var permissionResult: ActivityResultLauncher<String>
	private lateinit var startForResult: ActivityResultLauncher<Intent>

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentCoachNewProductBinding.inflate(inflater, container, false)
		// Data-bound LiveData then follows the view's lifecycle rather than the fragment's, so
		// updates stop once the view is destroyed.
		binding!!.lifecycleOwner = viewLifecycleOwner
		binding!!.viewModel = viewModel
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setUserCurrency()

		// LiveData sends an observer its current value when the observer becomes active, so
		// resetState can also run once on view creation, not only on edits.
		viewModel.productName.observe(viewLifecycleOwner) { viewModel.resetState() }
		viewModel.productDesc.observe(viewLifecycleOwner) { viewModel.resetState() }
		viewModel.price.observe(viewLifecycleOwner) { viewModel.resetState() }
		binding?.apply {
			this.btnAddProduct.setOnClickListener {
				// The picker opens only from the permission callback when permission is granted; a
				// denial does nothing.
				permissionResult.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
			}
			btnCancel.setOnClickListener {
				findNavController().navigate(R.id.action_coachNewProductFragment_to_coachNotificationShopFragment)
			}
			btnTutorial.setOnClickListener {
				// Passes SHOP_DESTINATION (200) as the lesson screen's argument.
				val action = CoachNewProductFragmentDirections.actionCoachNewProductFragmentToLessonFragment(SHOP_DESTINATION)
				findNavController().navigate(action)
			}
			btnSave.setOnClickListener {
				// validate writes its own error messages, so a failed check needs no extra
				// handling here.
				if (validate())
					this@CoachNewProductFragment.viewModel.createNewStore()
			}
			binding?.onlineLessonSwitch?.setOnCheckedChangeListener { _, isChecked ->
				this@CoachNewProductFragment.viewModel.isOnlineLesson.value = isChecked
			}
			binding?.onlineLessonLearnMore?.setOnClickListener {
				val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
				builder.setTitle(getString(R.string.online_lesson))
				builder.setMessage(R.string.online_lesson_learn_more)
				builder.setPositiveButton(getString(R.string.ok)) { _, _ -> }
				builder.show()
			}
		}
		// Picks up a Lesson that another destination stores on this entry's saved state handle
		// under the key "lesson", then forwards it to the view model.
		findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Lesson>("lesson")
			?.observe(viewLifecycleOwner) {
				viewModel.lesson.postValue(it)
			}
		viewModel.state.observe(viewLifecycleOwner) {
			binding?.apply {
				// Each new state first clears all three error layouts, so at most one error shows
				// afterward and older errors disappear.
				productNameTextLayout.error = null
				productNameTextLayout.isErrorEnabled = false
				productDescTextLayout.error = null
				productDescTextLayout.isErrorEnabled = false
				priceInputLayout.error = null
				priceInputLayout.isErrorEnabled = false

				// Any state not matched here leaves the errors cleared and the progress bar as it
				// is.
				when (it) {
					is NewProductViewModel.NewProductState.ProductNameBlankError -> {
						productNameTextLayout.error = getString(R.string.shop_name_blank)
						productNameTextLayout.isErrorEnabled = true
					}
					is NewProductViewModel.NewProductState.ProductPriceBlankError -> {
						priceInputLayout.error = getString(R.string.shop_price_blank)
						priceInputLayout.isErrorEnabled = true
					}
					is NewProductViewModel.NewProductState.Success -> {
						binding?.progressBar?.hide()
						val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
						builder.setTitle(getString(R.string.success))
						builder.setMessage(getString(R.string.shop_new_product))
						// Leaves the form only when the user taps OK, not as soon as the save
						// succeeds.
						builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
							findNavController().navigate(R.id.action_coachNewProductFragment_to_coachNotificationShopFragment)
						}
						builder.show()
					}
					is NewProductViewModel.NewProductState.Sending -> {
						binding?.progressBar?.show()
					}
					is NewProductViewModel.NewProductState.LoadError -> {
						binding?.progressBar?.hide()

						val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
						builder.setTitle(getString(R.string.error))
						builder.setMessage(it.error)
						builder.setPositiveButton(getString(R.string.ok)) { _, _ -> }
						builder.show()
					}
					else -> {}
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initPermission()
	}

	private fun initPermission() {
		startForResult =
			registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
				// A cancelled pick or a missing URI is ignored, and the existing image stays
				// unchanged.
				if (it.resultCode == Activity.RESULT_OK) {
					val imageUri = it.data?.data
					if (imageUri != null) {
						binding?.shopImage?.apply {
							show()
							val imageLoader = Coil.imageLoader(this.context)
							val request =
								ImageRequest.Builder(this.context)
									.data(imageUri)
									.target(this)
									.build()
							imageLoader.enqueue(request)
						}
						// Re-anchor the add button beside the picked image
						binding?.btnAddProduct?.apply {
							// Detaches the button from its old top and start anchors and pins it
							// to the image's end, with a 10 dp start margin.
							val lp = this.layoutParams as ConstraintLayout.LayoutParams
							lp.startToEnd = R.id.shopImage
							lp.topToTop = R.id.shopImage
							lp.bottomToBottom = R.id.shopImage
							lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
							lp.startToStart = ConstraintLayout.LayoutParams.UNSET
							lp.setMarginStart(10.toDp)
							lp.topMargin = ConstraintLayout.LayoutParams.UNSET
							this.layoutParams = lp
						}
						// If the stream can't be decoded the bitmap is null and no image reaches
						// the view model, though the preview above is already shown.
						val bitmap: Bitmap? = BitmapFactory.decodeStream(context?.contentResolver?.openInputStream(imageUri))
						if (bitmap != null) sendBitmap(bitmap)
					}
				}
			}

		permissionResult = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
			if (it) {
				val photoPickerIntent =
					Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
				startForResult.launch(photoPickerIntent)
			}
		}
	}

	private fun setUserCurrency() {
		val currency = listOf("GBP", "EUR", "USD")
		val prefixText = listOf("£", "€", "$")
		// The two lists are parallel by index: a stored "EUR" gives index 1, so currency "EUR" and
		// prefix "€".
		val defaultIndex = currency.indexOf(OneXpApplication.sharedPrefs.currency)
		viewModel.currency.value = currency[defaultIndex]
		binding?.priceInputLayout?.prefixText = prefixText[defaultIndex]
		binding?.postageInputLayout?.prefixText = prefixText[defaultIndex]

		val adapter = ArrayAdapter(
			requireContext(),
			android.R.layout.simple_spinner_dropdown_item,
			currency
		)
		(binding?.currencyTextLayout?.editText as? AutoCompleteTextView)?.apply {
			setAdapter(adapter)
			setListSelection(defaultIndex)
			// Position i indexes both lists, so choosing "USD" (2) sets the "$" prefix on price
			// and postage and stores "USD" in the view model.
			setOnItemClickListener { _, _, i, _ ->
				binding?.priceInputLayout?.prefixText = prefixText[i]
				binding?.postageInputLayout?.prefixText = prefixText[i]
				viewModel.currency.value = currency[i]
			}
		}
	}

	private fun sendBitmap(bitmap: Bitmap) {
		val byteArrayOutputStream = ByteArrayOutputStream()
		// Compressed as JPEG at quality 80. Base64.DEFAULT breaks the encoded text into lines.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
		val byteArray = byteArrayOutputStream.toByteArray()
		viewModel.image.value = Base64.encodeToString(byteArray, Base64.DEFAULT)
		Timber.d("imageEncoded:" + Base64.encodeToString(byteArray, Base64.DEFAULT))
	}

	/**
	 * Checks all three fields on every call and sets or clears each error. The result is true only
	 * if all pass.
	 */
	private fun validate(): Boolean {
		val etProductName = binding?.editTextProductName?.text?.isNotEmpty() == true
		val etProductDesc = binding?.editTextProductDesc?.text?.isNotEmpty() == true
		// Price must also parse as a number above zero: "12.5" passes, while "0", "-3" or "abc"
		// fail.
		val etProductPrice = binding?.editTextPrice?.text?.isNotEmpty() == true
				&& (binding?.editTextPrice?.text.toString().toDoubleOrNull() ?: 0.0) > 0.0
		binding?.productNameTextLayout?.error =
			if (etProductName) {
				null
			} else {
				"you have to type a name for your product"
			}
		binding?.productDescTextLayout?.error =
			if (etProductDesc) {
				null
			} else {
				"you have to type a description for your product"
			}
		binding?.priceInputLayout?.error =
			if (etProductPrice) {
				null
			} else {
				"you have to type a price for your product"
			}
		return etProductName && etProductDesc && etProductPrice
	}

	companion object {
		/**
		 * Destination code sent to the lesson screen from the tutorial button.
		 */
		const val SHOP_DESTINATION = 200
	}

}
