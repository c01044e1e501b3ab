/*
 * Shows sports as tappable rows and passes the tapped entry to a SportFilterListener. A null entry
 * stands for "all sports" and is labelled with the R.string.all text. The owner sets sportsList
 * and must notify the adapter itself.
 */
package uk.co.torrevik.onexp.main.coach

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Sport
import uk.co.torrevik.onexp.databinding.ItemSportListBinding

class SportFilterAdapter(val listener: SportFilterListener)
    : RecyclerView.Adapter<SportFilterAdapter.SportDiscoveryViewHolder>() {

    /**
     * Entries may be null, and each null shows the "all" row. Assigning a new list does not
     * refresh the RecyclerView.
     */
    var sportsList: List<Sport?> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportDiscoveryViewHolder {
        val binding = ItemSportListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SportDiscoveryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SportDiscoveryViewHolder, position: Int) {
        holder.bind(sportsList[position])
    }

    override fun getItemCount(): Int = sportsList.size

    inner class SportDiscoveryViewHolder(private val binding: ItemSportListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(sport: Sport?) {
            Timber.d("Binding sport $sport")
            // When sport is null, the label falls back to the localized "all" string, read through
            // the view's context.
            binding.sportName.text = sport?.name ?: binding.sportName.context.getString(R.string.all)

            // The click sends the same nullable sport that was bound, so tapping the "all" row
            // passes null.
            binding.root.setOnClickListener {
                listener.onSportClick(sport)
            }
        }
    }

    interface SportFilterListener {
        fun onSportClick(sport: Sport?)
    }
}
