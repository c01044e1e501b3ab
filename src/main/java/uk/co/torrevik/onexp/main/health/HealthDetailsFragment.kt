/*
 * Shows one health data series, passed in through navigation arguments, as a chart and a list of
 * points over a time window the user picks. The fragment gives the view model the series id once,
 * then reacts to its LiveData. On PointsFetched, the state fills the adapter and redraws the
 * chart, then returns the view model to Idle. Time option and offset changes rebuild the date
 * label, highlight the chosen period button and request points again. The binding exists only
 * between onCreateView and onDestroyView, so each view access is a null-safe call.
 */
package uk.co.torrevik.onexp.main.health

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import java.time.format.DateTimeFormatter
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.HealthDataType
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.databinding.FragmentHealthDetailsBinding

class HealthDetailsFragment : Fragment() {
    /**
     * Cleared in onDestroyView so the fragment keeps no views after its view is gone; any later
     * binding?. call does nothing.
     */
    private var binding: FragmentHealthDetailsBinding? = null
    private val viewModel: HealthDetailsViewModel by viewModels()
    private val args: HealthDetailsFragmentArgs by navArgs()
    /**
     * Created once per fragment instance and reused when the view is recreated; its list is
     * replaced wholesale on each fetch.
     */
    private val pointsAdapter: HealthPointsAdapter = HealthPointsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHealthDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).supportActionBar?.title = ""

        // The view model outlives the view, so a non-null seriesId means points were already
        // requested; this keeps a recreated view from setting the id and fetching again.
        if (viewModel.seriesId == null) {
            viewModel.seriesId = args.series.id
            viewModel.getPoints()
        }

        // The when is an expression over dataType, so a new HealthDataType value needs its own
        // branch here before this compiles.
        binding?.title?.text = "${args.series.dataType}" +
                when (args.series.dataType) {
                    HealthDataType.HeartRate -> " \u2665\ufe0f"
                    HealthDataType.Calories -> " 🔥"
                    HealthDataType.Workouts -> " 🏋️"
                }

        observeState()
        observeData()
        initPointsRecycler()
        setOnClickListeners()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.mainLayout?.visibility = when (state) {
                is HealthDetailsViewModel.HealthDetailsState.Idle -> View.VISIBLE
                else -> View.GONE
            }
            binding?.loadingLayout?.visibility = when (state) {
                is HealthDetailsViewModel.HealthDetailsState.Loading -> View.VISIBLE
                else -> View.GONE
            }
            // Loading and Idle need only the visibility changes above. During PointsFetched both
            // layouts are GONE until setIdleState below makes the main layout visible again.
            when (state) {
                is HealthDetailsViewModel.HealthDetailsState.Loading -> {}
                is HealthDetailsViewModel.HealthDetailsState.Idle -> {}
                is HealthDetailsViewModel.HealthDetailsState.PointsFetched -> {
                    pointsAdapter.pointsList = state.newList
                    pointsAdapter.notifyDataSetChanged()
                    initChartView(state.newChartData)
                    // Moving back to Idle means a re-attached observer receives Idle as the latest
                    // value, not the same PointsFetched list applied a second time.
                    viewModel.setIdleState()
                }
            }
        }
    }

    private fun observeData() {
        // The date label is rebuilt on every time option or offset change, from the offset end date;
        // when start and end fall on the same day, as for a single day, only one date is shown.
        val dateLabelObserver = Observer<Any?> {
            // With no time option, the raw viewModel.endDate is used without offset; a null offset
            // counts as 0.
            val endDate = viewModel.timeOption.value?.getDateWithOffset(viewModel.endDate, viewModel.timeOffset.value ?: 0) ?: viewModel.endDate
            val startDate = viewModel.timeOption.value?.getStartDateFromEnd(endDate)
            val startString = startDate?.time?.convertDate("dd MMM")
            val endString = endDate.time.convertDate("dd MMM")
            // Compares the formatted "dd MMM" strings rather than the dates themselves.
            if (startString == endString) {
                binding?.date?.text = endString
            } else {
                binding?.date?.text = "$startString - $endString"
            }
        }
        // One observer on both LiveData, so a change to either reruns the label.
        viewModel.timeOption.observe(viewLifecycleOwner, dateLabelObserver)
        viewModel.timeOffset.observe(viewLifecycleOwner, dateLabelObserver)

        // The offset is reset before the option is set, so the option observer's fetch runs with
        // offset 0.
        binding?.daySelect?.setOnClickListener { viewModel.timeOffset.value = 0; viewModel.timeOption.value = HealthDetailsViewModel.TimeOption.Day }
        binding?.weekSelect?.setOnClickListener { viewModel.timeOffset.value = 0; viewModel.timeOption.value = HealthDetailsViewModel.TimeOption.Week }
        binding?.monthSelect?.setOnClickListener { viewModel.timeOffset.value = 0; viewModel.timeOption.value = HealthDetailsViewModel.TimeOption.Month }
        binding?.sixMonthSelect?.setOnClickListener { viewModel.timeOffset.value = 0; viewModel.timeOption.value = HealthDetailsViewModel.TimeOption.SixMonths }
        binding?.yearSelect?.setOnClickListener { viewModel.timeOffset.value = 0; viewModel.timeOption.value = HealthDetailsViewModel.TimeOption.Year }

        val selectedColour = ContextCompat.getColor(requireContext(), R.color.transparentGrey)
        val unselectedColour = ContextCompat.getColor(requireContext(), R.color.transparent)
        // Each option change, including the value delivered when observing starts, restyles all
        // five buttons and calls getPoints.
        viewModel.timeOption.observe(viewLifecycleOwner) { option ->
            binding?.daySelect?.setBackgroundColor(getColour(selectedColour, unselectedColour, option == HealthDetailsViewModel.TimeOption.Day))
            binding?.weekSelect?.setBackgroundColor(getColour(selectedColour, unselectedColour, option == HealthDetailsViewModel.TimeOption.Week))
            binding?.monthSelect?.setBackgroundColor(getColour(selectedColour, unselectedColour, option == HealthDetailsViewModel.TimeOption.Month))
            binding?.sixMonthSelect?.setBackgroundColor(getColour(selectedColour, unselectedColour, option == HealthDetailsViewModel.TimeOption.SixMonths))
            binding?.yearSelect?.setBackgroundColor(getColour(selectedColour, unselectedColour, option == HealthDetailsViewModel.TimeOption.Year))
            viewModel.getPoints()
        }

        // Next is only enabled at a non-zero offset, so the user cannot step past offset 0;
        // previous has no limit.
        viewModel.timeOffset.observe(viewLifecycleOwner) { option ->
            binding?.next?.isEnabled = (option != 0)
            binding?.next?.imageTintList = ColorStateList.valueOf(if (option != 0) Color.BLACK else Color.LTGRAY)
        }

        // Next lowers the offset and previous raises it. For example, previous twice then next
        // once leaves offset 1. The offset observer does not fetch, so getPoints is called here. A
        // null offset stays null.
        binding?.next?.setOnClickListener { viewModel.timeOffset.value = viewModel.timeOffset.value?.minus(1); viewModel.getPoints() }
        binding?.previous?.setOnClickListener { viewModel.timeOffset.value = viewModel.timeOffset.value?.plus(1); viewModel.getPoints() }
    }

    /**
     * Values are plotted against the labels from generateChartDates, matched by position in the
     * two arrays.
     */
    private fun initChartView(pointsList: List<Double>) {
        val element = AASeriesElement()
            .name("${args.series.dataType}")
            .data(pointsList.toTypedArray<Any>())
        val model = AAChartModel()
            .chartType(AAChartType.Areaspline)
            .categories(viewModel.generateChartDates().map { it.format(DateTimeFormatter.ofPattern("dd MMM")) }.toTypedArray())
            .yAxisTitle("")
            .backgroundColor("#FFFFFF")
            .colorsTheme(arrayOf("#EA4037"))
            .series(arrayOf(element))
        binding?.chartView?.aa_drawChartWithChartModel(model)
    }

    private fun initPointsRecycler() {
        binding?.pointsRecycler?.adapter = pointsAdapter
    }

    /**
     * Picks the highlight colour for the active period button and the transparent colour for the
     * rest.
     */
    private fun getColour(selectedColour: Int, unselectedColour: Int, selected: Boolean): Int {
        return if (selected) selectedColour else unselectedColour
    }

    private fun setOnClickListeners() {}
}
