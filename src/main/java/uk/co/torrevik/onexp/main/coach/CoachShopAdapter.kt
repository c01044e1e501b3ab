/*
 * Displays a fixed list of store items as product rows. Each row binds its StoreItem to the
 * layout, loads the item image with Coil, and shows an options button when the signed-in user type
 * is COACH. Tapping a row passes the item's id to the listener given at construction. The list is
 * set once and has no update method.
 */
package uk.co.torrevik.onexp.main.coach

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import uk.co.torrevik.onexp.api.apimodels.StoreItem
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.ItemProductBinding

class CoachShopAdapter(
    private val productList: List<StoreItem>,
    private val mListener: CoachShopOnClickListener
) : RecyclerView.Adapter<CoachShopAdapter.CoachShopViewHolder>() {


    inner class CoachShopViewHolder(private val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(store: StoreItem) {
            binding.store = store

            binding.productImage.load(store.image)


            // Only coaches get the item options button
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                binding.btnOption.show()
            }

            binding.root.setOnClickListener {
                // Items whose id is null give no callback when tapped.
                store.id?.let { mListener.onClick(it) }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachShopViewHolder {
        val binding =
            ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoachShopViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoachShopViewHolder, position: Int) {
        holder.bind(productList[position])
    }

    /**
     * The count comes from the constructor list, which this class never changes.
     */
    override fun getItemCount() = productList.size

    /**
     * The callback receives the item id, not the row position.
     */
    interface CoachShopOnClickListener {
        fun onClick(id: Int)
    }

}
