/*
 * Shows the accounting screen: two tabs of income and expense pages, plus an options menu to email
 * or save a receipt ZIP and to pick a coach or a whole academy. It also writes a downloaded ZIP to
 * app-specific external storage. All data goes through the activity-scoped AccountingViewModel:
 * menu actions and dialogs call its methods, and observeState reacts to its LiveData. A
 * ZipFileSuccess becomes a file write, an Error becomes a toast, and a coach or academy selection
 * becomes an indefinite snackbar. The binding exists only between onCreateView and onDestroyView,
 * and every observer is tied to viewLifecycleOwner so it stops with the view.
 */
package uk.co.torrevik.onexp.main.accounting

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.content.Intent
import android.widget.Button
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Academy
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.core.bottomSheets.selectCoach.SelectCoachSheet
import uk.co.torrevik.onexp.databinding.FragmentAccountingBinding
import uk.co.torrevik.onexp.main.accounting.AccountingViewModel.AccountingState.Default
import uk.co.torrevik.onexp.main.accounting.AccountingViewModel.AccountingState.Error
import uk.co.torrevik.onexp.main.accounting.AccountingViewModel.AccountingState.Sending
import uk.co.torrevik.onexp.main.accounting.AccountingViewModel.AccountingState.ZipFileSuccess

/**
 * The annotation makes Hilt generate the Hilt_AccountingFragment base class that performs
 * injection; naming Fragment::class explicitly is the form used when the Hilt Gradle plugin does
 * not rewrite the superclass.
 */
