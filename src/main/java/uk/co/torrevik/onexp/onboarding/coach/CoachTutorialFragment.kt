/*
 * Shows the coach tutorial as a swipeable pager backed by CoachTutorialAdapter, with four
 * indicator dots below it. A page-change callback enlarges and fully shows the current page's dot
 * while shrinking and fading the others, and reveals the next button only on the last page. That
 * button opens the feed through a deep-link intent. The binding exists only between onCreateView
 * and onDestroyView, hence the null-safe access throughout.
 */
package uk.co.torrevik.onexp.onboarding.coach

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.FragmentCoachTutorialBinding

class CoachTutorialFragment: Fragment() {
	private var binding: FragmentCoachTutorialBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentCoachTutorialBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val adapter = CoachTutorialAdapter()
		binding?.tutorialImages?.adapter = adapter

		binding?.tutorialImages?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				super.onPageSelected(position)
				val scale1: Float
				val scale2: Float
				val scale3: Float
				val scale4: Float

				// Each dot gets one value used for both scale and alpha: 1 for the selected page
				// and 0.8 for the rest, so on position 2 the third dot is full size and opaque
				// while the others sit at 80%.
				when (position) {
					0 -> {
						scale1 = 1f
						scale2 = 0.8f
						scale3 = 0.8f
						scale4 = 0.8f
					}
					1 -> {
						scale1 = 0.8f
						scale2 = 1f
						scale3 = 0.8f
						scale4 = 0.8f
					}
					2 -> {
						scale1 = 0.8f
						scale2 = 0.8f
						scale3 = 1f
						scale4 = 0.8f
					}
					else -> {
						scale1 = 0.8f
						scale2 = 0.8f
						scale3 = 0.8f
						scale4 = 1f
					}
				}

				with(binding) {
					this?.indicator1?.scaleX = scale1
					this?.indicator1?.scaleY = scale1
					this?.indicator1?.alpha = scale1
					this?.indicator2?.scaleX = scale2
					this?.indicator2?.scaleY = scale2
					this?.indicator2?.alpha = scale2
					this?.indicator3?.scaleX = scale3
					this?.indicator3?.scaleY = scale3
					this?.indicator3?.alpha = scale3
					this?.indicator4?.scaleX = scale4
					this?.indicator4?.scaleY = scale4
					this?.indicator4?.alpha = scale4
					
					this?.btnNext?.apply { 
						// Position 3 is the last of the adapter's four pages.
						setVisibility(position == 3)
					}
				}
			}
		})

		binding?.btnNext?.setOnClickListener { 
			startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("onexp://feed")))
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the binding stops the fragment holding destroyed views; the null-safe calls in
		// the callback then do nothing.
		binding = null
	}
}
