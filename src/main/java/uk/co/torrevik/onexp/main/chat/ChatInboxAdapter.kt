package uk.co.torrevik.onexp.main.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.AndroidExtensions.loadIfNotNull
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.ItemChatBinding

/**
 * Every bind reads chatList by position, so after chatList is replaced the adapter must be
 * notified before rows show the new list.
 */
class ChatInboxAdapter : RecyclerView.Adapter<ChatInboxAdapter.InboxViewHolder>() {

    var chatList: List<Conversation> = emptyList()
    private var onClick: (Conversation) -> Unit = {}

    fun setOnChatClickListener(listener: (Conversation) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        val binding =
            ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InboxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        val chatItem = chatList[position]
        holder.bind(chatItem)

    }

    override fun getItemCount() = chatList.size

    inner class InboxViewHolder(private val binding: ItemChatBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(conv: Conversation) {
            binding.textLastMessage.text = conv.mostRecentMessageText
            // The second avatar is shown only for group or academy chats. One-to-one chats show a
            // single picture.
            binding.chatSecondUserPic
                .setVisibility(conv.group != null || conv.academy != null)
            // lastMessage must be an ISO date-time string. The parse throws on null or any other
            // format. The output is day/month then 24-hour time, with no year.
            binding.textMessageDate.text =
                LocalDateTime.parse(
                    conv.lastMessage,
                    DateTimeFormatter.ISO_DATE_TIME
                ).format(
                    DateTimeFormatter.ofPattern("dd/MM HH:mm")
                )
            binding.unreadMessageCount.text = conv.unreadCount.toString()
            setUsername(conv)
            setProfileImage(conv)
            showUnreadMessageBadge(conv)
            // The listener is set again on every bind, so a recycled row reports the conversation
            // it is showing now.
            binding.root.setOnClickListener {
                onClick(conv)
            }
        }

        private fun setUsername(conv: Conversation) {
            // The name is chosen in priority order: group name, then academy name, then a rule
            // based on the signed-in user's type.
            val name =
                if (conv.group != null) {
                    conv.group?.name
                } else if (conv.academy != null) {
                    conv.academy?.name
                } else if (OneXpApplication.sharedPrefs.userType != UserType.CLIENT) {
                    // Users who are neither client nor coach get an empty name for direct chats.
                    if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                        conv.user?.fullName ?: conv.user?.email ?: ""
                    } else {
                        ""
                    }
                } else {
                    // A client sees the coach's name unless it is null or blank. After that comes
                    // the other user's full name, then an empty string.
                    conv.coach?.let { coach ->
                        coach.name.takeIf { !it.isNullOrBlank() }
                            ?: conv.user?.fullName
                    } ?: conv.user?.fullName ?: ""
                }
            binding.textUserName.text = name
        }

        private fun showUnreadMessageBadge(conversation: Conversation) {
            if (conversation.unread == true) {
                binding.unreadStatusImg.show()
            }
        }

        private fun setProfileImage(conv: Conversation) {
            if (conv.group != null) {
                val group = conv.group!!
                // The creator goes after the members, so it only fills an avatar slot when fewer
                // than two members have images. Null people and missing images are dropped.
                val images = (group.members.orEmpty()).plus(group.creator).mapNotNull { it?.image }

                binding.chatUserPic
                    .loadOrDefault(images.getOrNull(0), R.drawable.default_coach_icon)
                binding.chatSecondUserPic
                    .loadOrDefault(images.getOrNull(1), R.drawable.default_coach_icon)

                // This runs after the member avatars, so a group image, when present, replaces the
                // first member's picture.
                binding.chatUserPic.loadIfNotNull(group.image)
            } else if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
                val coachImage = conv.coach?.displayLogo?.takeIf { it.isNotBlank() }
                // The other user's image is skipped when it equals the signed-in user's own
                // profile image. That chat then falls back to the default icon.
                val imageUrl = coachImage ?: conv.user?.image?.takeIf { it != OneXpApplication.sharedPrefs.profileImage }
                binding.chatUserPic
                    .loadOrDefault(imageUrl, R.drawable.default_coach_icon)
            } else {
                binding.chatUserPic
                    .loadOrDefault(conv.user?.image, R.drawable.default_coach_icon)
            }
        }
    }

}
