/*
 * Shows a RecyclerView list of timezone strings narrowed by a case-insensitive substring query,
 * and passes the tapped string to a callback. The filtered list is recomputed from timezones and
 * query on every count, bind and click. A change to query therefore shows only after the caller
 * notifies the adapter.
 */
package uk.co.torrevik.onexp.main.settings.timezone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.databinding.ItemTimezoneBinding

class TimezoneAdapter(
    val timezones: List<String>
) :
    RecyclerView.Adapter<TimezoneAdapter.ViewHolder>() {
    /**
     * Defaults to a no-op, so taps before a listener is set do nothing.
     */
    private var onTimezoneSelected: (String) -> Unit = { }
    var query = ""

    private fun getFilteredTimezones(): List<String> {
        // An empty query matches every entry, because contains("") is true; "lon" matches
        // "Europe/London".
        return timezones.filter { it.contains(query, ignoreCase = true) }
    }

    fun setOnTimezoneSelectedListener(listener: (String) -> Unit) {
        onTimezoneSelected = listener
    }

    inner class ViewHolder(val binding: ItemTimezoneBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.timezoneName.text = getFilteredTimezones()[position]
            binding.root.setOnClickListener {
                // Filters again at tap time and indexes with the position captured when this row
                // was bound.
                onTimezoneSelected(getFilteredTimezones()[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTimezoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return getFilteredTimezones().size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
