/*
 * Binds notification items into swipe-to-reveal rows of a RecyclerView. The adapter owns the list
 * and two host-set callbacks. onBindViewHolder closes and rebinds each row's swipe layout by
 * notification id, then the holder fills the row. Holders are recycled, so each bind first
 * restores the default background, text colors and visibility captured when the holder was
 * created. It then applies the styling chosen by the notification key.
 */
package uk.co.torrevik.onexp.main.notifications

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.chauthai.swipereveallayout.ViewBinderHelper

import java.text.SimpleDateFormat

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Notification
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.databinding.ItemNotificationBinding

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter by itself.
     */
    var list: List<Notification> = listOf()
    private val viewBinderHelper = ViewBinderHelper()
    /**
     * No-op defaults mean clicks before a listener is set do nothing.
     */
    private var onDelete: (Notification, Int) -> Unit = { _, _ -> }
    private var onClick: (Notification, Int) -> Unit = { _, _ -> }


    fun setOnDeleteListener(onDelete: (Notification, Int) -> Unit) {
        this.onDelete = onDelete
    }

    fun setOnClickListener(onClick: (Notification, Int) -> Unit) {
        this.onClick = onClick
    }


    inner class NotificationViewHolder(private val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val swiperRevealLayout = binding.swipeLayout
        /**
         * Captured once from the freshly inflated layout so bind can undo keyed styling on
         * recycled rows. The constant state lets each bind build a new drawable rather than share
         * one.
         */
        private val defaultBackground = binding.cardBackground.background?.constantState
        private val defaultMonthColors = binding.textBookMonth.textColors
        private val defaultDayColors = binding.textBookDay.textColors
        private val defaultHourColors = binding.textHour.textColors

        fun bind(notification: Notification) {
            binding.notification = notification

            binding.rootLayout.setOnClickListener {
                // The position is read at click time, so it reflects moves since binding and may
                // be NO_POSITION.
                onClick(notification, bindingAdapterPosition)
            }

            binding.btnDelete.setOnClickListener {
                onDelete(notification, bindingAdapterPosition)
            }

            val context = binding.cardBackground.context
            // createdDate must read as "dd/MM HH:mm", with a newline allowed in place of the
            // space, so "05/03\n14:30" becomes "05/03 14:30". The pattern has no year, and a
            // non-matching or null value makes parse throw.
            val date = "${notification.createdDate}".replace("\n", " ")
            val currentDate = SimpleDateFormat("dd/MM HH:mm").parse(date)!!
            val month = convertDate(currentDate, "MMM")
            val day = convertDate(currentDate, "d")
            val hour = convertDate(currentDate, "HH:mm")

            // Reset to defaults before keyed styling, since a recycled row may still carry the
            // colors, background or hidden views of another key.
            binding.apply {
                this.textBookMonth.text = month
                this.textBookDay.text = day
                this.textHour.text = hour
                liveView.hide()
                callingView.hide()
                notificationTitle.show()
                imageView9.show()
                cardBackground.background = defaultBackground?.newDrawable()
                textBookMonth.setTextColor(defaultMonthColors)
                textBookDay.setTextColor(defaultDayColors)
                textHour.setTextColor(defaultHourColors)
                notificationTitle.setTextColor(context.getColor(R.color.red))
                notificationDetail.setTextColor(context.getColor(R.color.black))
            }

            binding.apply {
                val bellIcon = binding.imageView9
                // The red bell is the default icon, and the booking branches below enqueue a
                // different image for the same view.
                val drawable = AppCompatResources.getDrawable(context, R.drawable.bell_red)
                Coil.imageLoader(bellIcon.context)
                    .enqueue(ImageRequest.Builder(bellIcon.context).data(drawable).target(bellIcon).build())
                // Order matters: a key containing "BookingCancelled" also contains "Booking", so
                // it is checked first to get the red card with white text and calendar icon.
                if (notification.key.contains("BookingCancelled")) {
                    cardBackground.setBackgroundColor(context.getColor(R.color.lightRed))
                    textBookMonth.setTextColor(context.getColor(R.color.white))
                    textBookDay.setTextColor(context.getColor(R.color.white))
                    textHour.setTextColor(context.getColor(R.color.white))

                    notificationTitle.setTextColor(context.getColor(R.color.white))
                    notificationDetail.setTextColor(context.getColor(R.color.white))

                    val calendarIcon = binding.imageView9
                    val calendarWhite = AppCompatResources.getDrawable(context, R.drawable.calendar_white)
                    Coil.imageLoader(calendarIcon.context)
                        .enqueue(ImageRequest.Builder(calendarIcon.context).data(calendarWhite).target(calendarIcon).build())
                } else if (notification.key.contains("Booking")) {
                    val bellIcon = binding.imageView9
                    val bellRed = AppCompatResources.getDrawable(context, R.drawable.ic_calendar_red)
                    Coil.imageLoader(bellIcon.context)
                        .enqueue(ImageRequest.Builder(bellIcon.context).data(bellRed).target(bellIcon).build())
                } else if (notification.key == "Call") {
                    // Call and Live need an exact key match, unlike the substring booking checks,
                    // and show their own overlay in place of the icon and title.
                    binding.callingView.show()
                    binding.notificationTitle.invisible()
                    // The icon and title are hidden here and shown again by the reset above.
                    binding.imageView9.invisible()
                } else if (notification.key == "Live") {
                    binding.liveView.show()
                    binding.notificationTitle.invisible()
                    binding.imageView9.invisible()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Only one row may be open at a time. Closing by id before binding makes a rebound row
        // start closed instead of keeping a stale swipe state.
        viewBinderHelper.setOpenOnlyOne(true)
        viewBinderHelper.closeLayout(list[position].id.toString())
        // The helper keys its per-row state by the id string, so items with equal ids share that
        // state.
        viewBinderHelper.bind(holder.swiperRevealLayout, list[position].id.toString())
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
