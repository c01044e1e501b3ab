/*
 * Lets the user pick a diary window length from a dropdown and save it through
 * DiarySettingsViewModel. The view model's state LiveData drives success and error dialogs, while
 * its user LiveData fills the field with the stored window. Saving reads the field's leading
 * digits and passes them to updateDiary. The binding exists only between onCreateView and
 * onDestroyView, so callbacks reach views through safe calls.
 */
package uk.co.torrevik.onexp.main.settings.diary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentDiarySettingsBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class DiarySettingsFragment : Hilt_DiarySettingsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once its
     * view is gone.
     */
    private var _binding: FragmentDiarySettingsBinding? = null
    private val binding get() = _binding
    private val viewModel: DiarySettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiarySettingsBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Success is matched by equality, while Error is matched by type so its
                // errorMessage can be shown; any other state shows nothing.
                DiarySettingsViewModel.DiarySettingsState.Success -> {
                    AlertDialog.Builder(requireActivity()).run {
                        setTitle(R.string.success)
                        setMessage(
                            getString(R.string.diary_window_message)
                        )
                        setPositiveButton(getString(R.string.ok)) { _, _ ->
                        }
                        show()
                    }
                }

                is DiarySettingsViewModel.DiarySettingsState.Error -> {
                    AlertDialog.Builder(requireContext()).run {
                        setTitle(R.string.error)
                        setMessage(state.errorMessage)
                        setPositiveButton(getString(R.string.ok)) { _, _ ->
                        }
                        show()
                    }
                }
                else -> {}
            }
        }

        viewModel.user.observe(viewLifecycleOwner) { diaryUser ->
            // Update the UI from the user object
            val autoCompleteTextView = binding?.windowTextLayout?.editText as? AutoCompleteTextView
            // Passing false sets the text without filtering the adapter, so the dropdown does not
            // pop up when the observer fills it.
            autoCompleteTextView?.setText(
                getString(R.string.diary_minutes, diaryUser.diaryWindow.toString()),
                false
            )
        }

        // Set up the spinner adapter
        val spinnerValues = listOf("10 minutes", "15 minutes", "30 minutes", "40 minutes", "45 minutes", "50 minutes", "60 minutes")
        val spinnerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerValues)
        val autoCompleteTextView = binding?.windowTextLayout?.editText as? AutoCompleteTextView
        autoCompleteTextView?.setAdapter(spinnerAdapter)

        // Save functionality
        binding?.btnSave?.setOnClickListener {
            // Only the first two characters are parsed, so "45 minutes" gives 45. Text that does
            // not start with digits gives null, and the click returns without saving.
            val diaryWindow : Int = binding?.editTextWindow?.text?.toString()?.take(2)?.toIntOrNull()
                ?: return@setOnClickListener
            viewModel.updateDiary(diaryWindow)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the binding is not kept after the view is destroyed.
        _binding = null
    }
}
