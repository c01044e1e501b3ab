/*
 * Shows a list of coaching practices as tappable cards, one row per CoachingPractice in
 * coachesList. Each row is built from the ItemMycoachBinding layout, and bind() fills it from one
 * practice. The sport tag is shown only when a sport is set, and the image falls back to a bundled
 * icon when there is no logo. A tap on a row passes that row's practice to the listener given to
 * the constructor.
 */
package uk.co.torrevik.onexp.main.coach

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.databinding.ItemMycoachBinding

class CoachAdapter(private val mListener: CoachOnClickListener) :
    RecyclerView.Adapter<CoachAdapter.CoachViewHolder>() {
    /**
     * Assigning this list does not refresh anything by itself, so callers must notify the adapter
     * afterwards. getItemCount and onBindViewHolder read the list directly.
     */
    var coachesList: List<CoachingPractice> = listOf()

    interface CoachOnClickListener {
        fun onClick(coach: CoachingPractice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemMycoachBinding = ItemMycoachBinding.inflate(layoutInflater, parent, false)
        return CoachViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoachViewHolder, position: Int) {
        val coach = coachesList[position]
        holder.bind(coach)
    }

    override fun getItemCount(): Int {
        return coachesList.size
    }

    inner class CoachViewHolder(private val binding: ItemMycoachBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(coach: CoachingPractice) {
            binding.coach = coach
            //Set coach sport
            coach.sport?.let {
                binding.textTag1.text = it.name
                binding.textTag1.visibility = View.VISIBLE
            } ?: binding.textTag1.hide()
            // The listener is set again on every bind, so a recycled row reports its current
            // practice.
            binding.root.setOnClickListener { mListener.onClick(coach) }

            // Both branches call load, so a recycled row never keeps the previous coach's image.
            if (coach.displayLogo == null) {
                binding.coachImage.load(R.drawable.default_coach_icon)
            } else binding.coachImage.load(coach.displayLogo)
        }
    }
}
