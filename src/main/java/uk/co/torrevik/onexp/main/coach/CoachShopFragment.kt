/*
 * Shows the shop section of a coach's details: on each view creation it asks the shared
 * CoachDetailsViewModel to load the coach's store items, then observes storeItemList and state.
 * From each list emission, the first item fills a dedicated card and the remaining items go to a
 * new CoachShopAdapter in the RecyclerView. Tapping either one navigates to the product detail
 * destination with the item's id. Error states appear as a short toast. The binding exists only
 * between onCreateView and onDestroyView.
 */
package uk.co.torrevik.onexp.main.coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentCoachShopBinding

@AndroidEntryPoint(Fragment::class)
class CoachShopFragment : Hilt_CoachShopFragment() {

    /**
     * Scoped to the host activity, so the same instance and its loaded list are shared with other
     * fragments in that activity and outlive this fragment's view.
     */
    private val viewModel: CoachDetailsViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so observer
     * callbacks arriving without a view do nothing.
     */
    private var binding: FragmentCoachShopBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachShopBinding.inflate(inflater, container, false)
        // The fetch runs every time the view is created, not once per view model.
        viewModel.getShopItemsForCoach()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        viewModel.storeItemList.observe(viewLifecycleOwner) { list ->
            binding?.emptyViewLayout?.root.setVisibility(list == null || list.isEmpty())
            // The empty view shows for a null or empty list; only a non-empty list fills the card
            // and the adapter.
            list?.let {
                if (it.isNotEmpty()) {
                    // The first item is shown in its own card, the rest go into the list
                    binding?.apply {
                        firstItemCardView.show()
                        textProductName1.text = it.first().name
                        textProductPrice1.text = it.first().price.toString()
                        imageProduct1.let { imgView ->
                            val image = it.first().image
                            Coil.imageLoader(imgView.context).enqueue(
                                ImageRequest.Builder(imgView.context).data(image).target(imgView).build()
                            )
                        }
                        imageProduct1.setOnClickListener {
                            val id = list.first().id!!
                            // The action is taken from CoachDetailsFragmentDirections, so it only
                            // resolves while the nav controller's current destination is the coach
                            // details screen.
                            findNavController().navigate(CoachDetailsFragmentDirections.actionCoachDetailsFragmentToCoachProductDetailFragment(id))
                        }
                    }
                    Timber.d("StoreItemList $list")
                    // The list is copied before its head is removed, so the LiveData's own list
                    // stays whole. For example, with 3 items the card shows item 1 and the adapter
                    // gets items 2 and 3.
                    val filtered = list.toMutableList()
                    filtered.removeFirst()
                    // A new adapter is built on each emission and replaces the previous one.
                    val adapter = CoachShopAdapter(
                        filtered,
                        object : CoachShopAdapter.CoachShopOnClickListener {
                            override fun onClick(id: Int) {
                                Timber.d("Position is $id")
                                findNavController().navigate(
                                    CoachDetailsFragmentDirections.actionCoachDetailsFragmentToCoachProductDetailFragment(
                                        id
                                    )
                                )
                            }
                        })
                    binding?.productsRecyclerView?.adapter = adapter
                }
            }
            // The option button is only ever shown here, and only for users whose stored type is
            // COACH.
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                binding?.btnOption?.show()
            }
        }
        // Only Error states are acted on; every other state is ignored.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResponse.Error -> {
                    Toast.makeText(
                        requireContext(),
                        "Error: ${it.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {}
            }
        }
    }
}
