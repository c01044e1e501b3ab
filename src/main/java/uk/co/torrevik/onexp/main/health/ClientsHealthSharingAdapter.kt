/*
 * Shows a RecyclerView list of UserRead entries, each row with a name and profile image, and
 * passes row taps and unshare-button taps to callbacks the caller sets. The adapter never notifies
 * itself of data changes, so callers must do so after assigning coachesList.
 */
package uk.co.torrevik.onexp.main.health

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.databinding.ItemUserHealthSharingBinding

class ClientsHealthSharingAdapter: RecyclerView.Adapter<ClientsHealthSharingAdapter.CoachesHealthSharingViewHolder>() {

    /**
     * Read by onBindViewHolder and getItemCount; replacing it refreshes no rows until the caller
     * notifies the adapter.
     */
    var coachesList: List<UserRead> = listOf()

    /**
     * Defaults to a no-op, so taps before a callback is assigned do nothing.
     */
    var onClick: ((UserRead) -> Unit) = {}
    var onUnshareClick: ((UserRead) -> Unit) = {}

    inner class CoachesHealthSharingViewHolder(private val binding: ItemUserHealthSharingBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(client: UserRead) {
            binding.run {
                // Uses firstName only when fullName is null.
                usernameTxt.text = client.fullName ?: client.firstName
                // A null image falls back to the bundled default icon.
                if (client.image != null) {
                    profileImg.load(client.image)
                } else {
                    profileImg.load(R.drawable.default_coach_icon)
                }

                // Listeners are re-set on every bind, so a recycled holder reports its current
                // user, not the previous one.
                root.setOnClickListener {
                    onClick.invoke(client)
                }

                unshareBtn.setOnClickListener {
                    onUnshareClick.invoke(client)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachesHealthSharingViewHolder {
        return CoachesHealthSharingViewHolder(ItemUserHealthSharingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CoachesHealthSharingViewHolder, position: Int) {
        holder.bind(coachesList[position])
    }

    override fun getItemCount() = coachesList.size

}
