package uk.co.torrevik.onexp.main.settings.account

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import java.util.Locale
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.signOut
import uk.co.torrevik.onexp.databinding.FragmentAccountSettingBinding
import uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel.UpdateAccountState
import uk.co.torrevik.onexp.onboarding.OnboardingActivity

/**
 * Written for this build from its callers (the source was missing): edit the signed-in user's
 * account (name, email, phone, birth date, photo, ...) or delete it. The text fields are bound
 * two-way to the view model by the binding.
 */
@AndroidEntryPoint(Fragment::class)
class AccountSettingFragment : Hilt_AccountSettingFragment() {

    private var binding: FragmentAccountSettingBinding? = null
    private val viewModel: AccountSettingViewModel by viewModels()
    private lateinit var pickImage: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { onImagePicked(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountSettingBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.versionNumber?.text = requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0).versionName
        viewModel.image.observe(viewLifecycleOwner) { image ->
            if (image != null && viewModel.selectedBitmap.value == null) binding?.userPic?.load(image)
        }
        binding?.btnUploadPic?.setOnClickListener { pickImage.launch("image/*") }
        binding?.editTextBirthDate?.setOnClickListener { showBirthDatePicker() }
        binding?.btnSave?.setOnClickListener { viewModel.updateUser() }
        binding?.btnDeleteAccount?.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_account_title)
                .setMessage(R.string.delete_account_message)
                .setPositiveButton(R.string.delete) { _, _ -> viewModel.deleteAccount() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        observeState()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.apply {
                progressBar.isVisible = state == UpdateAccountState.Sending
                firstNameTextLayout.error = null
                secondNameTextLayout.error = null
                emailTextLayout.error = null
                birthDateTextLayout.error = null
            }
            when (state) {
                is UpdateAccountState.FirstNameBlankError ->
                    binding?.firstNameTextLayout?.error = getString(R.string.first_name_blank)
                is UpdateAccountState.LastNameBlankError ->
                    binding?.secondNameTextLayout?.error = getString(R.string.last_name_blank)
                is UpdateAccountState.EmailError ->
                    binding?.emailTextLayout?.error = getString(state.errorResId)
                is UpdateAccountState.InvalidBirthDateError ->
                    binding?.birthDateTextLayout?.error = getString(R.string.invalid_birth_date)
                is UpdateAccountState.Under13YearsOldError ->
                    binding?.birthDateTextLayout?.error = getString(R.string.you_are_too_young_to_register)
                is UpdateAccountState.Success -> {
                    showToast(R.string.account_updated)
                    viewModel.resetState()
                }
                is UpdateAccountState.UpdateError -> {
                    showErrorDialog(requireContext(), state.errorString ?: getString(R.string.error))
                    viewModel.resetState()
                }
                is UpdateAccountState.AccountDeletionError -> {
                    showErrorDialog(requireContext(), getString(R.string.delete_account_failed))
                    viewModel.resetState()
                }
                is UpdateAccountState.AccountDeletedSuccessfully -> {
                    // The account is gone, so the session is cleared and onboarding starts again.
                    requireContext().signOut()
                    startActivity(Intent(activity, OnboardingActivity::class.java))
                    activity?.finish()
                }
            }
        }
    }

    private fun showBirthDatePicker() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            // Written as yyyy-MM-dd, the form the view model validates and sends.
            viewModel.birthDate.value = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }

    private fun onImagePicked(uri: Uri) {
        // The view model reads the picked photo back from a file path.
        val file = File(requireContext().cacheDir, "account_picture.jpg")
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        viewModel.selectedBitmap.value = file
        binding?.userPic?.load(file)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
