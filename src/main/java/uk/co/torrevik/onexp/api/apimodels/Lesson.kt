/*
 * Lesson with its coach and ordered sections, which Android components can pass to one another as
 * a Parcelable.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so CoachingPractice and LessonSection must also be
 * Parcelable.
 */
@Parcelize
data class Lesson(
        val id: Int,
        val name: String,
        val coach: CoachingPractice,
        val subtitle: String?,
        val description: String?,
        val sections: List<LessonSection>
): Parcelable
