/*
 * Lists clients, loading each client's picture when one is present and passing row taps to the
 * listener. The rows can also act as a single-choice radio group. When a radio button is tapped,
 * the listener is told first. The adapter then moves lastCheckedPos to that row and rebinds both
 * the old and new rows, so only one row shows as checked.
 */
package uk.co.torrevik.onexp.main.lesson

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.ItemCoachClientBinding

class CoachClientAdapter(
    private val clientList: List<UserRead>,
    private val listener: SetOnClientClickListener,
) : RecyclerView.Adapter<CoachClientAdapter.ClientViewHolder>() {
    /**
     * This flag is read at bind time: when true each bound row's radio button is shown, while
     * false leaves its visibility untouched.
     */
    var radioButtonState: Boolean = false
    /**
     * -1 means no row is checked yet.
     */
    var lastCheckedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientViewHolder {
        val binding = ItemCoachClientBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ClientViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ClientViewHolder, position: Int) {
        holder.bind(clientList[position])
    }

    override fun getItemCount(): Int {
        return clientList.size
    }

    inner class ClientViewHolder(private val binding: ItemCoachClientBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(client: UserRead) {
            binding.client = client
            // Load the image
            client.image?.let {
                binding.clientPic.load(it)
            }
            binding.root.setOnClickListener {
                listener.onClick(client)
            }
            if (radioButtonState) {
                binding.radioButton.show()
            }
            binding.radioButton.setOnClickListener {
                listener.onRadioButtonClick(client)
                // Refresh both the previously checked row and the newly checked one
                val previousCheckedPos = lastCheckedPos
                lastCheckedPos = bindingAdapterPosition
                notifyItemChanged(previousCheckedPos)
                notifyItemChanged(lastCheckedPos)
            }
            // The checked state is set from the position on every bind, so a recycled holder does
            // not carry over the checked state from the row it showed before.
            binding.radioButton.isChecked = bindingAdapterPosition == lastCheckedPos
        }
    }

    interface SetOnClientClickListener {
        fun onClick(client: UserRead)
        fun onRadioButtonClick(client: UserRead)
    }
}
