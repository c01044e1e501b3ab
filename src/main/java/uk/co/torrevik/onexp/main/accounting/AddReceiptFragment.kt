/*
 * Shows a form for adding an income or expense receipt, or for viewing an existing one passed in
 * through the navigation arguments. The form is bound to a SettingsViewModel: typed values, the
 * picked date, the chosen currency and the picked image (as a Base64 string) go into its LiveData
 * fields. Its settingState drives field errors, a toast, or navigation back to the accounting
 * screen. Both activity-result launchers are registered in onCreate, because launching the
 * permission request is what later opens the gallery picker. When the arguments carry an expense,
 * the form is filled and locked instead of being editable.
 */
package uk.co.torrevik.onexp.main.accounting

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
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
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import coil.load

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Expense
import uk.co.torrevik.onexp.app.AndroidExtensions.disable
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.currencyToSignConverter
import uk.co.torrevik.onexp.databinding.FragmentAddReceiptBinding
import uk.co.torrevik.onexp.main.settings.SettingsViewModel

@AndroidEntryPoint(Fragment::class)
class AddReceiptFragment : Hilt_AddReceiptFragment() {

    private val mViewModel by viewModels<SettingsViewModel>()
    /**
     * Nullable so the view hierarchy is not kept after onDestroyView clears it. Callbacks use safe
     * calls so they do nothing once the view is gone.
     */
    private var binding: FragmentAddReceiptBinding? = null
    private val args: AddReceiptFragmentArgs by navArgs()
    /**
     * Both launchers are assigned in initPermissions. Launching either one before onCreate has run
     * throws, because the lateinit field is still uninitialized.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>
    private lateinit var permissionResult: ActivityResultLauncher<String>
    /**
     * Holds the last picked date and seeds the picker. It starts at the current date and persists
     * only for this fragment instance.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Keeps the most recent Base64 image; the same string is pushed to the view model.
     */
    private var logo: String? = null


