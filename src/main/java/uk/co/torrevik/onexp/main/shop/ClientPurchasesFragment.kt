/*
 * Lists the client's store purchases. The view model's purchaseList feeds a ClientPurchaseAdapter,
 * its state shows or hides a progress bar, and tapping a row navigates to the order detail screen
 * with that purchase. The binding exists only between onCreateView and onDestroyView, so each use
 * goes through a null-safe call. Observers are tied to viewLifecycleOwner, so they stop when the
 * view is destroyed.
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
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.databinding.FragmentClientPurchasesBinding

@AndroidEntryPoint(Fragment::class)
class ClientPurchasesFragment : Hilt_ClientPurchasesFragment() {
    /**
     * Nullable because the view can be destroyed while the fragment lives on; cleared in
     * onDestroyView.
     */
    private var binding: FragmentClientPurchasesBinding? = null
    private val viewModel: ClientPurchasesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentClientPurchasesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One adapter per view, reused across every purchaseList emission below.
        val orderAdapter = ClientPurchaseAdapter()
        viewModel.purchaseList.observe(viewLifecycleOwner) { list ->
            binding?.emptyViewLayout?.txvEmpty?.text = getString(R.string.shop_order_is_empty)
            // Visible for both null and empty lists; for example, an empty list shows it and also
            // leaves the adapter with zero rows.
            binding?.emptyViewLayout?.root?.setVisibility(list.isNullOrEmpty())
            binding?.orderRecyclerView?.apply {
                // A null list shows the empty view and leaves the adapter's current items in place.
                list?.let { orderAdapter.orderList = it }
                // Setting the adapter again after orderList changes makes RecyclerView lay out and
                // bind its rows anew.
                adapter = orderAdapter
            }
        }

        orderAdapter.setOnItemClickListener {
            // The tapped purchase becomes the detail screen's argument through the generated Safe
            // Args direction.
            findNavController().navigate(
                ClientPurchasesFragmentDirections.actionClientPurchasesFragmentToCoachShopOrderDetailFragment(it)
            )
        }

        // The progress bar is visible only while the status equals Loading; any other status hides
        // it.
        viewModel.state.observe(viewLifecycleOwner) { status ->
           binding?.progressBar?.setVisibility(status == NetworkResponse.Loading)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
