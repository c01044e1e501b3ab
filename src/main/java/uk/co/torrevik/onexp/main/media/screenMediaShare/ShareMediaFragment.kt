/*
 * Lets a coach pick one client or one coach group and share the media passed in through navigation
 * arguments with them. The media goes into the view model in onCreate. Switching the radio group
 * asks the view model to load clients or groups, and the result fills the list through an adapter.
 * Picking a row stores it in selectedType, and the share button then sends it to the view model.
 * Load errors reported by the view model show as toasts.
 */
package uk.co.torrevik.onexp.main.media.screenMediaShare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentShareMediaBinding
import uk.co.torrevik.onexp.main.lesson.CoachClientAdapter
import uk.co.torrevik.onexp.main.lesson.CoachGroupAdapter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ShareMediaFragment : Hilt_ShareMediaFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the old view
     * hierarchy, which is why every use goes through a safe call.
     */
    private var binding: FragmentShareMediaBinding? = null
    private val args: ShareMediaFragmentArgs by navArgs()
    private val viewModel: ShareMediaViewModel by viewModels()
    /**
     * Holds either a UserRead or a CoachClientGroup, so its type is Any and readers check the type
     * with is.
     */
    private val selectedType = MutableLiveData<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model already has the media when sharing
        // starts.
        viewModel.media.value = args.media
        Timber.d("Media to share ${args.media}")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShareMediaBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only coaches get the client/group switch, so for other users the list stays unfilled.
        if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
            binding?.radioGroup?.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rbClient -> {
                        viewModel.getCoachClients()
                        // Each emission builds a fresh adapter and shows the empty view when the
                        // list is null or has no items.
                        viewModel.clients.observe(viewLifecycleOwner) { clients ->
                            binding?.emptyViewLayout?.root?.setVisibility(clients == null || clients.isEmpty())

                            val listener = object : CoachClientAdapter.SetOnClientClickListener {
                                override fun onClick(client: UserRead) {}
                                override fun onRadioButtonClick(client: UserRead) {
                                    // A radio tap on a client row replaces any earlier choice,
                                    // including a group.
                                    selectedType.value = client
                                }
                            }

                            val adapter = CoachClientAdapter(clients!!, listener).apply {
                                radioButtonState = true
                            }
                            binding?.recyclerView?.adapter = adapter
                        }
                    }

                    R.id.rbGroup -> {
                        viewModel.getCoachGroup()
                        viewModel.coachGroups.observe(viewLifecycleOwner) { coachGroups ->
                            binding?.emptyViewLayout?.root?.setVisibility(coachGroups == null || coachGroups.isEmpty())
                            val listener = object : CoachGroupAdapter.SetOnCoachClickListener {
                                override fun onClick(group: CoachClientGroup) {}

                                override fun onRadioButtonSelect(group: CoachClientGroup) {
                                    // A group choice likewise overwrites a selected client, so
                                    // only one recipient is ever held.
                                    selectedType.value = group
                                }
                            }

                            val adapter = CoachGroupAdapter(coachGroups!!, listener).apply {
                                radioButtonState = true
                            }
                            binding?.recyclerView?.adapter = adapter
                        }
                    }
                }
            }
        }

        // The click listener is set again on each change of selectedType, so the lambda captures
        // the latest choice; until the first choice, this code sets no listener on the button.
        selectedType.observe(viewLifecycleOwner) {
            binding?.btnShare?.setOnClickListener { _ ->
                if (it is UserRead) {
                    // A client goes in the first argument and a group in the third, with the
                    // others null.
                    viewModel.shareMedia(it, null, null)
                } else if (it is CoachClientGroup) {
                    viewModel.shareMedia(null, null, it)
                } else {
                    Snackbar.make(binding!!.root, "Please select someone to share media", Snackbar.LENGTH_LONG).show()
                }
            }
        }

        // Only Error states are handled here; their errorBody becomes the toast text.
        viewModel.dataFetchingState.observe(viewLifecycleOwner) {
            if (it is DataFetchingState.Error) {
                Toast.makeText(requireContext(), it.errorBody, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
