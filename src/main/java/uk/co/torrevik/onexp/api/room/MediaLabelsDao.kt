package uk.co.torrevik.onexp.api.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.co.torrevik.onexp.api.models.MediaLabel

/** Data access object for storing user's media labels.*/
@Dao
interface MediaLabelsDao {
    /** Insert new media label.*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMediaLabel(label: MediaLabel)

    /** retrieve a particular label.*/
    @Query("SELECT * FROM uk_co_torrevik_onexp_api_models_MediaLabel WHERE id = :id")
    suspend fun findById(id: Int): MediaLabel?

    @Query("SELECT * FROM uk_co_torrevik_onexp_api_models_MediaLabel")
    suspend fun getAll(): List<MediaLabel>

    /** Insert media labels from list.*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMediaLabels(labels: List<MediaLabel>)

    /**
     * Room matches the row to delete by the entity's primary key, so the other fields of label
     * need not match the stored row.
     */
    @Delete
    suspend fun delete(label: MediaLabel)

    /**
     * Empties the whole table in one statement; running it on an empty table does nothing.
     */
    @Query("DELETE FROM uk_co_torrevik_onexp_api_models_MediaLabel")
    suspend fun deleteAll()
}