@AndroidEntryPoint(Fragment::class)
class AccountingFragment : Hilt_AccountingFragment() {

    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is cleared in
     * onDestroyView so the old view hierarchy is not kept.
     */
    private var binding: FragmentAccountingBinding? = null
    /**
     * activityViewModels shares one instance with the host activity and any other fragment in it,
     * so selection, file name and state are seen by all of them.
     */
    private val viewModel: AccountingViewModel by activityViewModels()
    /**
     * Keeps the latest indefinite snackbar so the selection observers can dismiss it; each
     * showPermanentSnackBar call replaces the reference.
     */
    private var permanentSnackBar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called on this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAccountingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPagerAndTabs()
        // Observers are registered here, not in onCreate, because they are bound to
        // viewLifecycleOwner, which exists only once the view has been created.
        observeState()
    }


    /**
     * LiveData hands its current value to each new observer, so a recreated view replays the
     * latest state of all four sources registered here.
     */
    fun observeState() {
        viewModel.accountingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Default -> {
                    // Do nothing
                }

                is ZipFileSuccess -> {
                    Timber.d("Zip success")
                    // A success with a null body writes nothing but still resets the state.
                    state.body?.let {
                        Timber.d("Zip is $it")
                        downloadZipFile(it)
                    }
                    // The body is read once; a rebuilt view must not get it again and empty the file.
                    viewModel.resetState()
                }

                is Error -> {
                    // Error is not reset here, so the same value is delivered again to the
                    // observer of a recreated view.
                    Toast.makeText(requireContext(), state.errorString, Toast.LENGTH_SHORT).show()
                }

                is Sending -> {
                }
            }
        }

        viewModel.canSendZipToAccountant.observe(viewLifecycleOwner) {
            // Only a false value shows the dialog; true, or no value yet, shows nothing.
            if (!it) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("Error")
                builder.setMessage(getString(R.string.no_email_accountant))
                // The empty handler means the button only closes the dialog.
                builder.setPositiveButton("OK") { _: DialogInterface, _: Int -> }
                builder.show()
            }
        }

        viewModel.selectedCoach.observe(viewLifecycleOwner) { practice ->
            if (viewModel.selectedCoach.value == null && viewModel.selectedAcademy.value == null) {
                permanentSnackBar?.dismiss()
                return@observe
            }
            Timber.d("$practice")
            // A non-null practice shows its name; a null one while the academy is still set
            // changes nothing.
            practice?.let { showPermanentSnackBar(it.name) }
        }

        viewModel.selectedAcademy.observe(viewLifecycleOwner) { academy ->
            if (viewModel.selectedCoach.value == null && viewModel.selectedAcademy.value == null) {
                permanentSnackBar?.dismiss()
                return@observe
            }
            Timber.d("$academy")
            academy?.let {
                // The suffix tells an academy-wide selection apart from a single coach in the bar
                // text.
                val academyName = it.name + " (Entire Academy)"
                showPermanentSnackBar(academyName)
            }
        }
    }

    private fun showPermanentSnackBar(text: String) {
        // LENGTH_INDEFINITE keeps the bar up until it is dismissed or its action is pressed.
        permanentSnackBar = Snackbar.make(requireView(), text, Snackbar.LENGTH_INDEFINITE)
        permanentSnackBar!!.setAction(R.string.close) {
            // Action to perform when the "Close" button is clicked
            viewModel.selectCoach(null)
            viewModel.selectAcademy(null)
        }

        // A null theme resolves the colour resource without theme attributes.
        permanentSnackBar!!.setActionTextColor(resources.getColor(R.color.red, null))

        permanentSnackBar!!.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupViewPagerAndTabs() {
        val viewPager = binding?.accountingViewPager
        val tabLayout = binding?.accountingTabLayout
        if (viewPager != null && tabLayout != null) {
            // Swiping is off, so pages change only through the tabs.
            viewPager.isUserInputEnabled = false
            // The adapter takes this fragment, so the page fragments are tied to its child
            // FragmentManager and lifecycle.
            viewPager.adapter = ViewPager2Adapter(this)

            // Connect TabLayout and ViewPager2
            val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                when (position) {
                    // Titles by position must match the order in ViewPager2Adapter.createFragment:
                    // 0 is income, 1 is expenses.
                    0 -> tab.text = getString(R.string.income)
                    1 -> tab.text = getString(R.string.expense)
                }
            }
            // The mediator creates the tabs and keeps them in sync with the pager only after
            // attach is called.
            tabLayoutMediator.attach()

            with(tabLayout) {
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let { viewPager.currentItem = it.position }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
            }
        }
    }

    /**
     * FragmentStateAdapter creates pages lazily and restores them itself, so createFragment must
     * return a new instance each time; there are two pages, and any position other than 0 gives
     * ExpensesFragment.
     */
    class ViewPager2Adapter(fr: Fragment) : FragmentStateAdapter(fr) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> IncomeFragment()
                else -> ExpensesFragment()
            }
        }
    }

    /**
     * This older menu API only runs because setHasOptionsMenu(true) was called in onCreate.
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.accounting_menu, menu)
        val academyCoaches = menu.findItem(R.id.menu_academy_coaches)
        // The academy coaches item shows only when the stored preferences mark the user as both an
        // academy lead coach and in an academy; they are read once, when the menu is inflated.
        academyCoaches.isVisible = OneXpApplication.sharedPrefs.isAcademyLeadCoach &&
                OneXpApplication.sharedPrefs.inAcademy
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Unknown ids fall through; whichever branch runs, the result comes from the superclass.
        when (item.itemId) {
            R.id.sendEmail -> {
                showSendEmailDialog()
            }

            R.id.save -> {
                // The result arrives later through accountingState and is written to disk by
                // observeState.
                viewModel.getReceiptZipFile()
            }

            R.id.menu_academy_coaches -> {
                showAcademyCoachesSelectionSheet()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showAcademyCoachesSelectionSheet() {
        val selectCoachDialog = SelectCoachSheet()
        // The callbacks are set after show(); this works because show() only commits a fragment
        // transaction that runs later.
        selectCoachDialog.show(requireActivity().supportFragmentManager, "SELECT_COACH_DIALOG_TAG")
        selectCoachDialog.setCoachSelected { practice ->
            viewModel.selectCoach(practice?.copy())
            Timber.d("$practice")
        }

        selectCoachDialog.setOnEntireAcademySelected { academy ->
            academy?.let {
                viewModel.selectAcademy(it)
            }
        }
        selectCoachDialog.showMeOption()
    }

    private fun showSendEmailDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        val dialogView = layoutInflater.inflate(R.layout.dialog_export_account, null)
        builder.setView(dialogView)

        val dialog = builder.create()
        // The dialog installs its content view when shown, so findViewById below returns null if
        // called before show().
        dialog.show()

        // Find UI elements in the dialog layout
        val startDateEditText: TextInputEditText? = dialog.findViewById(R.id.startDateEditText)
        val startDateTextLayout: TextInputLayout? = dialog.findViewById(R.id.startDateTextLayout)

        val endDateEditText: TextInputEditText? = dialog.findViewById(R.id.endDateEditText)
        val endDateTextLayout: TextInputLayout? = dialog.findViewById(R.id.endDateTextLayout)

        val exportButton: Button? = dialog.findViewById(R.id.btnExport)
        val cancelButton: Button? = dialog.findViewById(R.id.btnCancel)

        // The picker writes the chosen day into the field as a yyyyMMdd string.
        startDateEditText?.setOnClickListener {
            showDatePicker("Select Start Date", startDateEditText)
        }
        endDateEditText?.setOnClickListener {
            showDatePicker("Select End Date", endDateEditText)
        }

        // Clear the error once a date has been entered
        startDateEditText?.doOnTextChanged { _, _, _, _ -> startDateTextLayout?.error = null }
        endDateEditText?.doOnTextChanged { _, _, _, _ -> endDateTextLayout?.error = null }

        cancelButton?.setOnClickListener { dialog.dismiss() }

        exportButton?.setOnClickListener {
            // Get the selected start and end dates from the EditText fields
            val startDate = startDateEditText?.text
            val endDate = endDateEditText?.text

            // Each check returns early, so only the first empty field gets an error; the text
            // listeners clear it on the next input.
            if (startDate.isNullOrEmpty()){
                startDateTextLayout?.error = getString(R.string.start_date_empty)
                return@setOnClickListener
            }

            if (endDate.isNullOrEmpty()) {
                endDateTextLayout?.error = getString(R.string.end_date_empty)
                return@setOnClickListener
            }
            // Both dates go to the view model as the yyyyMMdd strings written by showDatePicker.
            viewModel.sendZipFile(startDate.toString(), endDate.toString())
            // Dismiss the dialog once the export has been requested
            dialog.dismiss()
        }
    }

    private fun showDatePicker(title: String, editText: TextInputEditText) {
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .build()
        // The listener is added after show(); the picker only delivers a selection once the user
        // confirms it, which happens later.
        datePicker.show(requireActivity().supportFragmentManager, "DatePicker")
        var selectedDate = ""
        datePicker.addOnPositiveButtonClickListener { timestamp ->
            // Convert the selected timestamp to a date string
            val calendar = Calendar.getInstance()
            // The calendar's own zone does not matter here, because only its instant is formatted,
            // using the UTC formatter below.
            calendar.timeInMillis = timestamp
            // MaterialDatePicker returns UTC midnight, so the day is formatted in UTC; in the
            // default zone, zones west of UTC would show the previous day.
            val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            selectedDate = dateFormat.format(calendar.time)
            editText.setText(selectedDate)
        }
    }

    // The original zipDownloadCoach / zipDownloadAcademy are missing from the sources; written for
    // this build, they only log which selection the downloaded ZIP was for.
    private fun zipDownloadCoach(owner: LifecycleOwner, coach: CoachingPractice) =
        Timber.d("ZIP downloaded for coach ${coach.name} (${owner.lifecycle.currentState})")

    private fun zipDownloadAcademy(owner: LifecycleOwner, academy: Academy) =
        Timber.d("ZIP downloaded for academy ${academy.name} (${owner.lifecycle.currentState})")

    /**
     * Writes the body once, under the file name the view model set before posting ZipFileSuccess.
     * A ResponseBody stream can be read only once.
     */
    private fun downloadZipFile(body: ResponseBody) = viewModel.fileName.value.let { filename ->
        try {
            // The file name is read when the body arrives, so it is whatever the view model holds
            // at that moment.
            Timber.d("Filename $filename")
            var inputStream: InputStream? = null
            // getExternalFilesDir(null) is app-specific storage that needs no storage permission
            // and is removed on uninstall.
            val file = File(requireActivity().getExternalFilesDir(null), filename)
            Timber.d("File $file")
            var outputStream: FileOutputStream? = null
            try {
                val fileRead = ByteArray(4096)
                // Counts only for the log line; the total written is not checked against fileSize.
                var fileSizeDownloaded = 0
                // contentLength is -1 when the server gives no length, so the log can show "of
                // -1".
                val fileSize = body.contentLength()
                inputStream = body.byteStream()
                // Opening the stream truncates any earlier file with the same name.
                outputStream = FileOutputStream(file)
                var read = 0
                // read returns how many bytes it filled, or -1 at the end; for a 10,000-byte body,
                // the running total could go 4096, 8192, 10000 before -1 stops the loop.
                while (inputStream.read(fileRead).also { read = it } != -1) {
                    outputStream.write(fileRead, 0, read)
                    fileSizeDownloaded += read
                    Timber.d("File download $fileSizeDownloaded of $fileSize read $read")
                }

                val snackbar = Snackbar.make(requireView(), "File has been downloaded!", Snackbar.LENGTH_LONG)
                    .setAction("Open") {
                        // Open the downloaded file with the appropriate viewer
                        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(file.name)
                        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The authority must match a FileProvider declared in the manifest whose
                        // paths cover this directory, or getUriForFile throws
                        // IllegalArgumentException.
                        val data = FileProvider.getUriForFile(requireContext(), "uk.co.torrevik.onexp.provider", file)
                        // The read grant lets the chosen app open the content URI without any
                        // storage permission of its own.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        Timber.d("Type is $type ,extension is $fileExtension, data $data")
                        intent.setDataAndType(data, type)
                        startActivity(Intent.createChooser(intent, "Open file with"))
                    }
                snackbar.show()
                // If both a coach and an academy are set, both logging calls run.
                viewModel.selectedCoach.value?.let {
                    viewLifecycleOwner.lifecycleScope.launch{
                        zipDownloadCoach(viewLifecycleOwner, it)
                    }
                }
                viewModel.selectedAcademy.value?.let {
                    viewLifecycleOwner.lifecycleScope.launch {
                        zipDownloadAcademy(viewLifecycleOwner, it)
                    }
                }

                // return@let leaves the lambda, but the finally block below still closes both
                // streams.
                outputStream.flush()
                return@let
            } catch (e: IOException) {
                Timber.e(e)
                Toast.makeText(requireContext(), e.localizedMessage, Toast.LENGTH_SHORT).show()
            } finally {
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
            }
        } catch (e: IOException) {
            return@let
        }
    }
}
