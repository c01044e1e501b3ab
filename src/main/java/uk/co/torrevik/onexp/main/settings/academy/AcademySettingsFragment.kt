/*
 * Shows academy settings for the current user: academy membership, the coach list, the academy
 * name and a payment-processing switch, all driven by LiveData on AcademySettingsViewModel.
 * onViewCreated wires the convert button, the payment switch and swipe-to-refresh to view model
 * calls, then observeState subscribes to inAcademy, coaches, academyState and academy. The binding
 * exists only between onCreateView and onDestroyView, so every access to it is null-safe. Lead
 * coaches can open a per-coach sheet to promote or remove a coach, and a menu item to invite one.
 */
package uk.co.torrevik.onexp.main.settings.academy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.core.bottomSheets.academyOptions.AcademyOptionSheet
import uk.co.torrevik.onexp.core.bottomSheets.academyOptions.AcademyOptionsCallBack
import uk.co.torrevik.onexp.databinding.FragmentAcademySettingsBinding
import uk.co.torrevik.onexp.main.calendar.SelectCoachAdapter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class AcademySettingsFragment : Hilt_AcademySettingsFragment() {

    private val viewModel: AcademySettingsViewModel by viewModels()
    /**
     * Nullable because onDestroyView clears it; the fragment can outlive its view, and keeping the
     * binding would hold the old view tree.
     */
    private var binding: FragmentAcademySettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAcademySettingsBinding.inflate(inflater, container, false)
        // Ties layout data bindings to the view's lifecycle rather than the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.convertToAcademyLayout?.btnConvertToAcademy?.setOnClickListener {
            viewModel.convertToAcademy()
        }

        binding?.switchProcessPayment?.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.processPayments(isChecked)
        }

        observeState()
        swipeToRefresh()

    }


    /**
     * Every observer uses viewLifecycleOwner, so observers detach with the view and are added
     * again on the next onViewCreated without piling up.
     */
    private fun observeState() {

        // isLeadCoach is read when inAcademy emits, so a change to isLeadCoach alone does not
        // redraw this layout. A lead coach sees the content, a non-lead member sees a stripped
        // convert layout, and a self-managed user sees the full convert layout.
        viewModel.inAcademy.observe(viewLifecycleOwner) { inAcademy ->

            if (inAcademy!! && viewModel.isLeadCoach) {
                // User is in an academy and is the lead coach
                binding?.contentLayout?.show()
                binding?.convertToAcademyLayout?.root?.hide()
            } else if (inAcademy && !viewModel.isLeadCoach) {
                // User is in an academy and is not the lead coach
                binding?.contentLayout?.hide()
                binding?.convertToAcademyLayout?.root?.show()
                binding?.convertToAcademyLayout?.txvTitle?.hide()
                binding?.convertToAcademyLayout?.btnConvertToAcademy?.hide()
                // The body is blanked here; the academy observer fills in the managed-by message
                // once the academy arrives.
                binding?.convertToAcademyLayout?.txvBody?.text = ""
            } else if (!inAcademy) {
                // User is self managed
                binding?.contentLayout?.hide()
                binding?.convertToAcademyLayout?.root?.show()
            }
        }


        // Each emission builds a fresh adapter and swaps it onto the list, and the empty view is
        // shown when the list is null or empty.
        viewModel.coaches.observe(viewLifecycleOwner) { coaches ->

            binding?.emptyViewLayout?.root?.setVisibility(coaches.isNullOrEmpty())

            val coachAdapter = SelectCoachAdapter().apply {
                coachList = coaches!!
                setOnItemClickListener {
                    Timber.d(it.toString())
                    // Tapping a coach opens the option sheet, which does nothing for non-lead
                    // users.
                    showOptionSheet(it)
                }
            }

            binding?.rvCoach?.adapter = coachAdapter

        }


        // Only Loading shows the refresh spinner; every other state hides it, and Error also shows
        // a dialog with errorString whose OK button only dismisses it.
        viewModel.academyState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AcademySettingsViewModel.AcademyState.Default -> {
                    binding?.swipeRefreshLayout?.isRefreshing = false
                }
                is AcademySettingsViewModel.AcademyState.Loading -> {
                    binding?.swipeRefreshLayout?.isRefreshing = true
                }
                is AcademySettingsViewModel.AcademyState.Success -> {
                    binding?.swipeRefreshLayout?.isRefreshing = false
                }
                is AcademySettingsViewModel.AcademyState.Error -> {
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    // show a dialog message
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.error))
                        .setMessage(state.errorString)
                        .setPositiveButton(getString(R.string.ok)) { dialog, which -> }
                        .show()
                }
            }
        }


        viewModel.academy.observe(viewLifecycleOwner) { academy ->
            if (academy != null) {

                Timber.d(academy.toString())

                // A null processesPayments counts as off.
                binding?.switchProcessPayment?.isChecked = academy.processesPayments == true

                binding?.tvAcademyName?.text = academy.name

                // For a non-lead member this builds text such as "<managed by> (Name). <contact
                // lead coach>", using the name of the current academy value.
                if (viewModel.inAcademy.value == true && !viewModel.isLeadCoach) {
                    binding?.convertToAcademyLayout?.txvBody?.text =
                        getString(R.string.your_account_managed_by) +
                                " (${viewModel.academy.value?.name}). " +
                                getString(R.string.please_contact_lead_coach)

                }

            }

        }

    }


    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.academy_menu, menu)
        // Evaluated when the menu is created, so the invite item reflects the values at that
        // moment.
        menu.findItem(R.id.add).isVisible = viewModel.isLeadCoach && viewModel.inAcademy.value == true
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.add -> {
                val title = getString(R.string.invite_coach)
                val action =
                    AcademySettingsFragmentDirections.actionAcademyFragmentToInviteCoachFragment(
                        title
                    )
                // The invite_coach string is passed as the destination's title argument.
                findNavController().navigate(action)
            }
        }
        // Returns the superclass result even when the add item was handled.
        return super.onOptionsItemSelected(item)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * The callbacks convert coach.id to Int and do nothing when it is null; promote passes
     * hasLeadCoach, with null treated as false.
     */
    fun showOptionSheet(coach: CoachingPractice) {

        if (!viewModel.isLeadCoach) {
            return
        }

        val callBack = object : AcademyOptionsCallBack {
            override fun onPromoteClick() {
                coach.id?.let {
                    viewModel.promoteCoach(
                        id = it.toInt(),
                        isLeadCoach = coach.hasLeadCoach ?: false
                    )
                }
            }

            override fun onRemoveClick() {
                coach.id?.let {
                    viewModel.removeFromAcademy(id = it.toInt())
                }
            }
        }

        val dialogue = AcademyOptionSheet(callBack, coach)
        // Shown through the activity's fragment manager under a fixed tag.
        dialogue.show(requireActivity().supportFragmentManager, "academy_option_sheet")
    }


    /**
     * Refreshing forces a reload of the coach list; the academyState observer stops the spinner
     * once the state leaves Loading.
     */
    private fun swipeToRefresh() {
        // Trigger the refresh when the user swipes down
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // Trigger the refresh call on your ViewModel
            viewModel.getCoaches(refreshData = true)

        }
    }


}
