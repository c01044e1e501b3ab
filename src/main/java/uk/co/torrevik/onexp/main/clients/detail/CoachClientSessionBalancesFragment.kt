package uk.co.torrevik.onexp.main.clients.detail

// Stand-in for the missing source: a coach's list of one client's session-credit balances, written
// from its binding, view model, Args, Directions and Hilt record. "Add" offers a single balance or
// a package through CreateBalanceBottomSheetDialog.

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentCoachClientSessionBalancesBinding
import uk.co.torrevik.onexp.main.session.ClientSessionBalancesAdapter

/**
 * A coach's list of one client's session-credit balances. Tapping a row opens its session history,
 * and add offers a single balance or a package.
 */
@AndroidEntryPoint(Fragment::class)
class CoachClientSessionBalancesFragment : Hilt_CoachClientSessionBalancesFragment() {

    private var binding: FragmentCoachClientSessionBalancesBinding? = null
    private val viewModel: CoachClientSessionBalancesViewModel by viewModels()
    /**
     * args.client supplies the id for the load and is passed whole to both create screens.
     */
    private val args: CoachClientSessionBalancesFragmentArgs by navArgs()

    companion object {
        // Tag under which the bottom sheet is added to the child fragment manager.
        const val CREATE_BALANCE_TAG = "createBalanceBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachClientSessionBalancesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.sessionBalancesList.observe(viewLifecycleOwner) { balances ->
            binding?.emptyViewLayout?.root?.setVisibility(balances.isNullOrEmpty())
            // A fresh adapter is built for every emission and set on the list, so no notify call
            // is needed. A null list is shown as empty.
            val adapter = ClientSessionBalancesAdapter().apply {
                sessionBalanceList = balances ?: emptyList()
            }
            // The listener receives an id and passes it unchanged to the session history screen.
            adapter.setOnItemClickListener { id ->
                navigateTo(
                    CoachClientSessionBalancesFragmentDirections
                        .actionCoachClientSessionFragmentToSessionHistoryFragment(id)
                )
            }
            binding?.rvSessionBalances?.adapter = adapter
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.progressBar?.setVisibility(state is NetworkResponse.Loading)
            if (state is NetworkResponse.Error) {
                // A null message shows a dialog with an empty message.
                showErrorDialog(requireContext(), state.message ?: "")
            }
        }

        // Loaded each time the view is created, so a balance added on the next screen shows on return.
        viewModel.getSessionBalances(args.client.id)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            // Returning true marks the add item as handled.
            showCreateBalanceDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showCreateBalanceDialog() {
        // onSelect reports which option was picked. The dialog is built anew on each tap of add.
        val dialog = CreateBalanceBottomSheetDialog()
        dialog.onSelect = { clickType ->
            when (clickType) {
                CreateBalanceBottomSheetDialog.ClickType.INDIVIDUAL -> navigateTo(
                    CoachClientSessionBalancesFragmentDirections
                        .actionCoachClientSessionFragmentToCreateSessionBalanceFragment(args.client)
                )
                CreateBalanceBottomSheetDialog.ClickType.ADD_PACKAGE -> navigateTo(
                    CoachClientSessionBalancesFragmentDirections
                        .actionCoachClientSessionFragmentToCreateSessionPackageFragment(args.client)
                )
                // Cancel only closes the sheet and navigates nowhere.
                CreateBalanceBottomSheetDialog.ClickType.CANCEL -> {}
            }
        }
        // The sheet is shown through childFragmentManager, so it belongs to this fragment.
        dialog.show(childFragmentManager, CREATE_BALANCE_TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
