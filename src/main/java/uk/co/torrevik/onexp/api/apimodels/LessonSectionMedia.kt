/*
 * One media item within a section, read by Gson. The section id may be null, and the class must be
 * Parcelable because LessonSection holds a list of it.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import uk.co.torrevik.onexp.api.models.Media

@Parcelize
@Suppress("ParcelCreator")
data class LessonSectionMedia(val media: Media,
                              val section: Int?,
                              @SerializedName("created_at") val createdAt: String,
                              val order: Int) : Parcelable
