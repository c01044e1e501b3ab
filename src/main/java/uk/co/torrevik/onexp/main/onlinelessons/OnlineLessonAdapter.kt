/*
 * Feeds a RecyclerView with online lessons, each drawn as a swipeable card. onCreateViewHolder
 * inflates the card binding, and onBindViewHolder hands the lesson at that position to
 * LessonsViewHolder.bind, which fills in the name, picture, feedback thumbnail and date. What a
 * card shows depends on the user type stored in OneXpApplication.sharedPrefs: coaches see the
 * client and the client's feedback media, and everyone else sees the coach and the coach's media.
 * Callers assign lessonList and onClick, and taps are routed back through onClick.
 */
package uk.co.torrevik.onexp.main.onlinelessons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.ItemOnlineLessonBinding

class OnlineLessonAdapter(
) : RecyclerView.Adapter<OnlineLessonAdapter.LessonsViewHolder>() {

    /**
     * Tracks swipe-reveal state by string key, which here is the lesson id; setOpenOnlyOne(true)
     * limits it to one open item at a time.
     */
    private val viewBinderHelper = ViewBinderHelper()

    /**
     * Receives the tapped lesson; while it is null, taps do nothing.
     */
    var onClick: ((OnlineLesson) -> Unit)? = null

    var lessonList = emptyList<OnlineLesson>()

    override fun getItemCount() = lessonList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LessonsViewHolder {
        val itemBinding = ItemOnlineLessonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return LessonsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: LessonsViewHolder, position: Int) {
        viewBinderHelper.setOpenOnlyOne(true)
        // Closes any swipe left open under this lesson's id before the holder shows it.
        viewBinderHelper.closeLayout(lessonList[position].id.toString());
        holder.bind(lessonList[position])
    }

    inner class LessonsViewHolder(
        private val binding: ItemOnlineLessonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lesson: OnlineLesson) = binding.run {

            // Coaches see the client's name and picture, and other users see the coach's name and
            // logo, each falling back to the default coach icon.
            when {
                OneXpApplication.sharedPrefs.userType?.isCoach == true -> {
                    textUserName.text = lesson.sessionBalance.user.fullName
                    userPic.loadOrDefault(
                        lesson.sessionBalance.user.image,
                        R.drawable.default_coach_icon
                    )
                }
                else -> {
                    textUserName.text = lesson.sessionBalance.coach?.name
                    userPic.loadOrDefault(
                        lesson.sessionBalance.coach?.logo,
                        R.drawable.default_coach_icon
                    )
                }
            }

            // Only non-Upcoming lessons show the thumbnail card, taken from the client's feedback
            // media for coaches and the coach's for others; when that media is null, the image is
            // not loaded.
            if (lesson.category != "Upcoming") {
                imageCard.setVisibility(true)
                when {
                    OneXpApplication.sharedPrefs.userType?.isCoach == true -> {
                        lesson.clientFeedbackMedia?.let {
                            CardBackgroundImage.loadOrDefault(
                                it.thumbnail,
                                R.drawable.logo_default_icon
                            )
                        }
                    }
                    else -> {
                        lesson.coachFeedbackMedia?.let {
                            CardBackgroundImage.loadOrDefault(
                                it.thumbnail,
                                R.drawable.logo_default_icon
                            )
                        }
                    }
                }
            } else {
                imageCard.setVisibility(false)
            }

            // dateSent must be ISO date-time text, or parse throws DateTimeParseException; the
            // output keeps only the two-digit day and month and the 24-hour time, dropping the
            // year and seconds.
            val date = LocalDateTime.parse(
                lesson.dateSent,
                DateTimeFormatter.ISO_DATE_TIME
            ).format(DateTimeFormatter.ofPattern("dd/MM HH:mm"))

            // The label is set only for Past, Pending and Upcoming; any other category leaves
            // textDate as it is.
            when (lesson.category) {
                "Past" -> textDate.text =
                    textDate.context.getString(R.string.completed_s).format(date)
                "Pending" -> textDate.text =
                    textDate.context.getString(R.string.received_s).format(date)
                "Upcoming" -> textDate.text =
                    textDate.context.getString(R.string.purchased_s).format(date)
            }

            lessonCardView.setOnClickListener {
                onClick?.invoke(lesson)
            }
        }
    }
}
