/*
 * Room data access for social post drafts: inserts overwrite any row sharing the primary key,
 * lookups go by id or return every row, and all calls suspend, so they run from a coroutine.
 */
package uk.co.torrevik.onexp.api.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.co.torrevik.onexp.api.apimodels.SocialPostDraft

/** Data access object for storing user's social posts.*/
@Dao
interface SocialPostsDraftsDao {
    /** Insert new social post draft.*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSocialPostDraft(post: SocialPostDraft)

    /** retrieve a particular draft.*/
    @Query("SELECT * FROM uk_co_torrevik_onexp_api_apimodels_SocialPostDraft WHERE id = :id")
    suspend fun findById(id: Int): SocialPostDraft?

    @Query("SELECT * FROM uk_co_torrevik_onexp_api_apimodels_SocialPostDraft")
    suspend fun getAll(): List<SocialPostDraft>

    /**
     * Removes the row matching the draft's primary key; if none matches, nothing changes.
     */
    @Delete
    suspend fun delete(post: SocialPostDraft)

    /**
     * Clears every draft in one statement, without loading them first.
     */
    @Query("DELETE FROM uk_co_torrevik_onexp_api_apimodels_SocialPostDraft")
    suspend fun deleteAll()
}
