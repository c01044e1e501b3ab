package uk.co.torrevik.onexp.api.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import uk.co.torrevik.onexp.api.apimodels.SocialPostDraft
import uk.co.torrevik.onexp.api.models.MediaLabel
import uk.co.torrevik.onexp.api.models.SignedInUser

/**
 * Database that stores user's media labels, signed in users and social post drafts.
 */
@Database(entities = [MediaLabel::class, SignedInUser::class, SocialPostDraft::class], version = 2)
@TypeConverters(ListLongConverter::class)
abstract class LocalAppDatabase : RoomDatabase() {
    /** DAO (data access object) for storing user media labels.*/
    abstract fun mediaLabelsDao(): MediaLabelsDao

    /** DAO (data access object) for storing signed in users.*/
    abstract fun signedInUserDao() : SignedInUserDao

    /** DAO (data access object) for storing social post drafts.*/
    abstract fun socialPostsDraftsDao() : SocialPostsDraftsDao

    /**
     * Bumping the version above 2 needs a matching Migration in migrations, otherwise Room cannot
     * open an existing database of the older version.
     */
    companion object {
        /** Name of database.*/
        const val DATABASE_NAME = "onexp_database"
    }
}
