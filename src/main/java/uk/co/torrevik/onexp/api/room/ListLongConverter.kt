package uk.co.torrevik.onexp.api.room

import androidx.room.TypeConverter

/**
 * Stores a list of ids as one comma-separated column.
 */
class ListLongConverter {
    @TypeConverter
    fun fromList(list: List<Long>?): String? = list?.joinToString(",")

    /**
     * Blank pieces are dropped, so "1,,2" gives [1, 2]. A non-numeric piece throws
     * NumberFormatException.
     */
    @TypeConverter
    fun toList(value: String?): List<Long>? =
        value?.split(",")?.filter { it.isNotBlank() }?.map { it.toLong() }
}
