/*
 * Shows a list of coaching practices with their logos and reports which one was tapped. The caller
 * assigns coachList and registers a click handler with setOnItemClickListener. Logos load through
 * Coil's image loader into each row's image view.
 */
package uk.co.torrevik.onexp.main.calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest

import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.databinding.ItemCoachNewBookingBinding

class SelectCoachAdapter :
    RecyclerView.Adapter<SelectCoachAdapter.SelectCoachViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must call a notify method
     * after replacing it.
     */
    var coachList: List<CoachingPractice> = emptyList()
    /**
     * Defaults to a no-op, so taps before a listener is registered do nothing.
     */
    private var onClick: (CoachingPractice) -> Unit = {}

    fun setOnItemClickListener(listener: (CoachingPractice) -> Unit) {
        onClick = listener
    }

    inner class SelectCoachViewHolder(private val binding: ItemCoachNewBookingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(coach: CoachingPractice) {
            binding.coach = coach
            // displayLogo is passed to Coil as request data unchanged, with no conversion here.
            val image = coach.displayLogo
            // With no logo a request without data is still made, so a recycled view drops the
            // previous coach's image and any earlier request for it.
            if (image != null) {
                with(binding.coachImage) {
                    context.imageLoader.enqueue(
                        ImageRequest.Builder(context)
                            .data(image)
                            .target(this)
                            .build()
                    )
                }
            } else {
                with(binding.coachImage) {
                    context.imageLoader.enqueue(
                        ImageRequest.Builder(context)
                            .data(null)
                            .target(this)
                            .build()
                    )
                }
            }
            // The handler reads onClick when tapped, not when bound, so a listener registered
            // after rows are bound still receives their taps.
            binding.root.setOnClickListener { onClick.invoke(coach) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCoachViewHolder {
        return SelectCoachViewHolder(
            ItemCoachNewBookingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SelectCoachViewHolder, position: Int) {
        holder.bind(coachList[position])
    }

    override fun getItemCount(): Int {
        return coachList.size
    }
}
