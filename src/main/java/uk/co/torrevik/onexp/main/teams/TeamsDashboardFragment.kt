/*
 * Shows the team dashboard. The view binding is created in onCreateView and cleared in
 * onDestroyView. Between those, onViewCreated wires the user observer and the five button
 * listeners, so both reach views only while binding is set. Each non-null user from
 * TeamsDashboardViewModel sets the management button's visibility from isTeamLead and loads the
 * team logo, with the default coach icon as fallback. Each button click navigates by a navigation
 * action id.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.FragmentTeamDashboardBinding

class TeamsDashboardFragment : Fragment() {

    /**
     * Nullable so that onDestroyView can drop the view reference. Every use goes through a safe
     * call and does nothing once the view is gone.
     */
    private var binding: FragmentTeamDashboardBinding? = null
    private val viewModel: TeamsDashboardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamDashboardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setOnClickListeners()
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, which is the
        // same point at which binding becomes null.
        viewModel.user.observe(viewLifecycleOwner) { user ->
            user ?: return@observe

            // The user starts as null in the view model, so this line is not reached until the
            // fetch has returned a body.
            binding?.teamManagementBtn.setVisibility(user.isTeamLead)

            // A null team or logo is passed through as is, with the default coach icon as the
            // second argument.
            binding?.logoImg?.loadOrDefault(user.team?.logo, R.drawable.default_coach_icon)
        }
    }

    private fun setOnClickListeners() {
        binding?.apply {
            teamChatsBtn.setOnClickListener {
                this@TeamsDashboardFragment.navigateTo(R.id.action_teamDashboardFragment_to_teamChatInboxFragment)
            }

            teamGroupsBtn.setOnClickListener {
                this@TeamsDashboardFragment.navigateTo(R.id.action_teamDashboardFragment_to_teamGroupsFragment)
            }

            teamMediaBtn.setOnClickListener {
                this@TeamsDashboardFragment.navigateTo(R.id.action_teamDashboardFragment_to_teamMediaFragment)
            }

            teamDirectoryBtn.setOnClickListener {
                this@TeamsDashboardFragment.navigateTo(R.id.action_teamDashboardFragment_to_teamDirectoryParentFragment)
            }

            teamManagementBtn.setOnClickListener {
                this@TeamsDashboardFragment.navigateTo(R.id.action_teamDashboardFragment_to_teamManagementParentFragment)
            }
        }

    }

}
