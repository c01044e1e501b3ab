/*
 * Shows a paged list of pending coach-client invites and lets the user accept or reject each one
 * through a bottom sheet. After the view is created, the fragment wires the recycler with an
 * endless-scroll listener and swipe-to-refresh, then observes the view model's state LiveData.
 * State branches that change the list copy the view model's current invites into the adapter and
 * send the matching notify call. Every state except Idle and Loading ends with setIdleState, so
 * the same event is not applied twice.
 */
package uk.co.torrevik.onexp.main.clients.invites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientRequest
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentPendingInvitesBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PendingInviteFragment : Hilt_PendingInviteFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so every use goes through safe calls and
   * does nothing while there is no view.
   */
  private var binding: FragmentPendingInvitesBinding? = null
  internal val viewModel: PendingInviteViewModel by viewModels()

  private val invitesAdapter = PendingInviteAdapter()

  companion object {
    const val INVITE_DIALOG_TAG = "INVITE_DIALOG_TAG"
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentPendingInvitesBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initRecyclerView()
    initSwipeLayout()
    observeState()
  }

  private fun observeState() {
    // The refresh spinner shows only in the Loading state; every other state, including the Idle
    // set at the end of each branch, hides it.
    viewModel.state.observe(viewLifecycleOwner) { state ->
      binding?.swipeRefreshLayout?.isRefreshing = state == PendingInviteViewModel.PendingInvitesState.Loading
      when (state) {
        is PendingInviteViewModel.PendingInvitesState.AdditionalInvitesLoaded -> {
          // The old size is the first new index, for example 20 shown plus 10 loaded inserts 10
          // items at position 20; this assumes earlier items stay at the front of the view model's
          // list.
          val position = invitesAdapter.pendingList.size
          invitesAdapter.pendingList = viewModel.invites.value ?: emptyList()
          invitesAdapter.notifyItemRangeInserted(position, state.newItemsSize)
          viewModel.setIdleState()
        }
        is PendingInviteViewModel.PendingInvitesState.Error -> {
          Timber.d("Error loading notifications: ${state.msg}")
          // A null message still opens the dialog, with empty text.
          showErrorDialog(requireContext(), state.msg ?: "")
          viewModel.setIdleState()
        }
        PendingInviteViewModel.PendingInvitesState.Idle -> {
        }
        PendingInviteViewModel.PendingInvitesState.Loading -> {
        }
        is PendingInviteViewModel.PendingInvitesState.InviteAccepted -> {
          // Size of the list before the update is used for the changed range
          val pendingList = invitesAdapter.pendingList
          // The index is taken from the list currently displayed, before the adapter's list is
          // replaced.
          val indexInvite = pendingList.indexOf(state.deletedInvite)
          val invites = viewModel.invites.value ?: emptyList()
          invitesAdapter.pendingList = invites
          invitesAdapter.notifyItemRemoved(indexInvite)
          // Rebinding from the removed index up to the old size refreshes the rows that shifted
          // up, so removing index 2 of 5 rebinds from position 2 onward.
          invitesAdapter.notifyItemRangeChanged(indexInvite, pendingList.size)
          binding?.emptyViewLayout?.txvEmpty?.text =
            getString(R.string.no_pending_invite_message)
          // The empty-state view appears only when no invites remain.
          binding?.emptyViewLayout?.root?.setVisibility(invites.isEmpty())
          viewModel.setIdleState()
        }
        is PendingInviteViewModel.PendingInvitesState.InviteRejected -> {
          val pendingList = invitesAdapter.pendingList
          // Same removal sequence as the accepted branch: index from the displayed list, then
          // removal and rebinding of the shifted rows.
          val indexInvite = pendingList.indexOf(state.deletedInvite)
          val invites = viewModel.invites.value ?: emptyList()
          invitesAdapter.pendingList = invites
          invitesAdapter.notifyItemRemoved(indexInvite)
          invitesAdapter.notifyItemRangeChanged(indexInvite, pendingList.size)
          binding?.emptyViewLayout?.txvEmpty?.text =
            getString(R.string.no_pending_invite_message)
          binding?.emptyViewLayout?.root?.setVisibility(invites.isEmpty())
          viewModel.setIdleState()
        }
        PendingInviteViewModel.PendingInvitesState.InvitesListRefreshed -> {
          val invites = viewModel.invites.value ?: emptyList()
          invitesAdapter.pendingList = invites
          // A refresh can replace the whole list, so a full data-set notify is used instead of
          // range events.
          invitesAdapter.notifyDataSetChanged()
          binding?.emptyViewLayout?.txvEmpty?.text =
            getString(R.string.no_pending_invite_message)
          binding?.emptyViewLayout?.root?.setVisibility(invites.isEmpty())
          viewModel.setIdleState()
        }
      }
    }
  }

  private fun initRecyclerView() {
    binding?.invitesRecycler?.apply {
      // This assumes the layout gives the recycler a LinearLayoutManager; any other manager makes
      // the cast throw ClassCastException.
      val manager = (layoutManager as LinearLayoutManager)
      addOnScrollListener(object : EndlessRecyclerViewScrollListener(manager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
          // Passes false to request the next page, whereas swipe-to-refresh passes true; the page
          // and count arguments are not used.
          viewModel.getPendingInvites(false)
        }
      })
      adapter = invitesAdapter
    }

    invitesAdapter.setOnClickListener {
      showInviteResponseDialog(it)
    }
  }

  private fun showInviteResponseDialog(request: CoachClientRequest) {
    val dialog = InviteResponseBottomSheetDialog()

    dialog.listener = object : InviteResponseBottomSheetDialog.InviteResponseListener {
      override fun onAccept() {
        viewModel.acceptInvite(request)
        // The adapter list is updated later, when the observer receives InviteAccepted.
        dialog.dismiss()
      }

      override fun onReject(note: String?) {
        viewModel.rejectInvite(request, note)
        // The note may be null and is passed on as is; the row is removed once InviteRejected
        // arrives.
        dialog.dismiss()
      }
    }

    // Shown on the activity's fragment manager under a fixed tag.
    dialog.show(requireActivity().supportFragmentManager, INVITE_DIALOG_TAG)
  }

  private fun initSwipeLayout() {
    binding?.swipeRefreshLayout?.setOnRefreshListener {
      viewModel.getPendingInvites(true)
    }
  }
}
