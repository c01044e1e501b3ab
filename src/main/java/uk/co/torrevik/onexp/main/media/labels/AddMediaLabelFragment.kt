/*
 * Runs the screen for creating or editing a media label by binding its layout to
 * AddMediaLabelViewModel and reacting to that model's LiveData. When the view is created, a label
 * passed through navigation arguments is handed to the view model, and then the state and colour
 * observers and the click listeners are attached. Picking one of twelve fixed colours in a dialog
 * writes to viewModel.color, and that model's observer then tints the colour image. Save results
 * arrive as states that show a progress bar, a toast or close the screen.
 */
package uk.co.torrevik.onexp.main.media.labels

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.databinding.DialogColourBinding
import uk.co.torrevik.onexp.databinding.FragmentAddMediaLabelBinding
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelViewModel.AddMediaLabelState.DataSavedSuccessfully
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelViewModel.AddMediaLabelState.Failure
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelViewModel.AddMediaLabelState.Idle
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelViewModel.AddMediaLabelState.Loading
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelViewModel.AddMediaLabelState.NameIsBlank
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class AddMediaLabelFragment : Hilt_AddMediaLabelFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after they
     * are destroyed. Every use goes through ?. and does nothing once the view is gone.
     */
    private var binding: FragmentAddMediaLabelBinding? = null
    private val viewModel: AddMediaLabelViewModel by viewModels()
    private val args: AddMediaLabelFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddMediaLabelBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Tying LiveData bindings in the layout to the view lifecycle makes them update only while
        // the view exists and stop when it is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The argument is present only when editing. When it is absent the view model keeps its
        // own defaults and a new label is created.
        args.labelToEdit?.let {
            viewModel.setLabelToEdit(it)
        }
        observeState()
        observeData()
        setOnClickListeners()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            // The bar is visible only in Loading, and every other state hides it.
            binding?.progressBar?.visibility = if (it is Loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
            when (it) {
                is DataSavedSuccessfully -> {
                    // The screen closes at once, so this state is not reset to Idle.
                    showToast(R.string.label_saved_successfully)
                    findNavController().popBackStack()
                }
                is Failure -> {
                    showToast(it.message)
                    // Resetting to Idle keeps LiveData from re-delivering the same error to a new
                    // observer, for example after the view is recreated, which would repeat the
                    // toast.
                    viewModel.setIdleState()
                }
                is NameIsBlank -> {
                    showToast(R.string.please_provide_name)
                    viewModel.setIdleState()
                }
                is Idle, is Loading -> {}
            }
        }
    }

    private fun observeData() {
        viewModel.color.observe(viewLifecycleOwner) { colorCode ->
            if (colorCode == null) return@observe
            // Color.parseColor needs the leading '#', which the click listener adds, for example
            // "FF9800" becomes "#FF9800".
            binding?.imageColor?.imageTintList =
                ColorStateList.valueOf(Color.parseColor(colorCode))
            // The tag stores the same code string that was applied as the tint.
            binding?.imageColor?.tag = colorCode
        }
    }

    private fun showColorDialog() {
        // The layout is inflated with no parent because the dialog supplies its own container
        // through setView.
        val dialogBinding = DialogColourBinding.inflate(layoutInflater, null, false)

        val mBuilder = AlertDialog.Builder(requireActivity())
            .setView(dialogBinding.root)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.show()
        // Each tile maps to one fixed code. Tapping it runs the listener below, and that sets the
        // colour and closes the dialog.
        dialogBinding.color1.setColorViewClickListener(mAlertDialog, "AEAEAE")
        dialogBinding.color2.setColorViewClickListener(mAlertDialog, "FF9800")
        dialogBinding.color3.setColorViewClickListener(mAlertDialog, "92D5EA")
        dialogBinding.color4.setColorViewClickListener(mAlertDialog, "E1E1E1")
        dialogBinding.color5.setColorViewClickListener(mAlertDialog, "34A844")
        dialogBinding.color6.setColorViewClickListener(mAlertDialog, "FDF899")
        dialogBinding.color7.setColorViewClickListener(mAlertDialog, "EA4037")
        dialogBinding.color8.setColorViewClickListener(mAlertDialog, "FCB9D4")
        dialogBinding.color9.setColorViewClickListener(mAlertDialog, "3840C9")
        dialogBinding.color10.setColorViewClickListener(mAlertDialog, "FFEB3B")
        dialogBinding.color11.setColorViewClickListener(mAlertDialog, "B0E21C")
        dialogBinding.color12.setColorViewClickListener(mAlertDialog, "C1D4FB")
    }

    // Picks the given hex colour (without '#') for the label and closes the dialog
    private fun ShapeableImageView.setColorViewClickListener(
        mAlertDialog: AlertDialog,
        colorCode: String
    ) {
        this.setOnClickListener {
            // Writing the value triggers the observer in observeData, which then retints
            // imageColor.
            viewModel.color.value = "#$colorCode"
            Timber.d("Selected colour is: #$colorCode")
            mAlertDialog.dismiss()
        }
    }

    private fun setOnClickListeners() {
        binding?.btnCancel?.setOnClickListener {
            // Cancel leaves without saving, and any colour picked so far is left as it is in the
            // view model.
            findNavController().popBackStack()
        }
        binding?.imageColor?.setOnClickListener { showColorDialog() }
    }
}
