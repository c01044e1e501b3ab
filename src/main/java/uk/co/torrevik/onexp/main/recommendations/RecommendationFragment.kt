/*
 * Shows a list of recommendations in a RecyclerView and lets the user publish or unpublish each
 * one. onCreateView inflates the binding. onViewCreated builds the adapter, observes the view
 * model's list, publish-response and state LiveData, and sends adapter clicks back to the view
 * model. The binding is cleared in onDestroyView, so every access to it uses a safe call.
 */
package uk.co.torrevik.onexp.main.recommendations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.databinding.FragmentRecommendationBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RecommendationFragment : Hilt_RecommendationFragment() {

    /**
     * Nullable because it only exists between onCreateView and onDestroyView.
     */
    private var binding: FragmentRecommendationBinding? = null

    private val viewModel: RecommendationViewModel by viewModels()
    lateinit var mAdapter : RecommendationAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecommendationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = RecommendationAdapter()

        viewModel.recommendationList.observe(viewLifecycleOwner){
            // The empty-state layout is visible when the list is null or empty.
            binding?.emptyViewLayout?.root?.setVisibility(it.isNullOrEmpty())
            mAdapter.recommendationList = it!!
            // The adapter is reattached on every list emission.
            binding?.recommendationRv?.adapter = mAdapter
        }

        viewModel.publishResponse.observe(viewLifecycleOwner){
            // Redraws every row when any publish response arrives, keeping the current list.
            mAdapter.notifyDataSetChanged()
        }

        viewModel.state.observe(viewLifecycleOwner){
            // Error hides the progress bar and shows its message in a toast. Loading shows the
            // progress bar. Any other state hides it.
            when(it){
                is NetworkResponse.Error -> {
                    binding?.progressBar?.setVisibility(false)
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
                NetworkResponse.Loading -> {
                    binding?.progressBar?.show()
                }
                else -> {
                    binding?.progressBar?.setVisibility(false)
                }
            }
        }
        
        // Passes the tapped row's position and model to the view model.
        mAdapter.onClick = { position, recommendationModel ->
            viewModel.publishUnPublishRecommendation(recommendationModel, position)
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold it after the view is
        // destroyed.
        binding = null
    }
}
