/*
 * Drives the invite-team-member screen: the layout is bound to InviteTeamMemberViewModel, and the
 * fragment reacts to the view model's state LiveData. Loading shows the progress bar. A failure
 * shows a toast, and a client error shows a dialog; both then reset the state. Success shows a
 * dialog whose dismissal leaves the screen. The binding exists only between onCreateView and
 * onDestroyView, so every use goes through safe calls.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.databinding.FragmentInviteTeamMemberBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class InviteTeamMemberFragment : Hilt_InviteTeamMemberFragment() {

    /**
     * Nullable so onDestroyView can drop it and the fragment does not keep a destroyed view
     * hierarchy alive.
     */
    private var binding: FragmentInviteTeamMemberBinding? = null
    private val viewModel: InviteTeamMemberViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInviteTeamMemberBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Without a lifecycle owner, layout expressions bound to the view model's LiveData would
        // not refresh.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeState()
        setOnClickListeners()
    }

    private fun observeState() {
        // Tying the observer to the view lifecycle stops updates after onDestroyView, when binding
        // is null. LiveData also replays the latest value to a new observer when the view is
        // recreated.
        viewModel.state.observe(viewLifecycleOwner) {
            binding?.progressBar?.setVisibility(it == InviteTeamMemberViewModel.InviteTeamMemberState.Loading)
            if (it is InviteTeamMemberViewModel.InviteTeamMemberState.Failure) {
                showToast(it.msg)
                // Resetting means a recreated view does not replay this failure and show the toast
                // again.
                viewModel.resetState()
            } else if (it is InviteTeamMemberViewModel.InviteTeamMemberState.InviteSentSuccessfully) {
                AlertDialog.Builder(requireContext()).apply {
                    setTitle(R.string.success)
                    setMessage(R.string.invite_sent_successfully)
                    setPositiveButton(getString(R.string.ok)) { _, _ ->
                        // Do nothing
                    }
                    // Runs whether the user taps OK or cancels the dialog, so both paths pop back
                    // to the previous screen.
                    setOnDismissListener {
                        findNavController().popBackStack()
                    }
                    show()
                }
            } else if (it is InviteTeamMemberViewModel.InviteTeamMemberState.InviteClientError) {
                AlertDialog.Builder(requireContext()).apply {
                    setTitle(R.string.error)
                    setMessage(it.errorString)
                    setPositiveButton(getString(R.string.ok)) { _, _ ->
                        // Do nothing
                    }
                    show()
                }
                // Called straight after show(); the dialog stays open, and the reset only stops it
                // from being shown again on replay.
                viewModel.resetState()
            }
        }
    }

    private fun setOnClickListeners() {
        binding?.inviteKnowMoreBtn?.setOnClickListener {
            // The view model's link travels as the "url" argument of the web-view destination.
            navigateTo(
                InviteTeamMemberFragmentDirections.actionInviteTeamMemberFragmentToWebViewFragment(
                    viewModel.knowMoreLink
                )
            )
        }
    }
}
