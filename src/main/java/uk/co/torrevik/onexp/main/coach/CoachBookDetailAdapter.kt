/*
 * Shows a fixed list of session details. Each item is a map whose first key fills the time text
 * and whose matching value fills the price text. The list is given to the constructor and cannot
 * be replaced later. For coach users, each row's button is relabelled edit.
 */
package uk.co.torrevik.onexp.main.coach

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.ItemBookDetailBinding

class CoachBookDetailAdapter(private val detailList: List<Map<String, String>>) :
    RecyclerView.Adapter<CoachBookDetailAdapter.CoachBookDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachBookDetailViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemBookDetailBinding.inflate(layoutInflater, parent, false)
        return CoachBookDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoachBookDetailViewHolder, position: Int) {
        val detail = detailList[position]
        holder.bind(detail)
    }

    override fun getItemCount(): Int {
        return detailList.size
    }

    inner class CoachBookDetailViewHolder(private val binding: ItemBookDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(detail: Map<String, String>) {
            // Each map needs at least one entry, because first() throws on an empty map. Only the
            // first key is used, and any others are ignored. For example, mapOf("45" to "20")
            // shows time "45" and price "20".
            binding.textSessionTime.text = detail.keys.first()
            // The key comes from the map itself, so getValue cannot fail here.
            binding.textSessionPrice.text = detail.getValue(detail.keys.first())
            // The user type is read from the app-wide shared preferences on each bind, matching
            // CoachBookAdapter.
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                binding.btnBook.text = binding.btnBook.context.getString(R.string.edit)
            }
        }
    }
}
