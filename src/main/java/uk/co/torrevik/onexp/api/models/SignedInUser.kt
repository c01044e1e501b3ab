// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user who signed in on this device before, kept so accounts can be switched. The columns match
 * the SignedInUser table that MIGRATION_1_2 creates: id INTEGER NOT NULL PRIMARY KEY,
 * name TEXT NOT NULL, image TEXT.
 */
@Entity
data class SignedInUser(
    @PrimaryKey val id: Int,
    val name: String,
    val image: String?
)
