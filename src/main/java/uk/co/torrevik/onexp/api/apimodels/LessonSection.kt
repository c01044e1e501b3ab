/*
 * A lesson section that Gson reads from JSON, carrying its list of media entries. @Parcelize
 * generates the Parcelable code so a section can travel in a Bundle.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("ParcelCreator")
data class LessonSection(val title: String,
                         val caption: String,
                         val order: Int,
                         @SerializedName("created_at") val createdAt: String,
                         val lesson: Int?,
                         val media: List<LessonSectionMedia>) : Parcelable
