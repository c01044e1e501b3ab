/*
 * Shows a list of coaches from SelectCoachViewModel and hands the tapped coach back to the
 * previous screen before closing. The view model exposes the coach list and a fetch state as
 * LiveData, which are observed against the view lifecycle. A tapped coach is written into the
 * previous back stack entry's saved state, then the fragment pops itself. The binding exists only
 * between onCreateView and onDestroyView, so every use goes through safe calls.
 */
package uk.co.torrevik.onexp.main.bookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.databinding.FragmentSelectCoachBinding
import uk.co.torrevik.onexp.main.calendar.SelectCoachAdapter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class SelectCoachFragment : Hilt_SelectCoachFragment() {

    private val viewModel by viewModels<SelectCoachViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view references
     * after its view is gone.
     */
    private var binding: FragmentSelectCoachBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectCoachBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has set the binding, which the recycler setup and click
        // listeners both need.
        initRecyclerView()
        setOnClickListeners()
    }

    private fun initRecyclerView(){
        val selectCoachAdapter = SelectCoachAdapter().apply {
            setOnItemClickListener {coach ->
                findNavController().apply {
                    // The coach must be stored before popBackStack so the previous screen can read
                    // it under SELECTED_COACH_KEY when it returns; with no previous entry nothing
                    // is stored, but the pop still happens.
                    previousBackStackEntry?.savedStateHandle?.apply {
                        set(SELECTED_COACH_KEY, coach)
                    }
                    popBackStack()
                }
            }
        }
        binding?.coachesRecyclerView?.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = selectCoachAdapter
        }
        //if there are no coaches, show the "empty coaches" ui.
        viewModel.coaches.observe(viewLifecycleOwner){coaches ->
            binding?.emptyViewLayout?.root.setVisibility(coaches.isNullOrEmpty())
            selectCoachAdapter.apply {
                coachList = coaches
                // Assigning coachList replaces the whole list, so the full data set is redrawn rather
                // than a ranged change.
                notifyDataSetChanged()
            }
        }
        viewModel.state.observe(viewLifecycleOwner){ state ->
            if (state is DataFetchingState.Error){
                Toast.makeText(requireContext(), state.errorBody, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setOnClickListeners(){
        // Leaves without storing a coach, so the previous screen receives no new selection.
        binding?.btnSelectCoach?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object{
        /**
         * The previous screen must read the result under this same key.
         */
        const val SELECTED_COACH_KEY = "selectedCoachKey"
    }
}
