/*
 * Lists session types as cards, each with a duration, a price field and a book button. A tap on
 * the button calls the lambda given through setOnItemClickListener and passes that row's
 * SessionType. When the stored user type is COACH, the button reads as edit instead. The bookList
 * field is read directly by getItemCount and onBindViewHolder.
 */
package uk.co.torrevik.onexp.main.coach

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.ItemCoachBookBinding

class CoachBookAdapter :
    RecyclerView.Adapter<CoachBookAdapter.CoachBookViewHolder>() {

    var clicked = false
    var bookList: List<SessionType> = listOf()

    /**
     * It starts as a no-op, so taps before a listener is set do nothing.
     */
    private var onClick: (SessionType) -> Unit = {}

    /**
     * The button lambda reads onClick only when it is clicked. Because of that, a new listener
     * also applies to rows that are already bound.
     */
    fun setOnItemClickListener(listener: (SessionType) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachBookViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemCoachBookBinding = ItemCoachBookBinding.inflate(layoutInflater, parent, false)
        return CoachBookViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoachBookViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(book)
    }

    override fun getItemCount(): Int {
        return bookList.size
    }

    inner class CoachBookViewHolder(private val binding: ItemCoachBookBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(sessionType: SessionType) {
            binding.book = sessionType
            binding.btnBook.setOnClickListener {  }
            val bookDetailRecyclerView = binding.bookDetailRecyclerView
            binding.btnBook.setOnClickListener {
                onClick.invoke(sessionType)
            }

            // The user type is read from the app-wide shared preferences on every bind. Only
            // coaches get the edit label.
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                binding.btnBook.text = binding.btnBook.context.getString(R.string.edit)
            }

            // For example, a duration of 30 is shown as "30 mins". The price view gets only the
            // currency sign.
            binding.textSessionTime.text = "${sessionType.duration} mins"
            binding.textSessionPrice.text = sessionType.currencySign
        }
    }
}
