/*
 * Shows a list of albums, with endless-scroll paging, swipe-to-refresh, and create, rename and
 * delete dialogs, all passing through AlbumsViewModel. onCreateView hands the navigation
 * argument's coach to the view model. onViewCreated observes three streams: the fetch state drives
 * the refresh spinner, the selected coach drives a persistent snackbar, and the album list builds
 * or refreshes the adapter. The options menu opens the add-album dialog or a coach picker sheet,
 * and the picker's choice is fed back into selectCoach.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.core.bottomSheets.selectCoach.SelectCoachSheet
import uk.co.torrevik.onexp.databinding.DialogAddAlbumBinding
import uk.co.torrevik.onexp.databinding.FragmentMediaAlbumBinding

class AlbumsFragment: Fragment() {
    /**
     * Cleared in onDestroyView, and every use goes through ?., so callbacks that arrive after the
     * view is gone do nothing.
     */
    private var binding: FragmentMediaAlbumBinding? = null
    /**
     * Built lazily on the first list emission, then reused; resetting it to null in onDestroyView
     * makes the next view get a fresh adapter and scroll listener.
     */
    private var albumAdapter: AlbumLinearAdapter? = null
    internal val viewModel: AlbumsViewModel by viewModels()
    /**
     * Holds the indefinite snackbar for the selected coach, so it can be dismissed when the coach
     * is cleared or the view is destroyed.
     */
    private var permanentSnackBar: Snackbar? = null

    private val args: AlbumsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMediaAlbumBinding.inflate(inflater, container, false)
        // Runs on every view creation, so the navigation argument is re-applied each time the view
        // is rebuilt.
        viewModel.selectCoach(args.selectedCoach)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) {state ->
            // if you're fetching...
            binding?.swipeRefreshLayout?.isRefreshing = state is DataFetchingState.Loading
            when (state) {
                is DataFetchingState.Loading,
                is DataFetchingState.Success,
                is DataFetchingState.Error -> {
                }
                is DataFetchingState.Default -> {}
            }
        }
        viewModel.selectedCoach.observe(viewLifecycleOwner) { coach ->
            if (coach != null) {
                // LENGTH_INDEFINITE keeps it up until its action or dismiss(); the Close action
                // sets the coach to null, which reaches the else branch and dismisses it.
                val snackbar = Snackbar.make(requireView(), coach.name, Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction(R.string.close) { viewModel.selectCoach(null) }
                snackbar.setActionTextColor(
                    resources.getColor(
                        R.color.red,
                        null
                    )
                )

                snackbar.show()
                permanentSnackBar = snackbar
            } else {
                permanentSnackBar?.dismiss()
            }

        }
        initAlbumRecycler()
        swipeToRefresh()
    }

    private fun initAlbumRecycler() {
        // The as cast throws if binding is null or the recycler has no LinearLayoutManager, so
        // this must run while the view exists.
        val layoutManager = binding?.albumRecyclerView?.layoutManager as LinearLayoutManager
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView?
            ) {
                // page and totalItemsCount are ignored, so the view model decides what comes next;
                // false here contrasts with true in swipeToRefresh.
                viewModel.getAlbumsList(false)
            }
        }

        // The adapter is built once and attached with the scroll listener on the first emission for
        // this view; later emissions only update its list, keeping the scroll position.
        viewModel.albumList.observe(viewLifecycleOwner) { list ->
            Timber.d("$list")
            // The elvis keeps an existing adapter, so the three click lambdas are created only
            // once per view.
            albumAdapter = albumAdapter ?: AlbumLinearAdapter(
                // View mediaType click
                {
                    val action =
                        AlbumsFragmentDirections.actionMediaAlbumFragmentToAllMediaFragment(
                            it.name, it.id
                        )
                    // Passes the album's name and id to the media screen as navigation arguments.
                    findNavController().navigate(action)
                },
                // On delete click
                { item, position ->
                    viewModel.deleteAlbum(item.id)
                },
                // editAlbumNameAlert
                { album ->
                    Timber.d("Edit item ${album.id}")

                    val mBuilder = AlertDialog.Builder(requireContext())
                    val bindingDialog =
                        DialogAddAlbumBinding.inflate(layoutInflater, null, false)
                    bindingDialog.title.setText(R.string.edit_album_name)
                    mBuilder.setView(bindingDialog.root)
                    val mAlertDialog: AlertDialog = mBuilder.create()
                    mAlertDialog.show()
                    // Looked up after show(), because the dialog has its content view only once
                    // shown; ?. skips the listener if no such button is found.
                    val btnCancel =
                        mAlertDialog.findViewById<Button>(R.id.btnCancel)
                    btnCancel?.setOnClickListener {
                        mAlertDialog.dismiss()
                    }
                    bindingDialog.albumNameInput.setText(album.name)
                    bindingDialog.btnAdd.setText(R.string.update)
                    bindingDialog.btnAdd.setOnClickListener {
                        // The text is sent exactly as typed, so an empty field sends an empty
                        // name.
                        val albumName = bindingDialog.albumNameInput.text.toString()
                        viewModel.renameAlbum(album.id, albumName)
                        mAlertDialog.dismiss()
                    }
                })
            albumAdapter?.albumList = list
            binding?.albumRecyclerView?.apply {
                // An identity check marks the first emission for this view: for example, after a
                // rotation the new RecyclerView has no adapter, so it is attached and the listener
                // is added once.
                if (adapter !== albumAdapter) {
                    adapter = albumAdapter
                    addOnScrollListener(scrollListener)
                } else {
                    // Later emissions rebind the whole list, which keeps the scroll position.
                    albumAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Forces initAlbumRecycler to build a new adapter and attach a new listener for the next
        // view.
        albumAdapter = null
        // The snackbar was made on the destroyed view, so it is closed here.
        permanentSnackBar?.dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.media_menu, menu)
        // Shown only when both preferences are true, for example an academy lead coach who is
        // currently in the academy.
        menu.findItem(R.id.calendar_menu_academy_coaches).isVisible = OneXpApplication.sharedPrefs.isAcademyLeadCoach && OneXpApplication.sharedPrefs.inAcademy
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> {
                val mBuilder = AlertDialog.Builder(requireContext())
                val mView = layoutInflater.inflate(R.layout.dialog_add_album, null)
                mBuilder.setView(mView)
                val mAlertDialog: AlertDialog = mBuilder.create()
                mAlertDialog.show()
                val btnAdd = mAlertDialog.findViewById<Button>(R.id.btnAdd)
                val btnCancel = mAlertDialog.findViewById<Button>(R.id.btnCancel)
                btnCancel?.setOnClickListener {
                    mAlertDialog.dismiss()
                }
                val albumName = mAlertDialog.findViewById<EditText>(R.id.albumNameInput)
                btnAdd?.setOnClickListener {
                    // !! throws if the inflated layout has no albumNameInput.
                    viewModel.createAlbum(albumName!!.text.toString())
                    mAlertDialog.dismiss()
                }
            }
            R.id.calendar_menu_academy_coaches -> {
                val academyCoachesSheet = SelectCoachSheet()
                academyCoachesSheet.showMeOption()
                academyCoachesSheet.show(requireActivity().supportFragmentManager, academyCoachesSheet.SHEET_TAG)
                // The sheet passes back a coach, and that coach replaces the selection and its
                // snackbar.
                academyCoachesSheet.setCoachSelected { practice ->
                    Timber.d("Selected $practice")
                    viewModel.selectCoach(practice)
                }
            }
        }
        // Fragment's default returns false, so even handled items report as unhandled.
        return super.onOptionsItemSelected(item)

    }

    private fun swipeToRefresh() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // onRefresh
            viewModel.getAlbumsList(true)
        }
    }
}
