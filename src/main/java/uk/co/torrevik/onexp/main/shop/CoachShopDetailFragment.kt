package uk.co.torrevik.onexp.main.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.databinding.FragmentCoachShopDetailBinding

/**
 * Written for this build from its callers (the source was missing): one of the coach's own
 * products, with edit and delete.
 */
@AndroidEntryPoint(Fragment::class)
class CoachShopDetailFragment : Hilt_CoachShopDetailFragment() {

    private var binding: FragmentCoachShopDetailBinding? = null
    private val viewModel: ShopDetailViewModel by viewModels()
    private val args: CoachShopDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachShopDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the edit screen loads the product
        // again.
        viewModel.getCoachStoreById(args.id)
        viewModel.storeItem.observe(viewLifecycleOwner) { item ->
            binding?.apply {
                // The progress bar stays until the first item arrives; a failed load never hides
                // it.
                progressBar3.hide()
                shopImage.load(item.image)
                textShopName.text = item.name
                textPrice.text = item.priceWithSign
                textShopDescription.text = item.description
                textShopPostage.text = item.postageWithSign
                // A product with no lesson shows the "none" text instead of an empty field.
                textShopOnlineLesson.text = item.lesson?.name ?: getString(R.string.none)
            }
        }
        binding?.btnEdit?.setOnClickListener {
            // Reuses this screen's bundle, so the edit screen gets the same "id" key and value.
            navigateTo(R.id.shopEditFragment, args.toBundle())
        }
        binding?.btnDelete?.setOnClickListener {
            // On success the toast shows and this screen leaves the back stack, since the product
            // no longer exists.
            viewModel.deleteStoreItem(
                args.id,
                onDelete = {
                    showToast(R.string.product_deleted)
                    findNavController().popBackStack()
                },
                // Called on the IO thread, so the message goes back to the main thread.
                onFailure = { message -> activity?.runOnUiThread { showToast(message) } }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
