/*
 * Shows the entry screen with buttons that navigate to account creation or login, and on each view
 * creation asks the API whether coach billing is in place. A 402 reply redirects to the coach
 * package screen; other failures and exceptions are only logged.
 */
package uk.co.torrevik.onexp.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentLandingBinding

class LandingFragment : Fragment() {

    private var binding: FragmentLandingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLandingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself remains.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnCreateAccount?.setOnClickListener {
            findNavController().navigate(R.id.action_landingFragment_to_firstStageFragment)
        }
        binding?.btnLogin?.setOnClickListener {
            findNavController().navigate(R.id.action_landingFragment_to_loginFragment)
        }
        // Runs in the fragment's lifecycleScope, so the request is cancelled when the fragment is
        // destroyed, not when only its view is.
        lifecycleScope.launch {
            try {
                val response = OneXpApplication.api.checkCoachBilling()
                val code = response.code()
                if (!response.isSuccessful) {
                    // 402: coach has no active package yet
                    if (code == 402) {
                        findNavController().navigate(R.id.action_landingFragment_to_coachPackageFragment)
                    }
                    Timber.e(response.errorBody().toString())
                }
            } catch (exc: Exception) {
                Timber.e(exc)
            }
        }
    }

}
