/*
 * Shows instructions for an online lesson passed in through navigation arguments, then moves on to
 * the media step. Both the text and the continue action depend on whether the stored user type is
 * a coach. Coaches get text naming the client and open MediaMarkupActivity on the client's
 * feedback video, while other users get text naming the coach and navigate to the media
 * destination. The view binding lives from onCreateView to onDestroyView.
 */
package uk.co.torrevik.onexp.main.onlinelessons

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentOnlineLessonInstructionsBinding
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity

class OnlineLessonInstructionsFragment : Fragment() {

    private val args: OnlineLessonInstructionsFragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    private var binding: FragmentOnlineLessonInstructionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnlineLessonInstructionsBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here; the click handler reuses this value instead of reading sharedPrefs
        // again.
        val isCoach = OneXpApplication.sharedPrefs.userType?.isCoach
        val lesson = args.lesson
        // The coach-named text is always set first and is then replaced below for coaches.
        binding?.run {
            val name = lesson.sessionBalance.coach?.name
            instructionsOnlineLessons.text = context
                ?.getString(R.string.online_lessons_instructions_s)?.format(name, name, name, name, name,)
        }

        if (isCoach == true) {
            val name = args.lesson.sessionBalance.user.fullName
            binding?.instructionsOnlineLessons?.text = getString(R.string.online_lessons_instructions_s_coach).format(
                name, name, name, name)
        }


binding?.btnContinue?.setOnClickListener {
            if (isCoach == true){
                // The extras carry the lesson and a Media copied from clientFeedbackMedia; when
                // that media is null, the uri and media extras are null too.
                val media = args.lesson.clientFeedbackMedia
                val intent =
                    Intent(activity, MediaMarkupActivity::class.java)
                intent.putExtra("video", true)
                intent.putExtra("uri", media?.file)
                intent.putExtra("onlineLesson", args.lesson)
                intent.putExtra("media", media?.let { it1 ->
                    Media(
                        it1.id,
                        it1.file,
                        it1.name,
                        it1.thumbnail,
                        it1.createdAt,
                        type = it1.type,
                        creatorId = it1.creatorId
                    )
                })
                startActivity(intent)
            } else {
                // Non-coaches pass the lesson on to the media destination instead.
                val action =
                    OnlineLessonInstructionsFragmentDirections.actionOnlineLessonsInstructionsFragmentToMediaDestination(
                        onlineLesson = args.lesson
                    )
                navigateTo(action)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
