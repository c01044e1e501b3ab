package uk.co.torrevik.onexp.main.coach

// Stand-in for the missing source: a shop product's detail page, written from its binding
// (bound to CoachProductDetailViewModel), its destination and the actions that open it with the
// product id as "position". "Add to cart" goes on to CoachProductCheckoutFragment.

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import coil.load
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentCoachProductDetailBinding

/**
 * A plain Fragment, unlike the Hilt entry points around it, so the view model comes from the
 * default factory.
 */
class CoachProductDetailFragment : Fragment() {

    private var binding: FragmentCoachProductDetailBinding? = null
    private val viewModel: CoachProductDetailViewModel by viewModels()

    /**
     * The actions into this screen pass the store item id under "position".
     */
    private val productId: Int
        get() = requireArguments().getInt("position")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachProductDetailBinding.inflate(inflater, container, false)
        // Lets the layout's bindings observe the view model's LiveData for as long as the view
        // lives.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty view is hidden from the start and never shown by this screen.
        binding?.emptyViewLayout?.root?.hide()

        viewModel.image.observe(viewLifecycleOwner) { image ->
            binding?.productMainImage?.load(image)
        }

        viewModel.isOnlineLesson.observe(viewLifecycleOwner) { isOnlineLesson ->
            binding?.onlineLessonTitle?.setVisibility(isOnlineLesson == true)
            binding?.onlineLessonText?.setVisibility(isOnlineLesson == true)
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is CoachProductDetailViewModel.ProductDetailState.LoadError) {
                showErrorDialog(requireContext(), state.error)
            }
        }

        binding?.btnAddCart?.setOnClickListener {
            // Checkout receives the same product id that was loaded here.
            navigateTo(
                R.id.coachProductCheckoutFragment,
                CoachProductCheckoutFragmentArgs(productId).toBundle()
            )
        }

        // The product is fetched every time the view is created.
        viewModel.getShopItem(productId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
