/*
 * Shows lessons with the coach logo, photo and video counts, and a thumbnail. Row taps and delete
 * taps go to lambdas that callers install through the two setters. Until then, the lambdas do
 * nothing. The holder hides the delete button for client users. It counts media across all
 * sections and loads the first section's first thumbnail inside a coroutine.
 */
package uk.co.torrevik.onexp.main.lesson

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.loadImage
import uk.co.torrevik.onexp.databinding.ItemLessonBinding

class LatestAdapter() : RecyclerView.Adapter<LatestAdapter.LatestViewHolder>() {
    var lessonList : List<Lesson> = listOf()
    /**
     * Both callbacks start as no-op lambdas, so taps before a setter is called are ignored.
     */
    private var onDelete: (Lesson) -> Unit = {}
    private var onClick: (Lesson) -> Unit = {}

    interface OnClickListener {
        fun onClick(lesson: Lesson)
        fun onDeleteClick(id: Int, position: Int)
    }

    fun setOnDeleteClickListener(listener: (Lesson) -> Unit) {
        onDelete = listener
    }

    fun setOnClickListener(listener: (Lesson) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestViewHolder {
        val binding = ItemLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LatestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LatestViewHolder, position: Int) {
        holder.bind(lessonList[position])
    }

    override fun getItemCount(): Int {
        return lessonList.size
    }

    inner class LatestViewHolder(val binding: ItemLessonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(lesson: Lesson) {
            Timber.d("Lesson Name: ${lesson.name}")
            // Rows are hidden only for the CLIENT user type read from shared preferences.
            if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) binding.btnDelete.hide()
            binding.lesson = lesson
           lesson.coach.displayLogo?.let { binding.coachPic.load(it) }
            // Media from every section is merged into one list, so sections holding 2 and 3 items
            // give 5.
            val mediaList = lesson.sections.flatMap {
                it.media
            }

            // The type match ignores case, so "Image" and "IMAGE" both count as photos. Any other
            // type counts as neither a photo nor a video.
            binding.photoLibraryCount.text =
                mediaList.count { it.media.type.equals("image", ignoreCase = true) }.toString()

            binding.videoLibraryCount.text =
                mediaList.count { it.media.type.equals("video", ignoreCase = true) }.toString()

            //Listener to handle onClick
            binding.root.setOnClickListener {
                onClick.invoke(lesson)
            }


            // A lesson with no sections makes sections[0] throw. The exception is caught and
            // logged, and the thumbnail is left as it was.
            try {
                if (lesson.sections[0].media.isNotEmpty()) {
                    val imageUrl = lesson.sections[0].media[0].media.thumbnail
                    // The load runs on MainScope, whose dispatcher is the main thread. A null
                    // thumbnail is passed on as an empty string.
                    MainScope().launch {
                        binding.imageViewLesson.loadImage(
                            imageUrl ?: "",
                            binding.imageProgressBar
                        )
                    }
                } else {
                    // Resource id 0 clears the image when the first section has no media, and the
                    // progress bar is hidden.
                    binding.imageViewLesson.setImageResource(0)
                    binding.imageProgressBar.invisible()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            // The delete callback receives the whole lesson, not an id or position.
            binding.btnDelete.setOnClickListener {
                onDelete(
                    lesson
                )
            }
        }
    }

}
