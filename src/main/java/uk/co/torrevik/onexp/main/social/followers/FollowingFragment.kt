/*
 * Shows the profiles the user follows as a paged list, with swipe-to-refresh, search and unfollow.
 * The fragment asks FollowingViewModel for data and reacts to its state LiveData. Each handled
 * state copies viewModel.followersList into the adapter, sends the matching change notification
 * and then calls setIdleState, so a re-delivered state is not applied twice. Full reloads use
 * getFollowers(true) and come from view creation, swipe and search, while scrolling to the end
 * uses getFollowers(false) to append a page.
 */
package uk.co.torrevik.onexp.main.social.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.databinding.FragmentFollowingBinding
import uk.co.torrevik.onexp.main.social.UserProfilesAdapter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class FollowingFragment : Hilt_FollowingFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so the other methods use safe calls and do
   * nothing once the view is gone.
   */
  private var binding: FragmentFollowingBinding? = null
  internal val viewModel: FollowingViewModel by viewModels()
  /**
   * Created once per fragment instance, so it outlives each view, which is why onDestroyView
   * detaches it.
   */
  private val followersAdapter = UserProfilesAdapter()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    binding = FragmentFollowingBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    // Detaching unregisters the old RecyclerView from the longer-lived adapter, so the destroyed
    // view is not kept reachable through it.
    binding?.followersRecycler?.adapter = null
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The first full load is requested before observing, and LiveData delivers the latest state
    // once the observer is attached.
    viewModel.getFollowers(true)
    observeState()
    initSwipeLayout()
    initRecycler()
    initSearchView()
  }

  private fun observeState() {
    viewModel.state.observe(viewLifecycleOwner) { state ->
      binding?.swipeRefreshLayout?.isRefreshing =
        state == FollowingViewModel.FollowingState.Loading
      when (state) {
        is FollowingViewModel.FollowingState.AdditionalProfilesLoaded -> {
          // The view model's list already holds the appended page, so with 20 rows and a new page
          // of 10 the insert covers positions 20 to 29.
          val previousProfilesSize = followersAdapter.profilesList.size
          followersAdapter.profilesList = viewModel.followersList.value ?: emptyList()
          followersAdapter.notifyItemRangeInserted(previousProfilesSize, state.newItemsSize)
          viewModel.setIdleState()
        }
        is FollowingViewModel.FollowingState.ProfilesRefreshed -> {
          val profiles = viewModel.followersList.value ?: emptyList()
          followersAdapter.profilesList = profiles
          followersAdapter.notifyDataSetChanged()
          binding?.emptyViewLayout?.root?.setVisibility(profiles.isEmpty())
          viewModel.setIdleState()
        }
        is FollowingViewModel.FollowingState.UserUnfollowed -> {
          val previousList = followersAdapter.profilesList
          // The position is looked up in the old list before the adapter gets the new one, since
          // the removed profile is missing from the new one.
          val index = previousList.indexOf(state.user)
          val newList = viewModel.followersList.value ?: emptyList()
          binding?.emptyViewLayout?.root?.setVisibility(newList.isEmpty())
          followersAdapter.profilesList = newList
          followersAdapter.notifyItemRemoved(index)
          // Rebinds every row from the removed position onward so shifted rows show their new
          // positions, for example rows 3 to 9 after removing row 3 of 10.
          followersAdapter.notifyItemRangeChanged(index, previousList.size)
          viewModel.setIdleState()
        }
        is FollowingViewModel.FollowingState.Failure -> {
          Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
          Timber.d("Error loading active followers: ${state.msg}")
          viewModel.setIdleState()
        }
        is FollowingViewModel.FollowingState.Idle, FollowingViewModel.FollowingState.Loading -> {
        }
      }
    }
  }

  private fun initRecycler() {
    // The cast needs the layout to give the recycler a LinearLayoutManager, otherwise it throws.
    val recyclerLayoutManager = binding?.followersRecycler?.layoutManager as LinearLayoutManager
    // Loads the next page of followed profiles when the list is scrolled to its end
    val infiniteScroll: RecyclerView.OnScrollListener =
      object : EndlessRecyclerViewScrollListener(recyclerLayoutManager) {
        override fun onLoadMore(
          page: Int,
          totalItemsCount: Int,
          view: RecyclerView
        ) {
          viewModel.getFollowers(false)
        }
      }

    followersAdapter.onFollowBtnClick = { follower ->
      viewModel.unfollowUserProfile(follower)
    }

    followersAdapter.onNormalClick = { follower -> goToSocialProfileFragment(follower) }

    binding?.followersRecycler?.let {
      it.adapter = followersAdapter
      it.addOnScrollListener(infiniteScroll)
    }
  }

  private fun initSearchView() {
    binding?.searchView?.setIconifiedByDefault(false)
    binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String?): Boolean {
        // A null query is stored as an empty string, which searches with no filter.
        viewModel.query.value = query ?: ""
        viewModel.getFollowers(true)
        return true
      }

      override fun onQueryTextChange(newText: String?): Boolean {
        // Clearing the box reloads the unfiltered list at once, while typed text waits for submit.
        // Returning false leaves the change to SearchView's default handling.
        if (newText.isNullOrEmpty()) {
          viewModel.query.value = ""
          viewModel.getFollowers(true)
          return true
        }

        return false
      }
    })
  }

  private fun goToSocialProfileFragment(follower: SocialProfile) {
    navigateTo(
      FollowersParentFragmentDirections.actionFollowersParentDestinationToSocialProfileFragment(
        follower
      )
    )
  }

  private fun initSwipeLayout() {
    binding?.swipeRefreshLayout?.setOnRefreshListener {
      viewModel.getFollowers(true)
    }
  }
}
