/*
 * Shows the reviews of the coach held in the activity-scoped CoachDetailsViewModel. Once the coach
 * LiveData delivers a coach with a non-null id, the fragment asks the view model for that coach's
 * reviews and stops watching the coach. The review list LiveData then drives the recycler view and
 * the empty-state layout. An error state from the view model is shown as a short toast.
 */
package uk.co.torrevik.onexp.main.coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.databinding.FragmentCoachReviewsBinding

@AndroidEntryPoint(Fragment::class)
class CoachReviewsFragment : Hilt_CoachReviewsFragment() {
    /**
     * Scoped to the host activity, so this fragment shares the coach, state and review list with
     * any other fragment of that activity.
     */
    private val viewModel: CoachDetailsViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the list observer reaches
     * it through safe calls.
     */
    private var _binding: FragmentCoachReviewsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoachReviewsBinding.inflate(inflater, container, false)

        viewModel.coach.observe(viewLifecycleOwner) { practice ->
            if (practice == null) return@observe

            // Reviews are loaded once, as soon as the coach id is known
            practice.id?.let {
                viewModel.getCoachReviews(it)
                // Removing the observer stops later coach emissions from requesting reviews again.
                // A null coach or a null id leaves the observer in place until an id arrives.
                viewModel.coach.removeObservers(viewLifecycleOwner)
            }

        }

        // The non-null assertion holds because the binding was assigned a few lines above.
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means no reference to the destroyed view hierarchy is kept.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()

        // Only error responses are handled here; any other state is ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is NetworkResponse.Error) {
                Toast.makeText(
                    requireContext(),
                    "Error: ${state.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun initRecyclerView() {
        viewModel.recommendationList.observe(viewLifecycleOwner) { list ->
            _binding?.emptyViewLayout?.root.setVisibility(list == null || list.isEmpty())

            _binding?.reviewsRecyclerView?.run {

                Timber.d("List is $list")

                // Each emission builds a fresh adapter; a null list becomes an empty one.
                val adapter = CoachReviewsAdapter()
                adapter.reviewList = list ?: arrayListOf()
                this.adapter = adapter
            }
        }
    }

}
