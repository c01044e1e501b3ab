/*
 * A full-screen dialog lists coaches, clients, groups or academy coaches and reports the row the
 * user taps. onViewCreated trims the tab bar, watches the view model's loading state, reads the
 * arguments to choose the first list, and then lets tab taps switch lists. Each list loader first
 * drops every list observer, then observes one LiveData and builds a fresh adapter on each
 * emission. A row tap calls both public callbacks, which the caller must set before the user
 * picks. Build the dialog with newInstance so that the arguments exist.
 */
package uk.co.torrevik.onexp.main.sharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.DialogShareContentBinding
import uk.co.torrevik.onexp.main.coach.CoachAdapter
import uk.co.torrevik.onexp.main.lesson.CoachClientAdapter
import uk.co.torrevik.onexp.main.lesson.CoachGroupAdapter
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint(DialogFragment::class)
class ShareContentDialog constructor() : Hilt_ShareContentDialog() {

    private val viewModel: ShareContentDialogViewModel by viewModels()

    private var binding: DialogShareContentBinding? = null
    /**
     * A tap fills only the argument that matches its interaction and leaves the others null: COACH
     * passes the coach, CLIENT the client and GROUP the group. Each tap invokes both this callback
     * and onClientSelected with the same values.
     */
    var onSelect: ((interaction: DialogInteraction, coach: CoachingPractice?, client: UserRead?, group: CoachClientGroup?) -> Unit)? = null
    var onClientSelected: ((interaction: DialogInteraction, coach: CoachingPractice?, client: UserRead?, group: CoachClientGroup?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This style is one half of the full-screen look; onStart stretches the window to fill the
        // screen.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = DialogShareContentBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            if (!OneXpApplication.sharedPrefs.inAcademy) {
                // This removes the tab by position, not by label. It runs before setupDialogMode
                // removes another tab, so index 3 still refers to the fourth tab as laid out.
                it.tabLayout.removeTabAt(3)
            }

            // The progress bar shows only while the state equals NetworkResponse.Loading and hides
            // for every other state.
            viewModel.state.observe(viewLifecycleOwner) { state ->
                it.progressBar.setVisibility(state == NetworkResponse.Loading)
            }
            binding?.btnClose?.setOnClickListener {
                dialog?.dismiss()
            }
            // Determine whether this is displayed as coach or client
            arguments?.let { args ->
                val userType = args.getSerializable(USER_TYPE) as ShareContentDialogUserType
                // The cast needs USER_TYPE to be present, which newInstance guarantees. Without
                // arguments, no tab is trimmed for the user type and no list loads until a tab is
                // tapped.
                setupDialogMode(userType, it.tabLayout, args.getBoolean(SELECT_USER), it.recyclerView)
            }

            // The listener is added after setupDialogMode, so tabs removed during setup dispatch
            // no selection here; setup loads its first list directly.
            it.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tabs are matched by their visible text, so each label must equal one of
                    // these strings. A tab with any other text loads nothing.
                    when (tab?.text) {
                        getString(R.string.client) -> getClientsData(it.recyclerView)
                        getString(R.string.coach) -> getCoachesData(it.recyclerView)
                        getString(R.string.group) -> getGroupsData(it.recyclerView)
                        getString(R.string.academy) ->getAcademyCoaches(it.recyclerView)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Every list observer registered with the view lifecycle is dropped, so a list that emits late
     * cannot replace the adapter of the tab now shown.
     */
    private fun removeListObservers() {
        viewModel.groupList.removeObservers(viewLifecycleOwner)
        viewModel.coaches.removeObservers(viewLifecycleOwner)
        viewModel.clientList.removeObservers(viewLifecycleOwner)
        viewModel.academyCoaches.removeObservers(viewLifecycleOwner)
    }

    private fun getGroupsData(recyclerView: RecyclerView) {
        // The empty view stays hidden until the first emission decides whether the list is empty.
        binding?.emptyViewLayout?.root?.hide()
        removeListObservers()
        // Observers left from earlier tab picks are removed first, so only this list replaces
        // the adapter.
        viewModel.groupList.observe(viewLifecycleOwner, { groupList ->
            binding?.emptyViewLayout?.root?.setVisibility(groupList.isNullOrEmpty())

            // Each emission builds a new adapter. Tapping a group reports GROUP with only the
            // group set.
            val groupAdapter = CoachGroupAdapter(groupList!!, object :CoachGroupAdapter.SetOnCoachClickListener{
                override fun onClick(group: CoachClientGroup) {
                    Timber.d("Group is $group")

                    onSelect?.invoke(DialogInteraction.GROUP, null, null, group)
                    onClientSelected?.invoke(DialogInteraction.GROUP, null, null, group)
                }

                override fun onRadioButtonSelect(group: CoachClientGroup) {

                }
            })
            recyclerView.adapter = groupAdapter
            Timber.d("GroupList is $groupList")
        })
    }

    private fun getCoachesData(recyclerView: RecyclerView) {
        // This follows the same steps as getGroupsData, but for the coaches LiveData.
        binding?.emptyViewLayout?.root?.hide()
        removeListObservers()
        viewModel.coaches.observe(viewLifecycleOwner, { coaches ->
            binding?.emptyViewLayout?.root?.setVisibility(coaches.isNullOrEmpty())
            val coachAdapter = CoachAdapter(object : CoachAdapter.CoachOnClickListener{
                override fun onClick(coach: CoachingPractice) {
                    onSelect?.invoke(DialogInteraction.COACH, coach, null, null)
                    onClientSelected?.invoke(DialogInteraction.COACH, coach, null, null)
                }
            })
            // An empty list still gets an adapter, and the empty view shows above it.
            coachAdapter.coachesList = coaches!!
            recyclerView.adapter = coachAdapter
        })
    }

    private fun getClientsData(recyclerView: RecyclerView) {
        binding?.emptyViewLayout?.root?.hide()
        removeListObservers()
        viewModel.clientList.observe(viewLifecycleOwner, { clients ->
            binding?.emptyViewLayout?.root?.setVisibility(clients.isNullOrEmpty())
            val clientAdapter = CoachClientAdapter(clients!!, object : CoachClientAdapter.SetOnClientClickListener {
                override fun onClick(client: UserRead) {
                    onSelect?.invoke(DialogInteraction.CLIENT, null, client, null)
                    onClientSelected?.invoke(DialogInteraction.CLIENT, null, client, null)                }

                override fun onRadioButtonClick(client: UserRead) {

                }
            })
            recyclerView.adapter = clientAdapter
        })
    }

    /**
     * Academy coaches reuse CoachAdapter and report COACH, so a receiver cannot tell an academy
     * pick from a regular coach pick.
     */
    private fun getAcademyCoaches(recyclerView: RecyclerView) {
        binding?.emptyViewLayout?.root?.hide()
        removeListObservers()
        viewModel.academyCoaches.observe(viewLifecycleOwner, { academyCoaches ->
            binding?.emptyViewLayout?.root?.setVisibility(academyCoaches.isNullOrEmpty())
            val coachAdapter = CoachAdapter(object : CoachAdapter.CoachOnClickListener{
                override fun onClick(coach: CoachingPractice) {
                    onSelect?.invoke(DialogInteraction.COACH, coach, null, null)
                    onClientSelected?.invoke(DialogInteraction.COACH, coach, null, null)
                }
            })
            coachAdapter.coachesList = academyCoaches!!
            recyclerView.adapter = coachAdapter
        })
    }

    /**
     * In select mode the whole tab bar is hidden, leaving only the first list reachable. A client
     * sees the coach list with tab 0 removed, and a coach sees the client list with tab 1 removed.
     * If the type is neither, no tab is removed and no list loads.
     */
    private fun setupDialogMode(userType: ShareContentDialogUserType, tabLayout: TabLayout, selectUserMode: Boolean, recyclerView: RecyclerView) {

        if (selectUserMode) {
            tabLayout.hide()
        }
        if (userType is ShareContentDialogUserType.Client) {
            tabLayout.removeTabAt(0)
            getCoachesData(recyclerView)
        } else if (userType is ShareContentDialogUserType.Coach) {
            tabLayout.removeTabAt(1)
            getClientsData(recyclerView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the view can be destroyed while the fragment lives on.
        // Later binding?. calls then do nothing.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
            val height: Int =ViewGroup.LayoutParams.MATCH_PARENT
            // The size is set in onStart because the dialog's window exists by then; the layout
            // fills the screen in both directions.
            dialog.window?.setLayout(width, height)
        }
    }

    companion object {
        private const val USER_TYPE = "USER_TYPE"
        private const val SELECT_USER = "SELECT_USER"

        /**
         * This is the only place the arguments are written. selectUserMode defaults to false,
         * which keeps the tab bar visible.
         */
        @JvmStatic
        fun newInstance(
            userType: ShareContentDialogUserType,
            selectUserMode: Boolean = false
        ) = ShareContentDialog().apply {

            arguments = Bundle().apply {
                putSerializable(USER_TYPE, userType)
                putBoolean(SELECT_USER, selectUserMode)
            }
        }
    }
}
