/*
 * Shows a list of HealthPoints as RecyclerView rows, one per point, in list order. Each row shows
 * the value to one decimal place, the notes, the source and the point's date and time, and a tap
 * hands that point to onClick. The caller assigns pointsList and must then notify the adapter
 * itself.
 */
package uk.co.torrevik.onexp.main.health

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.api.apimodels.HealthPoints
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.databinding.ItemHealthSeriesPointsBinding

class HealthPointsAdapter() :
    RecyclerView.Adapter<HealthPointsAdapter.HealthDataPointsViewHolder>() {

    /**
     * A plain var with no custom setter, so assigning a new list does not refresh any rows.
     */
    var pointsList = listOf<HealthPoints>()
    /**
     * The row lambdas read this property when the tap happens, so a later assignment also affects
     * rows that are already bound.
     */
    var onClick: (HealthPoints) -> Unit = {}

    override fun getItemCount(): Int {
        return pointsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthDataPointsViewHolder {
        val binding =
            ItemHealthSeriesPointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HealthDataPointsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HealthDataPointsViewHolder, position: Int) {
        holder.bind(pointsList[position])
    }

    inner class HealthDataPointsViewHolder(private val binding: ItemHealthSeriesPointsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pointsData: HealthPoints) {
            // Formats with the default locale and rounds half-up to one decimal, e.g. 72.46 gives
            // "72.5".
            binding.valueTxt.text = String.format("%.1f", pointsData.value)
            binding.notesTxt.text = pointsData.notes
            binding.sourceTxt.text = pointsData.source.toString()
            setDataAndTime(pointsData)
            setOnClickListeners(pointsData)
        }

        private fun setDataAndTime(pointsData: HealthPoints) {
            // When date is null, neither the date view nor the time view is written during this
            // bind.
            if (pointsData.date != null) {
                // The !! asserts that date is still non-null after the check above; the same date
                // is formatted twice, first with a day-month pattern and then with a 24-hour time
                // pattern.
                binding.date.text = convertDate(pointsData.date!!, "dd MMM")
                binding.time.text = convertDate(pointsData.date!!, "HH:mm")
            }
        }

        private fun setOnClickListeners(series: HealthPoints) {
            binding.root.setOnClickListener {
                onClick(series)
            }
        }
    }
}
