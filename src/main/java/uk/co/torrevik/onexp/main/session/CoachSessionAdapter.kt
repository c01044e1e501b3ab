/*
 * Shows session types in a RecyclerView, each row a swipeable card that reveals a delete button.
 * The host sets sessionList and the two callbacks. Binding a row fills its detail text and colour
 * from the session and wires its taps: the card reports the session and delete reports its id and
 * adapter position. A ViewBinderHelper keyed by session id tracks which rows are revealed, so only
 * one is open at a time.
 */
package uk.co.torrevik.onexp.main.session

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.databinding.ItemClientSessionBinding

class CoachSessionAdapter : RecyclerView.Adapter<CoachSessionAdapter.ClientSessionViewHolder>() {
  /**
   * Assigning a new list triggers no notify call here.
   */
  var sessionList = listOf<SessionType>()
  private var onClick : (SessionType)-> Unit = {}
  /**
   * Receives the session id and the row's adapter position; the default does nothing.
   */
  private var onDelete : (Int, Int)-> Unit = { _: Int, _: Int -> }
  private val viewBinderHelper = ViewBinderHelper()

  fun setOnClickListener(onClick : (SessionType)-> Unit){
    this.onClick = onClick
  }

  fun setOnDeleteListener(onDelete : (Int, Int)-> Unit){
    this.onDelete = onDelete
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientSessionViewHolder {
    val binding : ItemClientSessionBinding = ItemClientSessionBinding.inflate(
      LayoutInflater.from(parent.context), parent, false)
    return ClientSessionViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ClientSessionViewHolder, position: Int) {
    // Each row is keyed by its session id and closed on every bind, so a recycled view never keeps
    // the revealed state of the row it showed before.
    viewBinderHelper.apply {
      setOpenOnlyOne(true)
      bind(holder.swiperRevealLayout, "${sessionList[position].id}")
      closeLayout("${sessionList[position].id}")
    }
    holder.bind(sessionList[position])
  }

  override fun getItemCount() = sessionList.size

  inner class ClientSessionViewHolder(private val binding: ItemClientSessionBinding) : RecyclerView.ViewHolder(binding.root){
    val swiperRevealLayout: SwipeRevealLayout = binding.swipeLayout
    fun bind(session: SessionType){
      // Any exception, such as an unparseable colour, stops the remaining steps for this row and
      // is logged.
      try {
        binding.session = session
        setSessionDetails()
        setSessionColor()
        setClickListeners()
      }catch (e: Exception){
        Timber.e(e)
      }
    }

    private fun setSessionDetails() {
      // With no session bound, the text is left as it was.
      val sessionState = binding.session ?: return
      val statusString =
      binding.root.resources.getString(if (sessionState.active) R.string.active else R.string.inactive)
      binding.textSessionDetail.text = "$statusString: ${sessionState.duration} minutes - ${sessionState.currencySign}"
    }

    // Colours may be stored with or without a leading '#'
    private fun setSessionColor() {
      val sessionState = binding.session
      // A missing colour falls back to white, and a stored "FF0000" becomes "#FF0000" before
      // parsing.
      val color = sessionState?.colour ?: "#FFFFFF"
      if (color.startsWith("#")){
        binding.sessionColorCard.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
      }else{
        binding.sessionColorCard.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#$color"))
      }
    }

    private fun setClickListeners() {
      binding.apply {
        sessionCardView.setOnClickListener {
          // The session is read from the binding at tap time, so the item currently bound is
          // reported.
          val session = binding.session ?: return@setOnClickListener
          onClick(session)
        }

        btnDelete.setOnClickListener {
          val session = binding.session
          if (session?.id != null){
            // bindingAdapterPosition is read at tap time and can be RecyclerView.NO_POSITION if
            // the row is no longer bound.
            onDelete(session.id!!, bindingAdapterPosition)
          }
        }
      }
    }
  }
}
