/*
 * Builds the navigation action from the labels screen to the add-label screen, with an optional
 * label to edit. The outer class has a private constructor and the action class is private, so the
 * companion factory is the only entry point. Callers see the result only as NavDirections.
 */
package uk.co.torrevik.onexp.main.media.labels

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.MediaLabel

class MediaLabelsFragmentDirections private constructor() {
    private data class ActionMediaLabelsFragmentToAddMediaLabelFragment(
        val labelToEdit: MediaLabel?
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_mediaLabelsFragment_to_addMediaLabelFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as Parcelable. A null label is stored as a null value under the key. If
                // neither check passes, every read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(MediaLabel::class.java)) {
                    result.putParcelable("labelToEdit", this.labelToEdit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MediaLabel::class.java)) {
                    result.putSerializable("labelToEdit", this.labelToEdit as Serializable?)
                } else {
                    throw UnsupportedOperationException(MediaLabel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionMediaLabelsFragmentToAddMediaLabelFragment(labelToEdit: MediaLabel?):
                NavDirections = ActionMediaLabelsFragmentToAddMediaLabelFragment(labelToEdit)
    }
}
