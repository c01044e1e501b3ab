/*
 * Lists health series as RecyclerView cards and picks a layout from each series' data type.
 * Calories get a total and an area chart, workouts get a nested list of recent points, heart rate
 * gets an average and a line chart, and any other type gets a plain row showing the type name.
 * Every row count, view type and bind reads previews, which is filled either directly or by
 * assigning seriesList. Both charts label seven days ending at endDate, so endDate must be set
 * before binding. A tap on any card reports its series through onClick, which is read at tap time.
 */
package uk.co.torrevik.onexp.main.health

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlin.math.roundToInt
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.HealthDataType
import uk.co.torrevik.onexp.api.apimodels.HealthPoints
import uk.co.torrevik.onexp.api.apimodels.HealthSeries
import uk.co.torrevik.onexp.app.toLocalDate
import uk.co.torrevik.onexp.databinding.ItemHealthSeriesBinding
import uk.co.torrevik.onexp.databinding.ItemHealthSeriesCaloriesBinding
import uk.co.torrevik.onexp.databinding.ItemHealthSeriesHeartRateBinding
import uk.co.torrevik.onexp.databinding.ItemHealthSeriesWorkoutsBinding

class HealthSeriesAdapter :
    RecyclerView.Adapter<HealthSeriesAdapter.HealthDataSeriesViewHolder>() {

    /** Series without their points: setting it draws each one as a row with no points. */
    var seriesList = listOf<HealthSeries>()
        set(value) {
            field = value
            // Each series is paired with an empty point list, e.g. three series give three rows
            // that show no data until previews is assigned again with points; nothing here
            // notifies the adapter.
            previews = value.map { it to emptyList() }
        }
    /**
     * Assigning previews directly leaves seriesList unchanged, so the two can differ; rows always
     * come from previews.
     */
    var previews = listOf<Pair<HealthSeries, List<HealthPoints>>>()
    /**
     * Defaults to the time of construction and marks the last of the seven days labelled on the
     * charts.
     */
    var endDate: Date = Date()
    var onClick: (HealthSeries) -> Unit = {}

    /**
     * The view type is the enum ordinal. onCreateViewHolder maps it back through the same
     * ordinals, so the two must stay in step. Rows come from previews, which seriesList also fills.
     */
    override fun getItemViewType(position: Int): Int {
        return previews[position].first.dataType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthDataSeriesViewHolder {
        // Only these three ordinals get their own layout; every other data type falls through to
        // the generic row.
        return when (viewType) {
            HealthDataType.Calories.ordinal -> {
                val binding = ItemHealthSeriesCaloriesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HealthDataCaloriesViewHolder(binding)
            }

            HealthDataType.Workouts.ordinal -> {
                val binding = ItemHealthSeriesWorkoutsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HealthDataWorkoutsViewHolder(binding)
            }

            HealthDataType.HeartRate.ordinal -> {
                val binding = ItemHealthSeriesHeartRateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HealthDataHeartRateViewHolder(binding)
            }

            else -> {
                val binding = ItemHealthSeriesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HealthDataSeriesViewHolder(binding.root)
            }
        }
    }

    override fun onBindViewHolder(holder: HealthDataSeriesViewHolder, position: Int) {
        // The holder was created for this position's view type, so the matching bind override
        // runs.
        holder.bind(previews[position])
    }

    override fun getItemCount(): Int {
        return previews.size
    }

    open inner class HealthDataSeriesViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(preview: Pair<HealthSeries, List<HealthPoints>>) {
            // The generic layout must contain a TextView with this id, or the !! throws.
            view.findViewById<TextView>(R.id.seriesBtn)!!.text = preview.first.dataType.toString()
            view.setOnClickListener {
                onClick(preview.first)
            }
        }
    }

    inner class HealthDataCaloriesViewHolder(private val binding: ItemHealthSeriesCaloriesBinding) :
        HealthDataSeriesViewHolder(binding.root) {
        override fun bind(preview: Pair<HealthSeries, List<HealthPoints>>) {
            // Sums the values first and rounds once, e.g. 120.4 + 80.4 gives "201 kcal"; an empty
            // list shows "0 kcal".
            binding.totalCalsBurnt.text =
                preview.second.sumOf { it.value }.roundToInt().toString() + " kcal"
            // Each point becomes one rounded value in list order; the values line up with the day
            // labels by position, not by their dates.
            val seriesElement = AASeriesElement()
                .name(preview.first.dataType.toString())
                .data(preview.second.map { it.value.roundToInt() }.toTypedArray())

            val days = mutableListOf<LocalDate>()
            // Steps back seven days and then adds one day before each add, so the days run from
            // endDate minus 6 to endDate, e.g. 10 Mar gives 4 Mar to 10 Mar.
            var start = endDate.toLocalDate().minusDays(7)
            for (i in 0L until 7L) {
                start = start.plusDays(1)
                days.add(start)
            }

            val aaChartModel: AAChartModel = AAChartModel()
                .chartType(AAChartType.Areaspline)
                .categories(days.map { it.format(DateTimeFormatter.ofPattern("dd MMM")) }
                    .toTypedArray())
                .yAxisTitle("")
                .backgroundColor("#FFFFFF").colorsTheme(arrayOf("#EA4037"))
                .series(
                    arrayOf(
                        seriesElement
                    )
                )

            binding.chartView.aa_drawChartWithChartModel(aaChartModel)
            binding.card.setOnClickListener {
                onClick(preview.first)
            }
        }
    }

    inner class HealthDataWorkoutsViewHolder(val binding: ItemHealthSeriesWorkoutsBinding) :
        HealthDataSeriesViewHolder(binding.root) {

        /**
         * Each holder keeps one WorkoutAdapter and reuses it each time the holder is recycled for
         * another series.
         */
        val adapter = WorkoutAdapter()
        override fun bind(preview: Pair<HealthSeries, List<HealthPoints>>) {
            // Only the last two points are listed.
            adapter.workouts = preview.second.takeLast(2)
            Timber.d("last 2 ${preview.second.takeLast(2)}")
            // The adapter is reattached and notified on every bind because a recycled holder may
            // still show an earlier series' workouts.
            binding.workouts.adapter = adapter
            adapter.notifyDataSetChanged()
            binding.card.setOnClickListener {
                onClick(preview.first)
            }
            // The empty-state label shows only when the series has no points at all.
            binding.noRecentWorkouts.visibility =
                if (preview.second.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    inner class HealthDataHeartRateViewHolder(val binding: ItemHealthSeriesHeartRateBinding) :
        HealthDataSeriesViewHolder(binding.root) {
        override fun bind(preview: Pair<HealthSeries, List<HealthPoints>>) {
            // The guard avoids a division by zero, which would give NaN, and roundToInt throws on
            // NaN.
            if (preview.second.isNotEmpty()) {
                binding.averageLabel.visibility = View.VISIBLE
                // Mean then round, e.g. 60, 70 and 81 give 211 / 3 = 70.33, shown as "70 BPM".
                binding.average.text =
                    preview.second.sumOf { it.value }.div(
                        preview.second.size
                    ).roundToInt()
                        .toString() + " BPM"
            } else {
                binding.averageLabel.visibility = View.GONE
                // With no points, the label is hidden and the value view shows the no-recent-data
                // string instead.
                binding.average.text = binding.root.context.getString(
                    R.string.no_recent_hr_data
                )
            }

            // Same positional mapping as the calories chart: one rounded value per point, in list
            // order.
            val seriesElement = AASeriesElement()
                .name(preview.first.dataType.toString())
                .data(preview.second.map { it.value.roundToInt() }.toTypedArray())

            val days = mutableListOf<LocalDate>()
            var start = endDate.toLocalDate().minusDays(7)
            for (i in 0L until 7L) {
                start = start.plusDays(1)
                days.add(start)
            }

            // Uses the same seven-day labels and colours as the calories chart, but draws a line
            // chart instead of an area spline.
            val aaChartModel: AAChartModel = AAChartModel()
                .chartType(AAChartType.Line)
                .categories(days.map { it.format(DateTimeFormatter.ofPattern("dd MMM")) }
                    .toTypedArray())
                .yAxisTitle("")
                .backgroundColor("#FFFFFF").colorsTheme(arrayOf("#EA4037"))
                .series(
                    arrayOf(
                        seriesElement
                    )
                )

            binding.chartView.aa_drawChartWithChartModel(aaChartModel)
            binding.card.setOnClickListener {
                onClick(preview.first)
            }
        }
    }
}
