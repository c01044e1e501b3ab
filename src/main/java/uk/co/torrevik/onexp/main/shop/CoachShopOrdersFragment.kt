/*
 * Lists a coach's shop orders using a view model that supplies the purchase list and the network
 * state. onCreateView inflates the binding, then onViewCreated wires up one adapter and both
 * observers. Tapping an order opens its detail screen.
 */
package uk.co.torrevik.onexp.main.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.databinding.FragmentCoachShopOrdersBinding

@AndroidEntryPoint(Fragment::class)
class CoachShopOrdersFragment : Hilt_CoachShopOrdersFragment() {
    /**
     * Set in onCreateView; every use goes through safe calls, so updates are skipped while it is
     * null.
     */
    private var binding: FragmentCoachShopOrdersBinding? = null
    private val viewModel: ShopOrderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachShopOrdersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so this must run once the view exists.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // One adapter per view; each emission replaces its orderList and reattaches it to the
        // list.
        val adapter = ShopOrderAdapter()
        viewModel.purchaseList.observe(viewLifecycleOwner) {
            // An empty or null list shows the empty-state layout; a null list leaves the adapter
            // empty.
            binding?.emptyViewLayout?.root?.setVisibility(it.isNullOrEmpty())
            binding?.orderRecyclerView?.let { list ->
                adapter.orderList = it.orEmpty()
                list.adapter = adapter
            }
        }
        // The tapped order is passed as the navigation argument.
        adapter.setOnItemClickListener { order ->
            findNavController().navigate(
                CoachShopFragmentDirections.actionCoachShopProductsFragmentToCoachShopOrderDetailFragment(
                    order
                )
            )
        }
        // The progress bar is visible only while the state equals Loading.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.progressBar?.setVisibility(state == NetworkResponse.Loading)
        }
    }
}
