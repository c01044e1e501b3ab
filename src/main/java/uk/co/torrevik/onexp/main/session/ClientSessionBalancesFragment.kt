/*
 * Shows the client's session balances in a collapsible list with an empty-state view. The list
 * refreshes from the view model's live data, and tapping a row opens that session's history. The
 * binding exists only between onCreateView and onDestroyView, so the expand-collapse setup runs
 * after inflation.
 */
package uk.co.torrevik.onexp.main.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.FragmentClientSessionBalancesBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ClientSessionBalancesFragment : Hilt_ClientSessionBalancesFragment() {

    /**
     * Set to null in onDestroyView so the fragment keeps no views once they are gone. For that
     * reason every use goes through ?.
     */
    private var binding: FragmentClientSessionBalancesBinding? = null
    private val viewModel: ClientSessionBalancesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientSessionBalancesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initExpandCollapseButton()

        // Observing with viewLifecycleOwner stops updates when the view is destroyed. Each
        // emission builds a fresh adapter and sets its list before attaching it. The empty view
        // shows for a null or empty list.
        viewModel.sessionBalanceList.observe(viewLifecycleOwner) { sessionBalances ->
            binding?.emptyViewLayout?.root?.setVisibility(sessionBalances.isNullOrEmpty())
            val adapter = ClientSessionBalancesAdapter().apply {
                sessionBalanceList = sessionBalances!!
            }
            binding?.rvSessionBalances?.adapter = adapter
            Timber.d(sessionBalances.toString())
            // The tapped balance's id becomes the navigation argument for the session history
            // screen.
            adapter.setOnItemClickListener { id ->
                val action = ClientSessionBalancesFragmentDirections.actionClientSessionBalancesFragmentToSessionHistoryFragment(id)
                findNavController().navigate(action)
            }
        }
    }

    private fun initExpandCollapseButton() {
        // The list starts collapsed each time the view is created.
        binding?.rvSessionBalances?.hide()
        binding?.seeAllLayout?.setOnClickListener {
            // The list's visibility is the toggle state. A visible list collapses with the arrow
            // at -90 degrees, and a hidden one expands with it at 0.
            val isOpened = binding?.rvSessionBalances?.isVisible == true
            if (isOpened) {
                binding?.rvSessionBalances?.hide()
                binding?.tvSeeAll?.text = getString(R.string.see_all_sessions)
                binding?.ivCollapse?.rotation = -90F
            } else {
                binding?.rvSessionBalances?.show()
                binding?.tvSeeAll?.text = getString(R.string.hide_all_sessions)
                binding?.ivCollapse?.rotation = 0F
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
