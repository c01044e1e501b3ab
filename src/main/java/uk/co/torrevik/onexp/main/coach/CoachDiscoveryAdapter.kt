/*
 * Shows a scrollable list of coaching practices, one row per entry in coachList, and reports row
 * taps to a CoachDiscoveryListener. RecyclerView calls onCreateViewHolder to inflate a row, then
 * onBindViewHolder, which passes the coach at that position to the holder's bind. bind fills the
 * row: it sets the binding's coach, loads or clears the logo, and sets the connected text. It also
 * computes a distance from userLocation that goes only to the log, then wires three click targets
 * to the listener. Nothing here notifies the adapter, so a caller that replaces coachList must do
 * so for rows to refresh.
 */
package uk.co.torrevik.onexp.main.coach

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.util.CoilUtils
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.databinding.ItemDiscoverCoachBinding

class CoachDiscoveryAdapter(val listener: CoachDiscoveryListener) :
  RecyclerView.Adapter<CoachDiscoveryAdapter.CoachDiscoveryViewHolder>() {

  /**
   * Read by both getItemCount and onBindViewHolder, so a position is always within this list as
   * long as the adapter is notified after each replacement.
   */
  var coachList: List<CoachingPractice> = listOf()

  // Fixed default location until another one is set
  var userLocation: Location? = Location("").apply {
    latitude = 54.977534
    longitude = -1.617020
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachDiscoveryViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    val binding = ItemDiscoverCoachBinding.inflate(inflater, parent, false)
    return CoachDiscoveryViewHolder(binding)
  }

  override fun onBindViewHolder(holder: CoachDiscoveryViewHolder, position: Int) {
    holder.bind(coachList[position])
  }

  override fun getItemCount(): Int {
    return coachList.size
  }

  /**
   * An inner class so that bind can reach the adapter's userLocation and listener.
   */
  inner class CoachDiscoveryViewHolder(private val binding: ItemDiscoverCoachBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(coach: CoachingPractice) {

      Timber.d("Binding coach $coach")
      // Layout expressions in the row read their text from this variable.
      binding.coach = coach

      // Recycled holders keep the previous request, so with no logo the pending load is disposed
      // and the old image is cleared.
      coach.displayLogo?.let { binding.coachLogo.load(it) } ?: run {
        CoilUtils.dispose(binding.coachLogo)
        binding.coachLogo.setImageDrawable(null)
      }

      // The distance is only calculated and logged, not shown
      if (this@CoachDiscoveryAdapter.userLocation != null) {
        Timber.d("User location is not null")
        if (coach.address?.latitude != null && coach.address?.longitude != null) {
          coach.address?.latitude?.let { latitude ->
            coach.address?.longitude?.let { longitude ->
              val coachLocation = Location("").apply {
                this.latitude = latitude
                this.longitude = longitude
              }
              // distanceTo returns a Float in metres, and the !! rests on the null check of
              // userLocation above.
              val distanceMetres = this@CoachDiscoveryAdapter.userLocation!!.distanceTo(coachLocation)
              // Division by 1609 gives whole miles, with toInt truncating; for example 3218.0
              // metres gives 2 and 1608.0 gives 0.
              val distanceMiles = (distanceMetres / 1609).toInt()
              Timber.d("Distance metres $distanceMetres miles $distanceMiles")
            }
          }
        }
      } else {
        Timber.d("User location is null")
      }

      // The text is cleared otherwise, so a recycled holder does not keep the connected text from
      // an earlier coach.
      if (coach.connectedToCoach == true) {
        binding.connectedText.text = binding.connectedText.context.getString(R.string.connected)
      } else {
        binding.connectedText.text = ""
      }

      // Listeners are set again on every bind so that a recycled holder reports the coach it now
      // shows; this button and the whole row both call onCoachClick.
      binding.coachViewProfileButton.setOnClickListener {
        listener.onCoachClick(coach)
      }

      binding.coachBookNowButton.setOnClickListener {
        listener.onBookClicked(coach)
      }

      binding.root.setOnClickListener {
        listener.onCoachClick(coach)
      }
    }
  }

  interface CoachDiscoveryListener {
    fun onCoachClick(coach: CoachingPractice)
    fun onBookClicked(coach: CoachingPractice)
  }
}
