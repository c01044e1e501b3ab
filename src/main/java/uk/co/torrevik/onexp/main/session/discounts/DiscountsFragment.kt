package uk.co.torrevik.onexp.main.session.discounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.databinding.FragmentDiscountsBinding

/**
 * Written for this build from its callers (the source was missing): the discounts of one session
 * type, whose id arrives under "sessionId"; swipe a row to delete it, the add item creates one.
 */
@AndroidEntryPoint(Fragment::class)
class DiscountsFragment : Hilt_DiscountsFragment() {

    private var binding: FragmentDiscountsBinding? = null
    private val viewModel: DiscountsViewModel by viewModels()
    private val adapter = SessionDiscountsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDiscountsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give id 0. The id is set before the first load below and before the
        // add item uses it.
        viewModel.sessionId = arguments?.getInt("sessionId") ?: 0
        binding?.emptyViewLayout?.txvEmpty?.text = getString(R.string.no_discounts)
        binding?.discountsRecycler?.let { recycler ->
            val layoutManager = LinearLayoutManager(requireContext())
            recycler.layoutManager = layoutManager
            recycler.adapter = adapter
            recycler.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // The number of rows already loaded is passed as the start of the next
                    // request. The first request starts at 0.
                    viewModel.getDiscounts(totalItemsCount)
                }
            })
        }
        // Only the discount id is used, and the second value is ignored.
        adapter.setOnDeleteListener { id, _ -> viewModel.deleteDiscount(id) }
        viewModel.discountsList.observe(viewLifecycleOwner) { discounts ->
            binding?.emptyViewLayout?.root?.setVisibility(discounts.isEmpty())
            adapter.discountsList = discounts
            adapter.notifyDataSetChanged()
        }
        // This runs every time the view is created, so returning from the create screen reloads
        // from 0.
        viewModel.getDiscounts(0)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            // The new discount belongs to the same session type, under the "sessionId" key this
            // screen reads.
            navigateTo(R.id.createDiscountFragment, bundleOf("sessionId" to viewModel.sessionId))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
