/*
 * Shows the coach's own shop products in a list and opens a product's detail screen when one is
 * tapped. onCreateView inflates the view binding, then onViewCreated asks ShopViewModel to load
 * the list and subscribes to its coachShopList. Each emitted list toggles the empty-state layout
 * and installs a fresh CoachShopAdapter. A tap passes the product id into a navigation action.
 */
package uk.co.torrevik.onexp.main.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.FragmentCoachShopProductsBinding
import uk.co.torrevik.onexp.main.coach.CoachShopAdapter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CoachShopProductsFragment : Hilt_CoachShopProductsFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation while
     * the fragment lives.
     */
    private val viewModel: ShopViewModel by viewModels()
    private var binding: FragmentCoachShopProductsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachShopProductsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts before the observer is attached; an observed LiveData hands its latest
        // value to a newly active observer, so an early result still arrives.
        viewModel.getCoachOwnShopList()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding?.productsRecyclerView?.apply {
            // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and
            // does not touch a dead binding.
            viewModel.coachShopList.observe(viewLifecycleOwner, { list ->
                binding?.emptyViewLayout?.root.setVisibility(list == null || list.isEmpty())
                // Each emission replaces the whole adapter rather than updating the existing one.
                adapter = CoachShopAdapter(list!!, object : CoachShopAdapter.CoachShopOnClickListener {
                    override fun onClick(id: Int) {
                        val action: NavDirections =
                            CoachShopFragmentDirections.actionCoachShopProductsFragmentToCoachShopDetailFragment(id)
                        // findNavController resolves here from the RecyclerView, the receiver of
                        // apply, through its view hierarchy.
                        findNavController().navigate(action)
                    }
                })
            })
        }
    }

}
