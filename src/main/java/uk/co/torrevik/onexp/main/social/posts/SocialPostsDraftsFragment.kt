/*
 * Shows the user's saved social post drafts in a list, lets the user delete one, and passes a
 * tapped draft back to the previous screen. onViewCreated observes the view model's state, asks it
 * to load the drafts and wires up the adapter. Each non-idle state is applied to the adapter and
 * the empty view, then the view model is set back to idle. A selected draft goes back through the
 * previous back stack entry's saved state under SELECTED_DRAFT_KEY.
 */
package uk.co.torrevik.onexp.main.social.posts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialPostDraft
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentSocialPostsDraftsBinding
import uk.co.torrevik.onexp.main.session.discounts.SocialPostsDraftsViewModel
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class SocialPostsDraftsFragment : Hilt_SocialPostsDraftsFragment() {

    /**
     * Null outside the view lifecycle, so every access goes through safe calls.
     */
    private var binding: FragmentSocialPostsDraftsBinding? = null

    private val viewModel by viewModels<SocialPostsDraftsViewModel>()

    /**
     * Created once per fragment instance, so it outlives each view and must be detached in
     * onDestroyView.
     */
    private val draftsAdapter = SocialPostsDraftsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSocialPostsDraftsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeState()
        viewModel.getSocialPostsDrafts()
        initSocialPostDraftsRecycler()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            when (it) {
                is SocialPostsDraftsViewModel.SocialPostsDraftsState.Idle -> {}
                is SocialPostsDraftsViewModel.SocialPostsDraftsState.DraftsLoaded -> {
                    // The empty placeholder shows when the loaded list is null or has no items.
                    binding?.emptyViewLayout?.root.setVisibility((it.newList == null || it.newList.isEmpty()))
                    draftsAdapter.draftsList = it.newList
                    draftsAdapter.notifyDataSetChanged()
                    // Resetting to idle keeps this one-off result from being applied again when a
                    // new view starts observing the state.
                    viewModel.setIdleState()
                }
                is SocialPostsDraftsViewModel.SocialPostsDraftsState.DraftDeleted -> {
                    // Captured before the adapter gets the new list, because the deleted draft's
                    // position must be found in the list currently on screen; for example,
                    // deleting the third of five drafts gives position 2, and rows are refreshed
                    // from there.
                    val oldList = draftsAdapter.draftsList
                    val position = oldList.indexOf(it.deletedDraft)

                    binding?.emptyViewLayout?.root.setVisibility((it.newList == null || it.newList.isEmpty()))
                    draftsAdapter.draftsList = it.newList
                    draftsAdapter.notifyItemRemoved(position)
                    draftsAdapter.notifyItemRangeChanged(position, oldList.size)
                    showToast(R.string.draft_deleted)
                    viewModel.setIdleState()
                }
                is SocialPostsDraftsViewModel.SocialPostsDraftsState.DraftDeletionError -> {
                    showToast(it.msg)
                    viewModel.setIdleState()
                }
            }
        }
    }

    private fun initSocialPostDraftsRecycler() {
        binding?.discountsRecycler?.adapter = draftsAdapter

        draftsAdapter.apply {
            userProfileImage = OneXpApplication.sharedPrefs.profileImage

            setOnClickListener { selectDraft(it) }

            setOnDeleteListener { viewModel.deleteDraft(it) }
        }

        prepareNoItemsText()
    }

    private fun selectDraft(draft: SocialPostDraft) {
        findNavController().apply {
            // If there is no previous entry, nothing is stored, but the screen is still popped.
            previousBackStackEntry?.savedStateHandle?.set(SELECTED_DRAFT_KEY, draft)
            popBackStack()
        }
    }

    private fun prepareNoItemsText() {
        binding?.emptyViewLayout?.txvEmpty?.text = getString(R.string.no_drafts_available)
    }

    override fun onDestroyView() {
        // Detaching the adapter first stops the long-lived adapter from keeping a reference to the
        // destroyed RecyclerView.
        binding?.discountsRecycler?.adapter = null
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val SELECTED_DRAFT_KEY = "selectedDraftKey"
    }
}
