/*
 * Shows a list of workout health points, one row per entry. Each row shows the notes as its title,
 * the value rounded to a whole number as the duration, and the date as day/month/two-digit year.
 * The holder reads workouts by position at bind time, so rows show whatever list is in place when
 * they bind.
 */
package uk.co.torrevik.onexp.main.health

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.utils.DateFormatter
import kotlin.math.roundToInt
import uk.co.torrevik.onexp.api.apimodels.HealthPoints
import uk.co.torrevik.onexp.databinding.ItemWorkoutBinding

class WorkoutAdapter : RecyclerView.Adapter<WorkoutAdapter.ViewHolder>() {

    var workouts: List<HealthPoints> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWorkoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return workouts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemWorkoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.workoutTitle.text = workouts[position].notes
            // roundToInt rounds ties upward, so 12.5 shows as 13 and 12.4 as 12; it throws if the
            // value is NaN.
            binding.duration.text =
                workouts[position].value.roundToInt().toString()
            binding.date.text = DateFormatter.format(workouts[position].date, "d/M/yy")
        }
    }

}
