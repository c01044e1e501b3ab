/*
 * Supplies four fixed tutorial pages, each an image, a title and a description, to the pager in
 * CoachTutorialFragment. There is no data list: ViewHolder.bind picks the resources purely from
 * the adapter position.
 */
package uk.co.torrevik.onexp.onboarding.coach

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.ItemCoachTutorialBinding

class CoachTutorialAdapter: RecyclerView.Adapter<CoachTutorialAdapter.ViewHolder>() {
	inner class ViewHolder(val binding: ItemCoachTutorialBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(position: Int) {
			val image: Int
			val title: Int
			val description: Int
			// Positions 0 to 2 map to their own cases; any other position falls to else, which
			// with a count of 4 can only be 3.
			when (position) {
				0 -> {
					image = R.drawable.tutorial1
					title = R.string.tutorial_1
					description = R.string.tutorial_1_description
				}
				1 -> {
					image = R.drawable.tutorial2
					title = R.string.tutorial_2
					description = R.string.tutorial_2_description
				}
				2 -> {
					image = R.drawable.tutorial3
					title = R.string.tutorial_2
					description = R.string.tutorial_3_description
				}
				else -> {
					image = R.drawable.tutorial4
					title = R.string.tutorial_4
					description = R.string.tutorial_4_description
				}
			}
			binding.apply {
				this.image.setImageResource(image)
				descriptionTitle.setText(title)
				this.description.setText(description)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemCoachTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(position)
	}

	/**
	 * Must stay in step with the when in bind and with the four indicators and the last-page check
	 * in CoachTutorialFragment.
	 */
	override fun getItemCount(): Int {
		return 4
	}
}