    /**
     * registerForActivityResult has to be called while the fragment is being created, so the
     * launchers are set up here and not in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPermissions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddReceiptBinding.inflate(inflater, container, false)
        binding?.viewModel = mViewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnAddReceiptPhoto?.setOnClickListener {
            // The picker is not opened directly. The permission launcher's callback opens it only
            // when the permission is granted, and a denial is silently ignored.
            permissionResult.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Requires a currency already saved in shared preferences; the non-null assertion throws
        // if there is none.
        binding?.priceTextLayout?.prefixText =
            currencyToSignConverter(OneXpApplication.sharedPrefs.currency!!)

        // Order matters: showReceiptDetail runs last, so for an existing expense it overrides the
        // prefix set above with an empty one. setUserCurrency runs only when no expense is passed.
        observeReceiptState()
        openDatePickerDialog()
        if (args.expense == null) {
            setUserCurrency()
        }
        showReceiptDetail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initPermissions() {
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The preview is shown from the URI before decoding, so it appears even if
                    // decoding fails below.
                    binding?.receiptImage?.setImageURI(result.data?.data)
                    // Decode the picked image and hand it to the view model as Base64
                    result.data?.data?.let {
                        // If the stream cannot be opened or decoded, decodeStream yields null and
                        // the view model image is left unchanged.
                        val picture: InputStream? = context?.contentResolver?.openInputStream(it)
                        val bitmap = BitmapFactory.decodeStream(picture)
                        if (bitmap != null) sendBitmap(bitmap)
                    }
                }
            }

        permissionResult =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (it) {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startForResult.launch(intent)
                }
            }
    }

    /**
     * Compresses to JPEG at quality 80 and encodes with Base64.DEFAULT, which wraps lines, so the
     * stored string contains newlines.
     */
    private fun sendBitmap(bitmap: Bitmap) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        val imageByte: ByteArray = byteArrayOutputStream.toByteArray()
        logo = Base64.encodeToString(imageByte, Base64.DEFAULT)
        mViewModel.image.value = logo
        Timber.d("imageEncoded:" + Base64.encodeToString(imageByte, Base64.DEFAULT))
    }

    /**
     * Any change to price, description or date calls resetState on the view model; description is
     * registered twice, so it calls it twice per change.
     */
    private fun observeReceiptState() {
        mViewModel.price.observe(viewLifecycleOwner) {
            mViewModel.resetState()
        }
        mViewModel.description.observe(viewLifecycleOwner) {
            mViewModel.resetState()
        }
        mViewModel.date.observe(viewLifecycleOwner) {
            mViewModel.resetState()
        }
        mViewModel.description.observe(viewLifecycleOwner) {
            mViewModel.resetState()
        }


        // Every layout's error is cleared before the new state is applied, so at most one field
        // shows an error at a time. For example, PriceBlankError followed by DateBlankError leaves
        // only the date error visible.
        mViewModel.settingState.observe(viewLifecycleOwner) { state ->
            binding?.run {
                priceTextLayout.error = null
                priceTextLayout.isErrorEnabled = false
                businessTextLayout.error = null
                businessTextLayout.isErrorEnabled = false
                descriptionTextLayout.error = null
                descriptionTextLayout.isErrorEnabled = false
                dateOfExpenseTextLayout.error = null
                dateOfExpenseTextLayout.isErrorEnabled = false

                when (state) {
                    SettingsViewModel.SettingState.PriceBlankError -> {
                        priceTextLayout.error = "Price can't be blank"
                        priceTextLayout.isErrorEnabled = true
                    }
                    SettingsViewModel.SettingState.DateBlankError -> {
                        dateOfExpenseTextLayout.error = "Date can't be blank"
                        dateOfExpenseTextLayout.isErrorEnabled = true
                    }
                    SettingsViewModel.SettingState.SupplierNameBlankError -> {
                        businessTextLayout.error = "Business name can't be blank"
                        businessTextLayout.isErrorEnabled = true
                    }
                    SettingsViewModel.SettingState.DescriptionBlankError -> {
                        descriptionTextLayout.error = "Description can't be blank"
                        descriptionTextLayout.isErrorEnabled = true
                    }
                    SettingsViewModel.SettingState.Success -> {
                        findNavController().navigate(R.id.action_addReceiptFragment_to_accountingFragment)
                    }
                    is SettingsViewModel.SettingState.Error -> {
                        Toast.makeText(requireContext(), state.errorString, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }

        // Only the exact string "Income" switches the labels and marks the transaction as "Earn".
        // Any other value keeps the layout's default labels and sets "Spend".
        if (args.receiptType == "Income") {
            binding?.textViewReceipt?.text = getString(R.string.add_income_receipt)
            binding?.textDetail?.text = getString(R.string.income_details)
            binding?.priceTextLayout?.hint = getString(R.string.price_of_income)
            binding?.businessTextLayout?.hint = getString(R.string.name_of_customer)
            binding?.descriptionTextLayout?.hint = getString(R.string.description)
            binding?.textExpenseDate?.text = getString(R.string.date_of_income)
            mViewModel.transactionType.value = "Earn"
        } else {
            mViewModel.transactionType.value = "Spend"
        }
    }

    /**
     * DatePickerDialog reports months zero-based, the same as Calendar, so they are copied without
     * adjustment. Day 5 with month 2 shows as "05-03-" plus the year in the field, while the view
     * model gets year + "-03-05".
     */
    private val listenerDate =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            calendar[Calendar.MONTH] = month
            calendar[Calendar.YEAR] = year
            val displayedDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.time)
            binding!!.editTextDateExpense.setText(displayedDate)
            // The view model receives year-month-day, separate from the day-first text shown to
            // the user.
            mViewModel.date.value = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                calendar.time
            )
        }

    /**
     * The dialog opens at the calendar's current fields, so reopening it starts from the
     * previously chosen date.
     */
    private fun openDatePickerDialog() {
        binding?.editTextDateExpense?.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                listenerDate,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    /**
     * The field starts with the saved currency, but mViewModel.currency is set only when an item
     * is picked from the three offered codes. Picking one also updates the price prefix.
     */
    private fun setUserCurrency() {
        (binding?.currencyTextLayout?.editText as? AutoCompleteTextView)?.run {
            val userCurrency = OneXpApplication.sharedPrefs.currency
            setText(userCurrency)
            val currencies = listOf(
                "GBP",
                "EUR",
                "USD"
            )
            val adapterCurrencies = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                currencies
            )
            setAdapter(adapterCurrencies)
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                val item = parent.getItemAtPosition(position) as String
                mViewModel.currency.value = item
                binding?.priceTextLayout?.prefixText = currencyToSignConverter(item)
            }
        }

    }

    /**
     * Runs only when an expense argument exists. Price, description and supplier go through the
     * view model, while date and currency are written straight into their views.
     */
    private fun showReceiptDetail() {
        args.expense?.let { expense ->
            binding?.run {
                priceTextLayout.prefixText = ""
                receiptImage.load(expense.image)
                mViewModel.price.value = expense.priceText
                mViewModel.description.value = expense.description
                mViewModel.businessName.value = expense.supplier
                editTextDateExpense.setText(expense.date)
                editTextCurrency.setText(expense.currency)
                // Removing the key listeners blocks typing while leaving the text visible and
                // selectable. Together with the disabled fields, the unclickable photo button and
                // the hidden save button, this leaves the form read-only.
                editTextDescription.keyListener = null
                editTextPrice.keyListener = null
                editTextBusinessname.keyListener = null
                editTextCurrency.disable()
                editTextDateExpense.disable()
                btnAddReceiptPhoto.isClickable = false
                btnSave.hide()
            }

        }
    }
}
