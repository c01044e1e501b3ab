package uk.co.torrevik.onexp.api.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/// Migrates from 1_2 when signed in users should be added to local storage.
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    // Only creates the SignedInUser table; the columns must match the SignedInUser entity exactly,
    // or Room's schema check fails after migrating.
    override fun migrate(database: SupportSQLiteDatabase) {
        // No "IF NOT EXISTS", so running this on a database that already has the table throws.
        database.execSQL(
            "CREATE TABLE SignedInUser" +
            "(id INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, image TEXT)"
        )
    }
}
/// Array of migration to be added to database instance.
val migrations = arrayOf(
    MIGRATION_1_2
)
