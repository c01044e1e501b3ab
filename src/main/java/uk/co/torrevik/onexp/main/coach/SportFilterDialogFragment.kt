/*
 * Full-screen dialog that lists sports from SportFilterViewModel. A tapped sport's name is sent to
 * the parent fragment manager as a fragment result under REQUEST_KEY, and then the dialog closes.
 * The view model's sports LiveData fills the adapter and shows or hides the empty view. Its state
 * LiveData opens an error dialog when it reports Error. The binding exists only from onCreateView
 * until onDestroyView, so every access uses safe calls.
 */
package uk.co.torrevik.onexp.main.coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Sport
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.DialogFragmentSportFilterBinding
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint(DialogFragment::class)
class SportFilterDialogFragment : Hilt_SportFilterDialogFragment() {

    private var binding: DialogFragmentSportFilterBinding? = null
    private var sportsAdapter: SportFilterAdapter? = null
    private val viewModel: SportFilterViewModel by viewModels()

    companion object {
        // Whoever receives the choice must listen for this key on the same parentFragmentManager.
        // The bundle holds the name under BUNDLE_SPORT_KEY.
        const val REQUEST_KEY = "sportFilterKey"
        const val BUNDLE_SPORT_KEY = "sport"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen style is in place before the dialog is built.
        setStyle(STYLE_NORMAL,R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentSportFilterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        setOnClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog's window exists, and stretches it to full width and
        // height.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun initRecyclerView() {

        sportsAdapter = SportFilterAdapter(object : SportFilterAdapter.SportFilterListener {
            override fun onSportClick(sport: Sport?) {
                Timber.d("Clicked sport is $sport")
                val bundle = Bundle().apply {
                    putString(BUNDLE_SPORT_KEY, sport?.name) // null for the "All" entry
                }
                // The result is posted before dismiss(), so the listener gets the choice even as
                // the dialog closes.
                parentFragmentManager.setFragmentResult(
                    REQUEST_KEY,
                    bundle
                )
                dismiss()
            }
        })

        binding?.sportsRecycler?.adapter = sportsAdapter

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and binding
        // becomes null.
        viewModel.sports.observe(viewLifecycleOwner) { sportsList ->
            Timber.d("Sports list is: $sportsList")
            // The empty view is shown only when the list has no entries.
            binding?.emptyViewLayout?.root?.setVisibility(sportsList.isEmpty())
            sportsAdapter?.sportsList = sportsList
            // Needed because assigning sportsList does not notify the adapter. The whole list is
            // rebound.
            sportsAdapter?.notifyDataSetChanged()
        }
        viewModel.state.observe(viewLifecycleOwner) {
            if (it is DataFetchingState.Error) {
                // A null error body is passed on as an empty string.
                showErrorDialog(requireContext(), it.errorBody ?: "")
            }
        }
    }

    private fun setOnClickListeners() {
        binding?.cancelBtn?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, so the fragment does not keep the
        // old views alive.
        binding = null
    }
}
