package uk.co.torrevik.onexp.main.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import uk.co.torrevik.onexp.app.Emoji
import uk.co.torrevik.onexp.app.EmojiItem
import uk.co.torrevik.onexp.databinding.DialogAddReactionBinding
import uk.co.torrevik.onexp.databinding.EmojiHeaderBinding
import uk.co.torrevik.onexp.databinding.ItemEmojiBinding

/**
 * Bottom sheet for picking an emoji to react to a message: the emojis grouped under their category
 * headers, with one tab per category that scrolls to its header.
 */
class AddReactionBottomSheetDialog : BaseBottomSheetDialog<DialogAddReactionBinding>(
    DialogAddReactionBinding::inflate
) {

    private var listener: EmojiListener? = null

    /**
     * Held in a plain field, so a recreated sheet has no listener until this is called again.
     */
    fun setListener(listener: EmojiListener) {
        this.listener = listener
    }

    override fun onViewCreated() {
        binding?.apply {
            val layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            // A category header takes a whole row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Reads the same list as the adapter, so span sizes and positions line up.
                override fun getSpanSize(position: Int): Int =
                    if (Emoji.emojiItems[position] is EmojiItem.Header) SPAN_COUNT else 1
            }
            emojiList.layoutManager = layoutManager
            emojiList.adapter = EmojiAdapter()

            // The i-th tab scrolls to the i-th header, which assumes categories and headers come
            // in the same order and number. A tab with no matching header does nothing.
            val headerPositions = Emoji.emojiItems.indices.filter { Emoji.emojiItems[it] is EmojiItem.Header }
            Emoji.emojis.categories.forEach { category ->
                tabs.addTab(tabs.newTab().setIcon(category.icon))
            }
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    headerPositions.getOrNull(tab.position)?.let {
                        // Offset 0 puts the header at the top of the list.
                        layoutManager.scrollToPositionWithOffset(it, 0)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Reselecting a tab scrolls back to its header after the user has scrolled
                    // away.
                    onTabSelected(tab)
                }
            })
        }
    }

    private inner class EmojiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class HeaderViewHolder(val binding: EmojiHeaderBinding) : RecyclerView.ViewHolder(binding.root)

        inner class EmojiViewHolder(val binding: ItemEmojiBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemViewType(position: Int): Int =
            if (Emoji.emojiItems[position] is EmojiItem.Header) TYPE_HEADER else TYPE_EMOJI

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Any view type other than TYPE_HEADER builds an emoji holder.
            return if (viewType == TYPE_HEADER) {
                HeaderViewHolder(EmojiHeaderBinding.inflate(inflater, parent, false))
            } else {
                EmojiViewHolder(ItemEmojiBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The casts hold because getItemViewType applies the same Header test to the same
            // position.
            when (val item = Emoji.emojiItems[position]) {
                is EmojiItem.Header -> (holder as HeaderViewHolder).binding.emojiCategory.setText(item.textResid)
                is EmojiItem.Emoji -> (holder as EmojiViewHolder).binding.emoji.apply {
                    text = item.emoji
                    // The listener is read at click time. With none set, the click is dropped, and
                    // the sheet stays open either way.
                    setOnClickListener { listener?.onEmojiSelected(item.emoji) }
                }
            }
        }

        override fun getItemCount(): Int = Emoji.emojiItems.size
    }

    interface EmojiListener {
        fun onEmojiSelected(emoji: String)
    }

    companion object {
        private const val SPAN_COUNT = 8
        private const val TYPE_HEADER = 0
        private const val TYPE_EMOJI = 1
    }
}
