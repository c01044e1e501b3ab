/*
 * Renders a mixed activity feed of Feed records in a RecyclerView, choosing one of nine layouts
 * per item from its itemType and socialFeedItem strings. getItemViewType returns a layout resource
 * id, onCreateViewHolder inflates the matching binding and holder for that id, and
 * onBindViewHolder works out the same id again to cast the holder and call its bind. Holders read
 * the shared feedList and pass taps to function-typed callbacks that the hosting screen installs
 * through the setter methods, each defaulting to a no-op. Most holders end by calling
 * showGroupDate so a day header appears above the first item of each calendar day. Message items
 * can play audio through a MediaPlayer owned by their holder, with a slider driven from the main
 * looper.
 */
package uk.co.torrevik.onexp.main.feed

import android.content.res.ColorStateList
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.Booking
import uk.co.torrevik.onexp.api.apimodels.Call
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.Feed
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.api.apimodels.LessonSectionMedia
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.PaymentRequest
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment
import uk.co.torrevik.onexp.api.apimodels.TeamInvite
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.toLocalDateTime
import uk.co.torrevik.onexp.databinding.ItemFeedDayBinding
import uk.co.torrevik.onexp.databinding.ItemFeedLessonBinding
import uk.co.torrevik.onexp.databinding.ItemFeedLivelessonBinding
import uk.co.torrevik.onexp.databinding.ItemFeedMediaBinding
import uk.co.torrevik.onexp.databinding.ItemFeedMessageBinding
import uk.co.torrevik.onexp.databinding.ItemFeedNewBookingBinding
import uk.co.torrevik.onexp.databinding.ItemFeedNotificationBinding
import uk.co.torrevik.onexp.databinding.ItemFeedPaymentRequestBinding
import uk.co.torrevik.onexp.databinding.ItemFeedRepostBinding
import uk.co.torrevik.onexp.databinding.ItemFeedSocialPostBinding
import uk.co.torrevik.onexp.databinding.ItemMessageAudioBinding
import uk.co.torrevik.onexp.main.social.posts.SocialPostCommentsAdapter
import uk.co.torrevik.onexp.main.social.posts.SocialPostsMediaAdapter
import uk.co.torrevik.onexp.main.zeroIfNull

/**
 * Adapter over a flat List<Feed>; the position handed to each holder's bind indexes straight into
 * feedList, so the list seen by bind must be the one the RecyclerView was last notified about.
 */
