/*
 * Lets the user send a review of the coach passed in through navigation arguments. It shows a
 * progress bar while the review is being sent, and a success or error dialog when sending ends.
 * The fragment inflates a data-bound layout wired to WriteReviewViewModel, calls writeReview when
 * the send button is clicked, and reacts to the view model's state LiveData. The binding exists
 * only between onCreateView and onDestroyView.
 */
package uk.co.torrevik.onexp.main.coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.showSuccessDialog
import uk.co.torrevik.onexp.databinding.FragmentWriteReviewBinding
import uk.co.torrevik.onexp.main.coach.WriteReviewViewModel.ReviewState
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class WriteReviewFragment() : Hilt_WriteReviewFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state and the bound review text
     * outlive view recreation such as a rotation.
     */
    private val viewModel: WriteReviewViewModel by viewModels()
    private val args: WriteReviewFragmentArgs by navArgs()

    /**
     * Nullable because the view can be destroyed while the fragment lives on; every use goes
     * through ?. so calls made outside the onCreateView to onDestroyView window do nothing.
     */
    private var binding: FragmentWriteReviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWriteReviewBinding.inflate(inflater, container, false)
        // The review text is two-way bound to viewModel.content, which writeReview sends.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnSendReview?.setOnClickListener {
            // A coach whose id is null sends nothing and shows no feedback; the click is simply
            // ignored.
            args.coach.id?.let { id ->
                viewModel.writeReview(id = id, coach = args.coach)
            }
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view never stacks duplicate observers.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.progressBar?.setVisibility(isVisible = state == ReviewState.Loading)
            // Success or Error opens a dialog once; the state is then reset so a re-delivered
            // value, after a rotation or on returning here, does not open it again.
            if (state == ReviewState.Success) {
                showSuccessDialog(
                    context = requireContext(),
                    message = getString(R.string.coach_review_message)
                ) { }
                viewModel.resetState()
            } else if (state is ReviewState.Error) {
                showErrorDialog(
                    ctx = requireContext(),
                    message = state.errorMessage
                ) { }
                viewModel.resetState()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view hierarchy be garbage-collected while the
        // fragment itself stays alive, for example on the back stack.
        binding = null
    }
}
