/*
 * Fragment that shows a health dashboard of series previews and lets the user connect Fitbit or
 * Google Fit. When the view is created it checks which service is connected, binds the view
 * model's previews to the recycler adapter, and asks the view model to load the series. A Google
 * Fit connection goes through a runtime permission request and then a Google sign-in permission
 * request. That result comes back through onActivityResult, which runs the connection check again.
 * The binding is set in onCreateView and cleared in onDestroyView, so every view access goes
 * through a null check.
 */
package uk.co.torrevik.onexp.main.health

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.FragmentClientHealthDashboardBinding

class ClientHealthDashboardFragment : Fragment() {

    private val viewModel: ClientHealthDashboardViewModel by viewModels()
    private val seriesAdapter = HealthSeriesAdapter()
    /**
     * onActivityResult compares against this code to recognise the result of the Google Fit
     * permission request.
     */
    val googleFitRequestCode = 855

    private var binding: FragmentClientHealthDashboardBinding? = null

    /**
     * The same options object is used to request, check and look up the account, so all three
     * calls work with the same three data types.
     */
    private val fitnessOptions : FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, 0)
            .addDataType(DataType.TYPE_WORKOUT_EXERCISE, 0)
            .addDataType(DataType.AGGREGATE_HEART_POINTS, 0)
            .build()
    }

    /**
     * Registered as a field so the launcher exists before the fragment starts, as the AndroidX
     * result API requires. A denied permission does nothing further.
     */
    private val requestActivityRecognitionPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            Timber.d( "Granted? $isGranted" )
            // Once the permission is granted, sign in to Google Fit
            if( isGranted ){
                signInToGoogleFit()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientHealthDashboardBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getHealthState()
        observeData()
        initSeriesRecycler()
        setOnClickListeners()

        viewModel.loadSeries()
    }

    private fun getHealthState(){
        // Runs in the lifecycle scope only once the fragment is at least started.
        lifecycleScope.launchWhenStarted {

            val hasFitBit = viewModel.getFitBitState()

            Timber.d( "Has fitbit $hasFitBit" )
            Timber.d( "Has google ${googleFitIsConnected()}" )

            // If neither service is connected, the empty state is shown. Otherwise Google Fit is
            // the connected service when hasFitBit is false, and both layouts stay hidden until
            // previews arrive.
            if( !hasFitBit && !googleFitIsConnected() ){
                //Neither health app is connected
                binding?.emptyStateLayout.show()
                binding?.loadingLayout.hide()
            }
            else{

                // On a grant, signInToGoogleFit is called, but it returns early here because
                // Google Fit already reports permissions.
                if( !hasFitBit ){

                    // Requesting ACTIVITY_RECOGNITION on android 10
                    requestActivityRecognitionPermission.launch(Manifest.permission.ACTIVITY_RECOGNITION)

                }

                // Hide the screen, we'll show it again when data comes in
                binding?.emptyStateLayout.hide()
                binding?.loadingLayout.hide()
            }

        }
    }

    private fun observeData(){
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed. A null
        // value is ignored. An empty list hides the main layout and leaves the empty state as it
        // is.
        viewModel.previews.observe(viewLifecycleOwner, { previews ->

            if( previews == null )
                return@observe

            binding?.mainLayout?.setVisibility(!previews.isNullOrEmpty())
            seriesAdapter.previews = previews
            seriesAdapter.notifyDataSetChanged()

            if( !previews.isNullOrEmpty() ){
                //Once we have some data, hide the no data view
                binding?.emptyStateLayout.hide()
            }
        })
    }

    private fun initSeriesRecycler(){
        // Tapping a series navigates to the details screen with the clicked item as its argument.
        seriesAdapter.onClick = {
            navigateTo(
            ClientHealthDashboardFragmentDirections.actionHealthDashboardFragmentToHealthDetailsFragment(it)
            )
        }

        binding?.healthSeriesRecycler?.adapter = seriesAdapter
    }

    private fun setOnClickListeners(){

        // If the view is already gone, no listeners are attached.
        val binding = this.binding ?: return

        binding.fitBitBtn.setOnClickListener {
            // Fetches a signed link from the view model, opens it with ACTION_VIEW, and then
            // removes this screen from the back stack.
            lifecycleScope.launchWhenStarted {
              val url = viewModel.getFitBitSignedLink()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                findNavController().popBackStack()
            }
        }

        binding.googleFitBtn.setOnClickListener {

            // Below Android 10 no runtime permission is needed, so sign-in starts directly.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ){
                // Requesting ACTIVITY_RECOGNITION on android 10
                requestActivityRecognitionPermission.launch(Manifest.permission.ACTIVITY_RECOGNITION)
            } else {
                signInToGoogleFit()
            }

        }

        binding.shareBtn.setOnClickListener {
            navigateTo(R.id.action_healthDashboardFragment_to_clientHealthSharingFragment)
        }

    }

    private fun signInToGoogleFit() {
        Timber.d("Signing in to google fit")

        // This skips a second permission prompt when access is already granted.
        if( googleFitIsConnected() ){
            Timber.d("Already signed in")
            return
        }

        // Starts Google's permission flow. Its result arrives in onActivityResult under
        // googleFitRequestCode.
        GoogleSignIn.requestPermissions(
            this,
            googleFitRequestCode,
            getGoogleAccount(),
            fitnessOptions
        )

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if( requestCode == googleFitRequestCode ){

            Timber.d( "Result $resultCode" )
            Timber.d( "${data?.data}" )

            // Only a successful result refreshes the state. A cancelled flow leaves the screen as
            // it was.
            if( resultCode == Activity.RESULT_OK ){
                Timber.d( "Getting health state..." )
                getHealthState()
            }

        }

    }

    private fun googleFitIsConnected() = GoogleSignIn.hasPermissions(
        getGoogleAccount(), fitnessOptions
    )

    private fun getGoogleAccount(): GoogleSignInAccount = GoogleSignIn.getAccountForExtension(requireActivity(), fitnessOptions)

}