class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Feed items in display order; replaced as a whole by setFeedList and read by every holder
   * during bind and by showGroupDate when comparing an item with the one above it.
   */
  private var feedList = listOf<Feed>()

  /**
   * Tap callbacks, each starting as a no-op so a tap before the screen registers a listener does
   * nothing. The click lambdas in the holders read these fields when the tap happens, not when
   * bind runs, so a setter called after binding still takes effect for rows already on screen.
   */
  private var onBookingClick: ((EventList) -> Unit) = {}
  private var onDocumentClick: ((MediaItem) -> Unit) = {}
  /**
   * The Boolean is true when the message's sender id_2 equals the stored user id, as worked out in
   * the media and message holders.
   */
  private var onReplyClick: ((ChatMessage, Boolean) -> Unit) = { _, _ -> }
  private var onMediaClick: ((MediaItem) -> Unit) = {}
  private var onChatMessageClick: ((Conversation?) -> Unit) = {}
  private var onLessonClick: ((Lesson) -> Unit) = {}
  private var onClientRequestClick: () -> Unit = {}
  private var onFriendRequestAcceptedClick: (UserRead?) -> Unit = {}
  private var onNewFriendRequestClick: (UserRead?) -> Unit = {}
  private var onFollowEventClick: (UserRead?) -> Unit = {}
  private var onHealthEventClick: () -> Unit = {}
  private var onLinkClicked: (String) -> Unit = {}
  private var onAvailabilityInviteClick: (Availability) -> Unit = {}
  private var onTeamInviteClicked: (TeamInvite) -> Unit = {}
  private var onYoutubeVideoClicked: (String) -> Unit = {}
  private var onCallClicked: (Call) -> Unit = {}
  private var onOnlineLessonClicked: (OnlineLesson) -> Unit = {}
  private var onLiveLessonClick: (String) -> Unit = {}
  private var onPaymentRequestClick: (PaymentRequest?) -> Unit = {}
  /**
   * Internal rather than private, so code in the same module can read or replace it directly as
   * well as through setOnPostClickedListener. The second argument is the comment that was tapped,
   * or null when the post as a whole was tapped.
   */
  internal var onPostClicked: (SocialPost, SocialPostComment?) -> Unit = { _, _ -> }
  private var onPostLinkShared: (SocialPost) -> Unit = {}
  private var onPostFeedShared: (SocialPost) -> Unit = {}
  private var onPostLiked: (SocialPost) -> Unit = {}
  private var onPostOptionsClicked: (SocialPost) -> Unit = {}
  private var onBookmarked: (SocialPost, ImageView) -> Unit = { _, _ -> }

  /**
   * Only swaps the list reference and sends no change notification, so the caller has to notify
   * the adapter afterwards for the RecyclerView to redraw with the new items.
   */
  fun setFeedList(feedList: List<Feed>) {
    this.feedList = feedList
  }

  /**
   * Returns the list instance set last, the same one the holders index into.
   */
  fun getFeedList(): List<Feed> {
    return feedList
  }

  fun setOnBookingClickListener(func: (EventList) -> Unit) {
    onBookingClick = func
  }

  fun setOnDocumentClickListener(func: (MediaItem) -> Unit) {
    onDocumentClick = func
  }

  /**
   * Used by both the media and message rows; the row works out the Boolean before calling, so the
   * callback does not need to look up the current user itself.
   */
  fun setOnReplyClickListener(func: (ChatMessage, Boolean) -> Unit) {
    onReplyClick = func
  }

  fun setOnMediaClickListener(func: (MediaItem) -> Unit) {
    onMediaClick = func
  }

  /**
   * Receives the message's chat, which is null whenever the feed item carries no message.
   */
  fun setOnChatMessageClickListener(func: (Conversation?) -> Unit) {
    onChatMessageClick = func
  }

  fun setOnLessonClickListener(func: (Lesson) -> Unit) {
    onLessonClick = func
  }

  fun setOnClientRequestClick(func: () -> Unit) {
    onClientRequestClick = func
  }

  fun setOnFriendRequestAcceptedClick(func: (UserRead?) -> Unit) {
    onFriendRequestAcceptedClick = func
  }

  /**
   * Stores into onNewFriendRequestClick, which NotificationViewHolder calls for the FriendRequest
   * notification key with the feed's fromUser.
   */
  fun setOnNewFriendEventClick(func: (UserRead?) -> Unit) {
    onNewFriendRequestClick = func
  }

  fun setOnFollowEventClick(func: (UserRead?) -> Unit) {
    onFollowEventClick = func
  }

  fun setOnHealthEventClick(func: () -> Unit) {
    onHealthEventClick = func
  }

  fun setOnLinkClicked(func: (String) -> Unit) {
    onLinkClicked = func
  }

  fun setOnAvailabilityInviteClicked(func: (Availability) -> Unit) {
    onAvailabilityInviteClick = func
  }

  fun setOnTeamInviteClicked(func: (TeamInvite) -> Unit) {
    onTeamInviteClicked = func
  }

  fun setOnYoutubeVideoClicked(func: (String) -> Unit) {
    onYoutubeVideoClicked = func
  }

  fun setOnCallClicked(func: (Call) -> Unit) {
    onCallClicked = func
  }

  fun setOnOnlineLessonClicked(func: (OnlineLesson) -> Unit) {
    onOnlineLessonClicked = func
  }

  fun setOnLiveLessonClickListener(func: (String) -> Unit) {
    onLiveLessonClick = func
  }

  /**
   * Called only for Pending requests whose booking is not already marked paid; the request itself
   * is passed through unchanged.
   */
  fun setOnPaymentRequestClickListener(func: (PaymentRequest?) -> Unit) {
    onPaymentRequestClick = func
  }

  fun setOnPostClickedListener(func: (SocialPost, SocialPostComment?) -> Unit) {
    onPostClicked = func
  }

  fun setOnPostLinkSharedListener(func: (SocialPost) -> Unit) {
    onPostLinkShared = func
  }

  fun setOnPostFeedSharedListener(func: (SocialPost) -> Unit) {
    onPostFeedShared = func
  }

  fun setOnPostLikedListener(func: (SocialPost) -> Unit) {
    onPostLiked = func
  }

  /**
   * The ImageView handed to this callback is the post row's save icon, passed together with the
   * post.
   */
  fun setOnBookmarked(func: (SocialPost, ImageView) -> Unit) {
    onBookmarked = func
  }

  fun setOnPostOptionsClicked(func: (SocialPost) -> Unit) {
    onPostOptionsClicked = func
  }

  /**
   * viewType is a layout resource id produced by getItemViewType. Each id inflates its own binding
   * with attachToParent false, since RecyclerView attaches item views itself. Ids with no branch
   * fall back to the notification layout, matching the fallback in getItemViewType, so an
   * unexpected type still gets a usable holder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      R.layout.item_feed_day -> {
        val binding = ItemFeedDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        Timber.d("Is day viewHolder")
        return DayViewHolder(binding)
      }
      R.layout.item_feed_lesson -> {
        val binding = ItemFeedLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        LessonViewHolder(binding)
      }
      R.layout.item_feed_livelesson -> {
        val binding = ItemFeedLivelessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        LiveLessonViewHolder(binding)
      }
      R.layout.item_feed_media -> {
        val binding = ItemFeedMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        MediaViewHolder(binding)
      }
      R.layout.item_feed_message -> {
        val binding = ItemFeedMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        MessageViewHolder(binding)
      }
      R.layout.item_feed_new_booking -> {
        val binding = ItemFeedNewBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        BookingViewHolder(binding)
      }
      R.layout.item_feed_notification -> {
        val binding = ItemFeedNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        NotificationViewHolder(binding)
      }
      R.layout.item_feed_payment_request -> {
        val binding =
          ItemFeedPaymentRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        PaymentRequestViewHolder(binding)
      }
      R.layout.item_feed_repost -> {
        val binding = ItemFeedRepostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        RepostViewHolder(binding)
      }
      R.layout.item_feed_social_post -> {
        val binding =
          ItemFeedSocialPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        SocialPostViewHolder(binding)
      }
      else -> {
        val binding = ItemFeedNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        NotificationViewHolder(binding)
      }
    }
  }

  /**
   * Works out the view type for the position again and casts the holder to the class
   * onCreateViewHolder built for that same id; the casts hold only while both methods keep the
   * same id-to-holder mapping.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      R.layout.item_feed_lesson -> (holder as LessonViewHolder).bind(position)
      R.layout.item_feed_livelesson -> (holder as LiveLessonViewHolder).bind(position)
      R.layout.item_feed_media -> (holder as MediaViewHolder).bind(position)
      R.layout.item_feed_message -> (holder as MessageViewHolder).bind(position)
      R.layout.item_feed_new_booking -> (holder as BookingViewHolder).bind(position)
      R.layout.item_feed_notification -> (holder as NotificationViewHolder).bind(position)
      R.layout.item_feed_payment_request -> (holder as PaymentRequestViewHolder).bind(position)
      // Repost and social post holders receive the SocialPost itself rather than a position; when
      // feed.post is null the method returns without binding that row.
      R.layout.item_feed_repost -> (holder as RepostViewHolder).bind(feedList[position].post ?: return)
      R.layout.item_feed_social_post -> (holder as SocialPostViewHolder).bind(feedList[position].post ?: return)
      else -> {}
    }
  }

  /**
   * Maps the server's itemType string to a layout id, matched case-sensitively. Several kinds
   * (Availability, Call, Comment, Notification and any unknown value such as OnlineLesson) share
   * the notification layout, where NotificationViewHolder tells them apart again. For Post items
   * socialFeedItem decides: Repost gives the repost layout, Like the notification layout, and
   * anything else, null included, the plain social post layout.
   */
  override fun getItemViewType(position: Int): Int {
    val feed = feedList[position]
    return when (feed.itemType) {
      "Availability" -> R.layout.item_feed_notification
      "Lesson" -> R.layout.item_feed_lesson
      "Live" -> R.layout.item_feed_livelesson
      "Message" -> R.layout.item_feed_message
      "Media" -> R.layout.item_feed_media
      "Notification" -> R.layout.item_feed_notification
      "Call" -> R.layout.item_feed_notification
      "payment_request" -> R.layout.item_feed_payment_request
      "Booking" -> R.layout.item_feed_new_booking
      "Comment" -> R.layout.item_feed_notification
      "Post" -> when (feed.socialFeedItem) {
        "Repost" -> R.layout.item_feed_repost
        "Like" -> R.layout.item_feed_notification
        else -> R.layout.item_feed_social_post
      }
      else -> R.layout.item_feed_notification
    }
  }

  override fun getItemCount(): Int {
    return feedList.size
  }

  /**
   * Shows the day header in dateLayout only for the first item and for items whose calendar day
   * differs from the item above, so items need to be sorted by createdAt to get one header per
   * day. The label is Today or Yesterday when the item's day of year is 0 or 1 behind the current
   * day, otherwise the date as dd-MM-yyyy. Example: items at 14:00 and 09:00 on the same day show
   * the header only above the 14:00 one.
   */
  private fun showGroupDate(position: Int, binding: ItemFeedDayBinding) {
    val calPrev = Calendar.getInstance()
    val calCurrent = Calendar.getInstance()
    // For position 0 calPrev keeps the current time; whatever the same-day comparison gives is
    // then overruled by the position == 0 check at the end.
    if (position > 0) calPrev.time = feedList[position - 1].createdAt
    calCurrent.time = feedList[position].createdAt
    val sameDayMonth = ((calPrev[Calendar.DAY_OF_YEAR]
        == calCurrent[Calendar.DAY_OF_YEAR]
        && calPrev[Calendar.YEAR] == calCurrent[Calendar.YEAR]))

    val isToday = Calendar.getInstance()[Calendar.DAY_OF_YEAR] == calCurrent[Calendar.DAY_OF_YEAR]
        && calPrev[Calendar.YEAR] == calCurrent[Calendar.YEAR]

    // Plain subtraction of days of year; for example, now on day 100 and the item on day 99 gives
    // 1, so the label reads Yesterday.
    val isYesterday =
      Calendar.getInstance()[Calendar.DAY_OF_YEAR] - calCurrent[Calendar.DAY_OF_YEAR] == 1 &&
          calPrev[Calendar.YEAR] == calCurrent[Calendar.YEAR]

    if (isToday) {
      binding.textDay.text = binding.root.context.getString(R.string.today)
    } else if (isYesterday) {
      binding.textDay.text = binding.root.context.getString(R.string.yesterday)
    } else {
      binding.textDay.text = convertDate(feedList[position].createdAt, "dd-MM-yyyy")
    }

    binding.root.setVisibility(!sameDayMonth || position == 0)
  }

  inner class DayViewHolder(private val binding: ItemFeedDayBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the whole Feed as the day layout's data-binding variable; unlike the other holders it
     * does not call showGroupDate.
     */
    fun bind(position: Int) {
      val feed = feedList[position]
      binding.feed = feed
    }
  }

  inner class BookingViewHolder(private val binding: ItemFeedNewBookingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * binding.booking is the layout's variable and receives the whole Feed; everything after needs
     * feed.booking and stops early when it is null. The tap builds an EventList from the booking's
     * start date converted with toLocalDateTime, the string "booking", null and the booking
     * itself.
     */
    fun bind(position: Int) {
      val feed = feedList[position]
      binding.booking = feed
      val booking = feed.booking ?: return

      val pic = booking.coachUser?.image
      binding.coachPic.loadOrDefault(pic, R.drawable.default_coach_icon)

      setBookingDate(booking)

      binding.root.setOnClickListener {
        onBookingClick(EventList(booking.startDate.toLocalDateTime(), "booking", null, booking))
      }

      showGroupDate(position, binding.dateLayout)
    }

    /**
     * Copies the booking's preformatted start day, hour and full month name into the three date
     * texts with no further formatting.
     */
    private fun setBookingDate(booking: Booking) {
      binding.textBookDay.text = booking.startDay
      binding.textHour.text = booking.startHour
      binding.textBookMonth.text = booking.startMonthFullName
    }
  }

  inner class LessonViewHolder(private val binding: ItemFeedLessonBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) {
      val feed = feedList[position]
      // The delete button inside the embedded lesson layout is hidden for every feed item.
      binding.lessonLayout.btnDelete.hide()

      binding.lesson = feed
      // The thumbnail comes from the first media of the first section; get(0) on an empty sections
      // or media list throws, which the catch logs, leaving the image unloaded while the rest of
      // bind continues.
      try {
        feed.lesson
          ?.sections?.get(0)
          ?.media?.get(0)
          ?.media
          ?.thumbnail
          ?.let {
            val imageView = binding.lessonLayout.imageViewLesson
            imageView.context.imageLoader.enqueue(
              ImageRequest.Builder(imageView.context).data(it).target(imageView).build()
            )
          }
      } catch (ex: Exception) {
        Timber.e(ex)
      }

      binding.lessonLayout.root.setOnClickListener {
        // let passes the lesson to the current callback and skips the call when the feed has no
        // lesson.
        feed.lesson?.let(onLessonClick)
      }

      feed.lesson?.coach?.displayLogo?.let {
        val imageView = binding.lessonLayout.coachPic
        imageView.context.imageLoader.enqueue(
          ImageRequest.Builder(imageView.context).data(it).target(imageView).build()
        )
      }
      feed.user?.image?.let {
        val imageView = binding.userPic
        imageView.context.imageLoader.enqueue(
          ImageRequest.Builder(imageView.context).data(it).target(imageView).build()
        )
      }

      // Sets the nested layout's own lesson variable, separate from binding.lesson above, which
      // holds the Feed.
      binding.lessonLayout.lesson = feed.lesson
      // Flattens the media of all sections, then counts by media.type ignoring case; for sections
      // [image, video] and [IMAGE] the labels read 2 photos and 1 video.
      val media: List<LessonSectionMedia>? = feed.lesson?.sections?.flatMap { it.media }
      binding.lessonLayout.photoLibraryCount.text = media?.filter {
        it.media.type.equals("image", true)
      }?.size.toString()
      binding.lessonLayout.videoLibraryCount.text = media?.filter {
        it.media.type.equals("video", true)
      }?.size.toString()

      showGroupDate(position, binding.dateLayout)
    }
  }

  inner class LiveLessonViewHolder(private val binding: ItemFeedLivelessonBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) {
      val feed = feedList[position]
      binding.feed = feed
      val context = binding.coachPic.context
      Timber.d("LiveFeed ${feed.liveLesson}")
      feed.fromUser?.coachingPractice?.displayLogo?.let {
        val imageView = binding.coachPic
        imageView.context.imageLoader.enqueue(
          ImageRequest.Builder(imageView.context).data(it).target(imageView).build()
        )
      }

      // The finished flag is read at tap time. Finished streams show an error dialog; otherwise
      // the channel name goes to onLiveLessonClick, and nothing happens when it is null.
      binding.root.setOnClickListener {
        if (feed.liveLesson?.finished == true) {
          showErrorDialog(
            context,
            context.getString(R.string.stream_finished_message),
            "Stream finished",
            {},
          )
        } else {
          feed.liveLesson?.channelName?.let(onLiveLessonClick)
        }
      }

      showGroupDate(position, binding.dateLayout)
    }
  }

  inner class MediaViewHolder(private val binding: ItemFeedMediaBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) {
      val feed = feedList[position]
      binding.feed = feed
      feed.fromUser?.image?.let {
        val imageView = binding.userPic
        imageView.context.imageLoader.enqueue(
          ImageRequest.Builder(imageView.context).data(it).target(imageView).build()
        )
      }
      feed.media?.thumbnail
        ?.let { thumb ->
          val imageView = binding.imageMediaThumbnail
          imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context).data(thumb).target(imageView).build()
          )
        }
      // reply_count arrives as a string; null or non-numeric values count as 0, which selects the
      // plural form for zero, while "3" gives quantity 3 and the form for that count.
      val nrOfReplies = feed.reply_count?.toIntOrNull() ?: 0
      binding.textReplies.text =
        binding.textBookTime.context.resources.getQuantityString(
          R.plurals.reply,
          nrOfReplies,
          nrOfReplies
        )
      // The video badge is shown only for media typed video, compared ignoring case.
      if (feed.media?.type?.equals("video", true) == true) {
        binding.ivVideo.show()
      }
      binding.imageMediaThumbnail.setOnClickListener {
        onMediaClick(feed.media!!)
      }

      // Reply uses the media thread's message and passes whether the current user sent it, by
      // comparing sender id_2 with the stored user id; no call is made when there is no thread
      // message.
      binding.btnReply.setOnClickListener {
        feed.mediaThreadMessage?.let {
          onReplyClick(it, it.sender.id_2 == OneXpApplication.sharedPrefs.userId)
        }
      }

      showGroupDate(position, binding.dateLayout)
    }
  }

  inner class MessageViewHolder(private val binding: ItemFeedMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Player for this holder's audio message, kept so a later bind can release it before making a
     * new one, and so updateSlider can tell whether the player it drives is still the current one.
     */
    private var audioPlayer: MediaPlayer? = null

    fun bind(position: Int) {
      val feed = feedList[position]
      binding.feed = feed
      binding.userPic.let {
        feed.fromUser?.image?.let { imageUrl ->
          it.context.imageLoader.enqueue(
            ImageRequest.Builder(it.context).data(imageUrl).target(it).build()
          )
        }
      }
      // Same reply-count rule as the media row: a missing or non-numeric count shows the zero
      // form.
      val nrOfReplies = feed.reply_count?.toIntOrNull() ?: 0
      binding.textReplies.text =
        binding.textBookTime.context.resources.getQuantityString(
          R.plurals.reply,
          nrOfReplies,
          nrOfReplies
        )

      // Only messages with media change the layout. The media type is lowercased with Locale.ROOT,
      // so the match does not depend on the device locale, and then selects which of the video
      // card, document row or audio row is shown, with the message text hidden in each case.
      feed.message?.let { message ->
        message.media?.let { mediaItem ->
          Timber.d("Message-Media is $mediaItem")
          when (mediaItem.type.lowercase(Locale.ROOT)) {
            "video" -> {
              binding.cardViewMediaContent.show()
              binding.textReadMore.hide()
              binding.textMessage.hide()
              val thumbnail = mediaItem.thumbnail
              val imageView = binding.imageMediaThumbnail
              imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context).data(thumbnail).target(imageView).build()
              )
              // Tapping the video card hands the message's media item to onMediaClick.
              binding.cardViewMediaContent.setOnClickListener {
                onMediaClick(mediaItem)
              }
            }
            "document" -> {
              binding.messageAudioLayout.audioRootLayout.hide()
              binding.cardViewMediaContent.hide()
              binding.messageDocumentLayout.documentRootLayout.show()
              binding.textReadMore.hide()
              binding.textMessage.hide()

              binding.messageDocumentLayout.documentRootLayout.setOnClickListener {
                onDocumentClick(mediaItem)
              }
            }
            "audio" -> {
              binding.messageAudioLayout.audioRootLayout.show()
              binding.cardViewMediaContent.hide()
              binding.messageDocumentLayout.documentRootLayout.hide()
              binding.textReadMore.hide()
              binding.textMessage.hide()

              // Binds ItemMessageAudioBinding to the included audio root view to reach its child
              // views.
              val audioBinding = ItemMessageAudioBinding.bind(binding.messageAudioLayout.audioRootLayout)

              val audioUrl = mediaItem.file
              try {
                audioBinding.progressBar.show()

                // Releases any player from an earlier bind of this holder before replacing it, so
                // one holder owns at most one player at a time.
                audioPlayer?.release()
                audioPlayer = null
                val mediaPlayer = setUpMediaPlayer(audioUrl)
                audioPlayer = mediaPlayer
                // prepareAsync returns before the stream is ready; this local flag, captured by
                // the listeners below, makes play taps do nothing until onPrepared has run.
                var prepared = false
                mediaPlayer.setOnPreparedListener {
                  prepared = true
                  audioBinding.progressBar.invisible()
                  // The slider range is in seconds while MediaPlayer durations are in
                  // milliseconds. Example: a duration of 125000 gives valueTo 125.0 and the label
                  // 02:05 (2 minutes, 5 seconds), with DecimalFormat("00") padding each part to
                  // two digits.
                  audioBinding.audioSlider.valueTo = (mediaPlayer.duration.toFloat().div(1000))

                  val mDurMins = mediaPlayer.duration / 1000 / 60
                  val mDurSecs = mediaPlayer.duration / 1000 % 60
                  val mFormat: NumberFormat = DecimalFormat("00")

                  audioBinding.textDuration.text =
                    "${mFormat.format(mDurMins)}:${mFormat.format(mDurSecs)}"
                }

                // On completion the icon reverts to play and the slider returns to 0, so the next
                // play seeks back to the start.
                mediaPlayer.setOnCompletionListener {
                  audioBinding.ivPlay.setImageResource(R.drawable.ic_play_round)
                  audioBinding.audioSlider.value = 0f
                }

                // Play seeks to the slider position converted to milliseconds, e.g. slider 12.5
                // seeks to 12500, then starts the once-a-second slider updates. A tap while
                // playing pauses, and the updater stops itself because isPlaying becomes false.
                audioBinding.ivPlay.setOnClickListener {
                  if (!prepared) return@setOnClickListener
                  if (!mediaPlayer.isPlaying) {
                    audioBinding.ivPlay.setImageResource(R.drawable.ic_pause_round)
                    mediaPlayer.seekTo((audioBinding.audioSlider.value * 1000).toInt())
                    mediaPlayer.start()
                    updateSlider(mediaPlayer, audioBinding)
                  } else {
                    audioBinding.ivPlay.setImageResource(R.drawable.ic_play_round)
                    mediaPlayer.pause()
                  }
                }

                // Removes change listeners left from an earlier bind, whose player may have been
                // released, before adding one for the current player. Only user drags seek;
                // value.toInt() drops the fraction, so a drag to 12.5 seeks to 12000 ms.
                audioBinding.audioSlider.clearOnChangeListeners()
                audioBinding.audioSlider.addOnChangeListener { _, value, fromUser ->
                  if (fromUser) {
                    mediaPlayer.seekTo(value.toInt() * 1000)
                  }
                }
              } catch (iae: IllegalArgumentException) {
                Timber.e("Audio file doesn't exist !")
              }
            }
            else -> {

            }
          }
        }
      }

      // Tapping the row passes the message's chat, null when the feed has no message.
      binding.root.setOnClickListener {
        onChatMessageClick(feed.message?.chat)
      }

      // Same reply rule as the media row, but with the feed's own message; no call is made when it
      // is null.
      binding.btnReply.setOnClickListener {
        feed.message?.let {
          onReplyClick(it, it.sender.id_2 == OneXpApplication.sharedPrefs.userId)
        }
      }

      showGroupDate(position, binding.dateLayout)
    }

    /**
     * Posts a runnable on the main looper that writes the playback position in seconds (45300 ms
     * gives 45.3) and reschedules itself every 1000 ms. It stops on its first run after the player
     * pauses, finishes, or is no longer this holder's audioPlayer, so a replaced player never
     * drives the slider.
     */
    private fun updateSlider(mediaPlayer: MediaPlayer, audioBinding: ItemMessageAudioBinding) {
      val handler = android.os.Handler(android.os.Looper.getMainLooper())
      // Keeps moving the slider with the playback position while audio is playing
      handler.post(object : Runnable {
        override fun run() {
          if (audioPlayer === mediaPlayer && mediaPlayer.isPlaying) {
            audioBinding.audioSlider.value = mediaPlayer.currentPosition / 1000f
            handler.postDelayed(this, 1000)
          }
        }
      })
    }

    /**
     * Builds a player tagged as media usage with music content and sets its source. If
     * setDataSource throws, the player is released before the exception is rethrown, so no player
     * is left open. Preparation starts asynchronously, so the caller must wait for onPrepared
     * before starting playback.
     */
    private fun setUpMediaPlayer(audioUrl: String?): MediaPlayer {
      val mediaPlayer = MediaPlayer()
      mediaPlayer.setAudioAttributes(
        AudioAttributes.Builder()
          .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
          .setUsage(AudioAttributes.USAGE_MEDIA)
          .build()
      )
      try {
        mediaPlayer.setDataSource(audioUrl)
      } catch (e: Exception) {
        mediaPlayer.release()
        throw e
      }
      mediaPlayer.prepareAsync()
      return mediaPlayer
    }
  }

  inner class NotificationViewHolder(private val binding: ItemFeedNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Default card background and text colours captured once from the freshly inflated layout;
     * resetCancelledStyle restores them, so a recycled holder that showed a cancelled booking does
     * not carry its red styling into the next item.
     */
    private val defaultCardBackground = binding.cardBackground.background?.constantState
    /**
     * The same views the cancelled-booking branch recolours; defaultTextColors keeps their colour
     * lists in the same order as this list.
     */
    private val styledTexts = listOf(
      binding.textBookMonth, binding.textBookDay, binding.textHour,
      binding.textNotificationTitle, binding.textContent, binding.textNewBook
    )
    private val defaultTextColors = styledTexts.map { it.textColors }
    private val defaultNewBookText = binding.textNewBook.text

    fun bind(position: Int) {
      val feed = feedList[position]
      val notification = feed.notification
      binding.feed = feed
      // Notification title and content are set first; several branches below replace them with the
      // Feed's own title and content.
      setTitleAndContent(feed.notification?.title, feed.notification?.content)
      // Runs on every bind before any branch can restyle, so styling from the previous item bound
      // to this holder is undone first.
      resetCancelledStyle()
      binding.imageView9.let {
        it.context.imageLoader.enqueue(
          ImageRequest.Builder(it.context).data(R.drawable.bell_red).target(it).build()
        )
      }
      when {
        notification?.key == "ClientRequest" && OneXpApplication.sharedPrefs.userType == UserType.COACH -> {
          binding.root.setOnClickListener {
            onClientRequestClick()
          }
        }
        notification?.key == "FriendRequestAccepted" -> {
          binding.root.setOnClickListener {
            onFriendRequestAcceptedClick(feed.fromUser)
          }
        }
        notification?.key == "FriendRequest" -> {
          binding.root.setOnClickListener {
            onNewFriendRequestClick(feed.fromUser)
          }
        }
        notification?.key == "Follow" -> {
          binding.root.setOnClickListener {
            onFollowEventClick(feed.fromUser)
          }
        }
        notification?.key == "HealthDataShare" -> {
          binding.root.setOnClickListener {
            onHealthEventClick()
          }
        }
        notification?.key == "TeamRequest" -> {
          binding.root.setOnClickListener {
            // notification is read again at tap time; a missing team invite makes the tap do
            // nothing.
            val teamInvite = notification?.teamInvite ?: return@setOnClickListener
            onTeamInviteClicked(teamInvite)
          }
        }
        notification?.key == "Link" || notification?.key == "VideoLink" -> {
          binding.root.setOnClickListener {
            val link = feed.notification?.link ?: return@setOnClickListener
            onLinkClicked(link)
          }
        }
        notification?.key == "Youtube" -> {
          binding.root.setOnClickListener {
            val youtubeId = feed.notification?.youtubeId ?: return@setOnClickListener
            onYoutubeVideoClicked(youtubeId)
          }
        }
        // Call notifications show the calling view, blank the new-booking label and the bell icon,
        // and set no tap listener in this branch.
        notification?.key == "Call" -> {
          binding.callingView.show()
          binding.textNewBook.invisible()
          binding.imageView9.invisible()
        }
        feed.itemType == "Call" -> {
          setTitleAndContent(feed.title, feed.content)
          binding.root.setOnClickListener {
            val call = feed.call ?: return@setOnClickListener
            onCallClicked(call)
          }
        }
        // Like opens the post with no comment; the Comment branch below passes feed.comment so the
        // tapped comment goes along with the post.
        feed.socialFeedItem == "Like" -> {
          setTitleAndContent(feed.title, feed.content)
          binding.root.setOnClickListener {
            val post = feed.post ?: return@setOnClickListener
            onPostClicked(post, null)
          }
        }
        feed.socialFeedItem == "Comment" -> {
          setTitleAndContent(feed.title, feed.content)
          binding.root.setOnClickListener {
            val post = feed.post ?: return@setOnClickListener
            onPostClicked(post, feed.comment)
          }
        }
        feed.itemType == "Availability" -> {
          setTitleAndContent(feed.title, feed.content)
          binding.root.setOnClickListener {
            val availability = feed.availability ?: return@setOnClickListener
            onAvailabilityInviteClick(availability)
          }
        }
        feed.itemType == "OnlineLesson" -> {
          setTitleAndContent(feed.title, feed.content)
          binding.root.setOnClickListener {
            val onlineLesson = feed.onlineLesson ?: return@setOnClickListener
            onOnlineLessonClicked(onlineLesson)
          }
        }
        // Matches any key containing BookingCancelled, e.g. CoachBookingCancelled, and restyles
        // the card in red with white text, a booking-cancelled label and a calendar icon;
        // resetCancelledStyle at the start of bind undoes this on the next bind.
        notification?.key?.contains("BookingCancelled") == true -> {
          val context = binding.materialCardView2.context
          binding.cardBackground.setBackgroundColor(context.getColor(R.color.lightRed))
          binding.textBookMonth.setTextColor(context.getColor(R.color.white))
          binding.textBookDay.setTextColor(context.getColor(R.color.white))
          binding.textHour.setTextColor(context.getColor(R.color.white))
          binding.textNotificationTitle.setTextColor(context.getColor(R.color.white))
          binding.textContent.setTextColor(context.getColor(R.color.white))
          binding.textNewBook.setTextColor(context.getColor(R.color.white))
          binding.textNewBook.text = context.getString(R.string.booking_cancelled)
          binding.imageView9.let {
            it.context.imageLoader.enqueue(
              ImageRequest.Builder(it.context).data(R.drawable.calendar_white).target(it).build()
            )
          }
        }
      }
      showGroupDate(position, binding.dateLayout)
    }

    private fun setTitleAndContent(title: String?, content: String?) {
      binding.textNotificationTitle.text = title
      binding.textContent.text = content
    }

    /**
     * newDrawable builds a fresh drawable from the saved constant state, since the cancelled style
     * replaced the original with a colour fill; a null saved state clears the background.
     */
    private fun resetCancelledStyle() {
      binding.cardBackground.background = defaultCardBackground?.newDrawable()
      styledTexts.forEachIndexed { i, view -> view.setTextColor(defaultTextColors[i]) }
      binding.textNewBook.text = defaultNewBookText
    }
  }

  inner class PaymentRequestViewHolder(private val binding: ItemFeedPaymentRequestBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) {
      val feed = feedList[position]
      val context = binding.textBookDay.context
      binding.payment = feed
      // Both the user and coach images load the coaching practice logo, and neither loads when the
      // logo is null.
      feed.paymentRequest?.coachingPractice?.displayLogo?.let {
        binding.userPic.let { image ->
          image.context.imageLoader.enqueue(
            ImageRequest.Builder(image.context).data(it).target(image).build()
          )
        }
        binding.coachPic.let { image ->
          image.context.imageLoader.enqueue(
            ImageRequest.Builder(image.context).data(it).target(image).build()
          )
        }
      }
      // Status decides the description, and only Pending sets a tap listener. A Pending request
      // whose booking is already marked paid shows a toast instead of calling the callback; the
      // paid flag is checked at tap time.
      when (feed.paymentRequest?.status) {
        "Pending" -> {
          binding.textPaymentDesc.text = context.getText(R.string.coach_payment_request)

          binding.root.setOnClickListener {
            if (feed.paymentRequest?.booking?.paid == true) {
              Toast.makeText(
                binding.root.context,
                R.string.booking_marked_as_paid_by_coach,
                Toast.LENGTH_SHORT
              ).show()
            } else {
              onPaymentRequestClick(feed.paymentRequest)
            }
          }
        }
        "Paid" -> {
          binding.textPaymentDesc.text = context.getText(R.string.you_made_a_new_booking)
        }
        "Failed" -> {

        }
        else -> {
        }
      }
      showGroupDate(position, binding.dateLayout)
    }
  }

  inner class RepostViewHolder : RecyclerView.ViewHolder {
    private val binding: ItemFeedRepostBinding

    constructor(binding: ItemFeedRepostBinding): super(binding.root) {
      this.binding = binding
    }

    /**
     * Returns before touching any view when the repost has no original post. showGroupDate is
     * given bindingAdapterPosition because bind receives only the post; during onBindViewHolder it
     * equals the position being bound.
     */
    fun bind(repost: SocialPost) {
      if (repost.originalPost == null) return
      setProfileImage(repost)
      setMainPostText(repost)
      setEmbeddedPostText(repost.originalPost)
      setInteractionsText(repost)
      setMedia(repost)
      setPostComments(repost)
      manageButtons(repost)
      setOnClickListeners(repost)
      showGroupDate(bindingAdapterPosition, binding.dateLayout)
    }

    /**
     * Captions over 100 characters are cut to the first 100 plus "..." and show the read-more
     * link; tapping it restores the full caption held in the closure. Example: 150 characters
     * shows 103; exactly 100 shows in full without the link. Null content counts as empty and
     * hides the caption.
     */
    private fun setMainPostText(repost: SocialPost) {
      binding.mainUsernameTxt.text = repost.creator.fullName
      val captionTxt = repost.content ?: ""
      val captionNeedsReadMore = captionTxt.length > 100
      binding.repostCaptionTxt.setVisibility(!captionTxt.isNullOrBlank())
      binding.captionReadMoreTxt.setVisibility(captionNeedsReadMore)
      binding.repostCaptionTxt.text = if (captionNeedsReadMore)
        captionTxt.take(100) + "..."
      else
        captionTxt

      binding.mainDateTxt.text = convertDate(repost.created_at, "dd MMM")
      binding.mainTimeTxt.text = convertDate(repost.created_at, "HH:mm")
      binding.captionReadMoreTxt.setOnClickListener {
        binding.repostCaptionTxt.text = captionTxt
        binding.captionReadMoreTxt.hide()
      }
    }

    /**
     * Applies the same 100-character cut to the original post's content, which may be null;
     * setting a null text leaves the label empty.
     */
    private fun setEmbeddedPostText(originalPost: SocialPost) {
      val title = originalPost.content
      val titleNeedsReadMore = title?.length.zeroIfNull() > 100
      binding.readMoreTxt.setVisibility(titleNeedsReadMore)
      binding.embeddedTitleTxt.text = if (titleNeedsReadMore)
        title?.take(100) + "..."
      else
        title
      binding.embeddedUsernameTxt.text = originalPost.creator.fullName
      binding.embeddedDateTxt.text = convertDate(originalPost.created_at, "dd MMM")
      binding.embeddedTimeTxt.text = convertDate(originalPost.created_at, "HH:mm")
      binding.readMoreTxt.setOnClickListener {
        binding.embeddedTitleTxt.text = title
        binding.readMoreTxt.hide()
      }
    }

    /**
     * Shows the original post's media, not the repost's, in a pager with a fresh adapter on every
     * bind; the pager is hidden when the list is empty and any media tap opens the repost.
     */
    private fun setMedia(repost: SocialPost) {
      val mediaList = repost.originalPost?.media ?: emptyList()
      val adapter = SocialPostsMediaAdapter()
      binding.mediaViewPager.setVisibility(mediaList.isNotEmpty())
      adapter.mediaList = mediaList
      adapter.setOnClickListener {
        onPostClicked(repost, null)
      }
      binding.mediaViewPager.adapter = adapter
      binding.springDotsIndicator.attachTo(binding.mediaViewPager)
    }

    /**
     * Every interaction with a listed comment opens the repost with that comment; show-more opens
     * it with none and is visible only when latestComments is not empty.
     */
    private fun setPostComments(repost: SocialPost) {
      val commentsList = repost.latestComments
      val adapter = SocialPostCommentsAdapter()
      adapter.commentsList = commentsList
      adapter.setOnOptionsClicked { _, comment ->
        onPostClicked(repost, comment)
      }
      adapter.setOnProfileImageClicked { comment ->
        onPostClicked(repost, comment)
      }
      adapter.setOnClickListener { comment ->
        onPostClicked(repost, comment)
      }
      binding.showMoreCommentsTxt.setOnClickListener {
        onPostClicked(repost, null)
      }
      binding.commentsRecycler.adapter = adapter
      binding.showMoreCommentsTxt.setVisibility(commentsList.isNotEmpty())
    }

    /**
     * Loads the reposter's and the original author's images, each falling back to the default
     * coach icon when its image is null; returns without loading either when there is no original
     * post.
     */
    private fun setProfileImage(repost: SocialPost) {
      val originalPost = repost.originalPost ?: return

      repost.creator.image?.let { url ->
        binding.mainProfileImage.let {
          it.context.imageLoader.enqueue(
            ImageRequest.Builder(it.context).data(url).target(it).build()
          )
        }
      } ?: run {
        binding.mainProfileImage.let {
          it.context.imageLoader.enqueue(
            ImageRequest.Builder(it.context).data(R.drawable.default_coach_icon).target(it).build()
          )
        }
      }

      originalPost.creator.image?.let { url ->
        binding.embeddedProfileImg.let {
          it.context.imageLoader.enqueue(
            ImageRequest.Builder(it.context).data(url).target(it).build()
          )
        }
      } ?: run {
        binding.embeddedProfileImg.let {
          it.context.imageLoader.enqueue(
            ImageRequest.Builder(it.context).data(R.drawable.default_coach_icon).target(it).build()
          )
        }
      }
    }

    /**
     * Repost rows show like and comment counts; unlike social post rows they have no reshare
     * count.
     */
    private fun setInteractionsText(repost: SocialPost) {
      binding.likesTxt.text = repost.reactions.toString()
      binding.commentsTxt.text = repost.comments.toString()
    }

    /**
     * Options are shown only for the current user's own repost; the like icon is tinted red when
     * liked and black otherwise.
     */
    private fun manageButtons(repost: SocialPost) {
      val context = binding.root.context
      val res = context.resources
      binding.optionsImg.setVisibility(repost.creator.isMe)
      val iconColorRed = binding.imageView25.context
      if (repost.liked)
        binding.imageView25.imageTintList = ColorStateList.valueOf(iconColorRed.getColor(R.color.red))
      else
        binding.imageView25.imageTintList =
          ColorStateList.valueOf(iconColorRed.getColor(R.color.black))
    }

    /**
     * Header, card and imageView80 open the repost; sendLayout shares its link, imageView25 likes
     * it and optionsImg opens its options.
     */
    private fun setOnClickListeners(repost: SocialPost) {
      binding.headerLayout.setOnClickListener {
        onPostClicked(repost, null)
      }

      binding.mainCard.setOnClickListener {
        onPostClicked(repost, null)
      }

      binding.imageView80.setOnClickListener {
        onPostClicked(repost, null)
      }

      binding.sendLayout.setOnClickListener {
        onPostLinkShared(repost)
      }

      binding.imageView25.setOnClickListener {
        onPostLiked(repost)
      }

      binding.optionsImg.setOnClickListener {
        onPostOptionsClicked(repost)
      }
    }
  }

  inner class SocialPostViewHolder(private val binding: ItemFeedSocialPostBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Same flow as RepostViewHolder without the embedded original; the header date uses
     * bindingAdapterPosition because only the post is passed in.
     */
    fun bind(post: SocialPost) {
      setProfileImage(post)
      setText(post)
      setInteractionsText(post)
      setPostMedia(post)
      setPostComments(post)
      manageButtons(post)
      setOnClickListeners(post)
      showGroupDate(bindingAdapterPosition, binding.dateLayout)
    }

    /**
     * Post text over 100 characters shows its first 100 plus "..." until read-more restores the
     * full text; null content leaves the title empty.
     */
    private fun setText(post: SocialPost) {
      val title = post.content
      val titleNeedsReadMore = title?.length.zeroIfNull() > 100
      binding.readMoreTxt.setVisibility(titleNeedsReadMore)
      binding.titleTxt.text = if (titleNeedsReadMore)
        title?.take(100) + "..."
      else
        title
      binding.usernameTxt.text = post.creator.fullName
      binding.postDateTxt.text = convertDate(post.created_at, "dd MMM")
      binding.postTimeTxt.text = convertDate(post.created_at, "HH:mm")
      binding.readMoreTxt.setOnClickListener {
        binding.titleTxt.text = title
        binding.readMoreTxt.hide()
      }
    }

    /**
     * A fresh media adapter on every bind; the pager is hidden for null or empty media, and any
     * media tap opens the post.
     */
    private fun setPostMedia(post: SocialPost) {
      val mediaList = post.media ?: emptyList()
      binding.mediaViewPager.setVisibility(mediaList.isNotEmpty())
      val adapter = SocialPostsMediaAdapter()
      adapter.mediaList = mediaList
      adapter.setOnClickListener {
        onPostClicked(post, null)
      }
      binding.mediaViewPager.adapter = adapter
      binding.springDotsIndicator.attachTo(binding.mediaViewPager)
    }

    /**
     * Every comment interaction opens the post with that comment; show-more opens it with none and
     * is visible only when latestComments is not empty.
     */
    private fun setPostComments(post: SocialPost) {
      val commentsList = post.latestComments
      val adapter = SocialPostCommentsAdapter()
      adapter.commentsList = commentsList
      adapter.setOnOptionsClicked { _, comment ->
        onPostClicked(post, comment)
      }
      adapter.setOnProfileImageClicked { comment ->
        onPostClicked(post, comment)
      }
      adapter.setOnClickListener { comment ->
        onPostClicked(post, comment)
      }
      binding.showMoreCommentsTxt.setOnClickListener {
        onPostClicked(post, null)
      }
      binding.commentsRecycler.adapter = adapter
      binding.showMoreCommentsTxt.setVisibility(commentsList.isNotEmpty())
    }

    /**
     * Falls back to the default coach icon only when the creator has no image URL.
     */
    private fun setProfileImage(post: SocialPost) {
      post.creator.image?.let { url ->
        binding.profileImg.let {
          it.context.imageLoader.enqueue(
            ImageRequest.Builder(it.context).data(url).target(it).build()
          )
        }
      } ?: run {
        binding.profileImg.let {
          it.context.imageLoader.enqueue(
            ImageRequest.Builder(it.context).data(R.drawable.default_coach_icon).target(it).build()
          )
        }
      }
    }

    /**
     * Shows reactions, comments and reshares through toString with no formatting.
     */
    private fun setInteractionsText(post: SocialPost) {
      binding.likesTxt.text = post.reactions.toString()
      binding.commentsTxt.text = post.comments.toString()
      binding.resharesTxt.text = post.reshares.toString()
    }

    /**
     * Options are shown only for the current user's own post; the like icon is tinted red when
     * liked and black otherwise.
     */
    private fun manageButtons(post: SocialPost) {
      val context = binding.root.context
      val res = context.resources
      binding.optionsImg.setVisibility(post.creator.isMe)
      val iconColorRed = binding.imageView25.context
      if (post.liked)
        binding.imageView25.imageTintList = ColorStateList.valueOf(iconColorRed.getColor(R.color.red))
      else
        binding.imageView25.imageTintList =
          ColorStateList.valueOf(iconColorRed.getColor(R.color.black))
    }

    private fun setOnClickListeners(post: SocialPost) {
      // The card opens the post with no comment, imageView25 likes it and optionsImg opens its
      // options.
      binding.mainCard.setOnClickListener {
        onPostClicked(post, null)
      }

      binding.imageView80.setOnClickListener {
        onPostClicked(post, null)
      }

      binding.imageView80.setOnClickListener {
        onPostFeedShared(post)
      }

      binding.imageView25.setOnClickListener {
        onPostLiked(post)
      }

      binding.optionsImg.setOnClickListener {
        onPostOptionsClicked(post)
      }

      // The bookmark callback receives the post together with saveIcon.
      binding.saveIcon.setOnClickListener {
        onBookmarked(post, binding.saveIcon)
      }
    }
  }
}
