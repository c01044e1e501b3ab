/*
 * Shows the screen at the end of registration and hands off to MainActivity when its start control
 * is tapped. It then finishes the current activity, so the onboarding screens are left behind. The
 * view binding is held only between onCreateView and onDestroyView.
 */
package uk.co.torrevik.onexp.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import uk.co.torrevik.onexp.databinding.FragmentRegistrationCompleteBinding
import uk.co.torrevik.onexp.main.MainActivity

class RegistrationCompleteFragment : Fragment() {

    private var binding: FragmentRegistrationCompleteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationCompleteBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The safe call means that if letsGetStarted is null, no listener is attached and
            // tapping does nothing.
            it.letsGetStarted?.setOnClickListener {
                startActivity(Intent(activity, MainActivity::class.java))
                // Finishing the activity after starting MainActivity removes it from the task, so
                // Back from MainActivity does not return here.
                activity?.finish()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views while the fragment may outlive them; later
        // binding?. calls then do nothing.
        binding = null
    }

}
