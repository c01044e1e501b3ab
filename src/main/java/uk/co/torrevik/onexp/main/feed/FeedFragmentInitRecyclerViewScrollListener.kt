/*
 * Loads more of the feed whenever the endless scroll listener reports that the list has scrolled
 * near its end.
 */
package uk.co.torrevik.onexp.main.feed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener

class FeedFragmentInitRecyclerViewScrollListener(
  private val fragment: FeedFragment,
  manager: RecyclerView.LayoutManager
) : EndlessRecyclerViewScrollListener(
  manager as LinearLayoutManager
) {
  override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
    fragment.viewModel.getFeedList(false)
  }
}
