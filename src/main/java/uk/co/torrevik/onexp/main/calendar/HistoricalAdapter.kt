/*
 * A RecyclerView adapter that lists past events and binds each one to a row through data binding.
 * Assigning historicalList does not refresh the list by itself, so the caller must notify the
 * adapter. Each row and its view-session button pass the event to a single click handler. For
 * coach users, the book-again button is hidden and the image of the booking's client is loaded
 * with Coil.
 */
package uk.co.torrevik.onexp.main.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.ItemHistoricalCalendarBinding

class HistoricalAdapter : RecyclerView.Adapter<HistoricalAdapter.HistoricalViewHolder>() {

    var historicalList: List<EventList> = listOf()

    /**
     * Starts as a no-op. Each click lambda reads this property when the click happens, so a
     * listener set after binding still applies.
     */
    private var onClick: (EventList) -> Unit = { }
    fun setOnItemClickListener(listener: (EventList) -> Unit) {
        this.onClick = listener
    }

    inner class HistoricalViewHolder(private val binding: ItemHistoricalCalendarBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(event: EventList) {
            binding.event = event

            // Only coaches get the hidden book-again button and the client image. For other user
            // types, the image view is left untouched.
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                binding.btnBookAgain.hide()

                try {
                    val image = event.booking?.user?.image

                    // With no image the recycled view is cleared of the previous row's image.
                    if (image != null) {
                        Coil.imageLoader(binding.coachImageView.context).enqueue(
                            ImageRequest.Builder(binding.coachImageView.context)
                                .data(image)
                                .target(binding.coachImageView)
                                .build()
                        )
                    } else {
                        binding.coachImageView.setImageDrawable(null)
                    }
                } catch (e: NullPointerException) {
                    Timber.e(e)
                }
            }

            binding.root.setOnClickListener { onClick(event) }

            binding.btnViewSession.setOnClickListener { onClick(event) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalViewHolder {
        val binding = ItemHistoricalCalendarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HistoricalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoricalViewHolder, position: Int) {
        // Throws if historicalList has been replaced with a shorter list without notifying the
        // adapter.
        holder.bind(historicalList[position])
    }

    override fun getItemCount(): Int = historicalList.size

}
