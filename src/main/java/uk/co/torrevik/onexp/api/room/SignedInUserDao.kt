package uk.co.torrevik.onexp.api.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.co.torrevik.onexp.api.models.SignedInUser

/// DAO (data access object) for retrieving previously signed in users that logged to this
/// device, so they can be reused.
@Dao
interface SignedInUserDao {
    /// Get users that logged to this device before.
    @Query("SELECT * FROM SignedInUser")
    suspend fun getAllSignedInUsers(): List<SignedInUser>

    /// Insert signed in user to local storage.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSignedInUser(user: SignedInUser)

    /// Remove user from local storage.
    @Delete
    suspend fun delete(user: SignedInUser)
}
