package uk.co.torrevik.onexp.onboarding.coach

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import uk.co.torrevik.onexp.app.AndroidExtensions.loadIfNotNull
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentCoachAccountCompletedBinding
import uk.co.torrevik.onexp.main.MainActivity

/**
 * Confirms the coach subscription; the button opens the app.
 */
class CoachAccountCompletedFragment : Fragment() {

    private var binding: FragmentCoachAccountCompletedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachAccountCompletedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // requireArguments throws if there are no arguments. A missing key gives null, which
            // shows as empty text.
            it.textCoachName.text = requireArguments().getString("coachName")
            it.textPackageName.text = requireArguments().getString("packageName")
            it.coachImageview.loadIfNotNull(OneXpApplication.sharedPrefs.profileImage)
            it.btnNext.setOnClickListener {
                // Finishing the hosting activity after starting MainActivity takes onboarding off
                // the back stack, so back does not return here.
                startActivity(Intent(activity, MainActivity::class.java))
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold views after they are destroyed.
        binding = null
    }
}
