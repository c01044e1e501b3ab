/*
 * Shows the first onboarding step. Tapping the coach or client card navigates to the register
 * screen with "Coach" or "Client" as its argument. The binding is held only between onCreateView
 * and onDestroyView. The card references are nullable, so a card that is absent from the binding
 * gets no listener.
 */
package uk.co.torrevik.onexp.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentFirstStageBinding

class FirstStageFragment : Fragment() {

    private var binding: FragmentFirstStageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFirstStageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.cardViewCoach?.let {
                it.setOnClickListener {
                    val action = FirstStageFragmentDirections.actionFirstStageFragmentToRegisterFragment("Coach")
                    val currentDestination = findNavController().currentDestination
                    // Navigation happens only while this fragment is still the current
                    // destination. This stops a quick second tap from firing the action again from
                    // the register screen, where NavController would not find it.
                    if (currentDestination?.id == R.id.firstStageFragment) {
                        findNavController().navigate(action)
                    }
                }
            }
        }

        binding?.let {
            it.cardViewTrain?.let {
                it.setOnClickListener {
                    val action = FirstStageFragmentDirections.actionFirstStageFragmentToRegisterFragment("Client")
                    val currentDestination = findNavController().currentDestination
                    if (currentDestination?.id == R.id.firstStageFragment) {
                        findNavController().navigate(action)
                    }
                }
            }
        }
    }
}
