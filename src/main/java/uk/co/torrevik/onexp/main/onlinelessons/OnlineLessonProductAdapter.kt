/*
 * Shows store items in a RecyclerView. Each row loads the item's image, with the logo as fallback,
 * and reports taps through onClick. Assigning productList does not refresh the list by itself.
 */
package uk.co.torrevik.onexp.main.onlinelessons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.StoreItem
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.databinding.ItemProductBinding

class OnlineLessonProductAdapter : RecyclerView.Adapter<OnlineLessonProductAdapter.ProductViewHolder>() {

  var productList = listOf<StoreItem>()
  var onClick: ((StoreItem) -> Unit)? = null

  private val viewBinderHelper = ViewBinderHelper()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
    return ProductViewHolder(ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
    // On every bind, swipe layouts are limited to one open at a time, and the swipe state stored
    // under this item's id string is closed.
    viewBinderHelper.setOpenOnlyOne(true)
    viewBinderHelper.closeLayout(productList[position].id.toString())

    holder.bind(productList[position])
  }

  override fun getItemCount(): Int = productList.size

  inner class ProductViewHolder(private val binding: ItemProductBinding) :
      RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StoreItem) {
      binding.productImage.loadOrDefault(item.image, R.drawable.onexp_logo_light)
      binding.store = item
      // onClick is read when the tap happens, so a callback set after binding still fires; while
      // it is null, taps do nothing.
      binding.root.setOnClickListener { onClick?.invoke(item) }
    }
  }
}
