/*
 * Shows one client's health profile. It copies the client from the navigation arguments into the
 * view model and starts the series load. It then observes the series list into the recycler
 * adapter and fills the header image and name from the client. Tapping a series opens its details
 * screen. The binding exists only between onCreateView and onDestroyView, so every view access
 * goes through a safe call.
 */
package uk.co.torrevik.onexp.main.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import coil.load
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.databinding.FragmentClientHealthProfileBinding

class ClientHealthProfileFragment: Fragment() {
    private val viewModel: ClientHealthProfileViewModel by viewModels()
    private val args: ClientHealthProfileFragmentArgs by navArgs()

    private val seriesAdapter =  HealthSeriesAdapter()
    /**
     * Set to null in onDestroyView, so any safe-call access after the view is gone does nothing.
     */
    private var binding: FragmentClientHealthProfileBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientHealthProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The client must be set before loadSeries and setClientData, which both read it from the
        // view model.
        viewModel.client = args.client
        viewModel.loadSeries()

        observeData()
        setClientData()
        initSeriesRecycler()
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed. A
        // null emission is skipped, which leaves the previous list and empty state unchanged.
        viewModel.series.observe(viewLifecycleOwner, Observer {series ->
            if (series == null) return@Observer
            //Populate recycler
            seriesAdapter.seriesList = series
            //show empty text if needed
            binding?.emptyViewLayout?.apply {
                // For example, an empty list shows the empty layout, while a list of three series
                // hides it.
                root.isVisible = series.isEmpty()
            }
            //Refresh list
            seriesAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Reads the client that onViewCreated already put into the view model. A null image falls back
     * to the default drawable, and a null fullName falls back to firstName.
     */
    private fun setClientData() {
        val client = viewModel.client

        binding?.apply {
            //image
            if (client.image != null) profileImg.load(client.image)
            else profileImg.load(R.drawable.default_coach_icon)
            //name
            nameTxt.text = client.fullName ?: client.firstName
        }
    }

    private fun initSeriesRecycler() {
        // The tapped series item is passed as the argument of the details destination.
        seriesAdapter.onClick = {
            val action = ClientHealthProfileFragmentDirections.actionClientHealthProfileFragmentToHealthDetailsFragment(it)
            navigateTo(action)
        }

        // Attached after onClick is set, so the first tap already navigates.
        binding?.healthSeriesRecycler?.adapter = seriesAdapter
    }

}
