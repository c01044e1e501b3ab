package uk.co.torrevik.onexp.core

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract

/** The device's address book for the tests: one contact, Mia Brown, with a phone number. */
class DeviceContacts : ContentProvider() {
    override fun onCreate() = true

    companion object {
        /** The thread that last read the address book. */
        @Volatile var queryThread: Thread? = null
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        queryThread = Thread.currentThread()
        val cursor = MatrixCursor(projection)
        val row = if (uri.toString().startsWith(ContactsContract.Data.CONTENT_URI.toString())) {
            mapOf(ContactsContract.Data.CONTACT_ID to 1L, ContactsContract.Data.MIMETYPE to ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                ContactsContract.Data.DATA1 to "+44 7700 900123")
        } else {
            mapOf(ContactsContract.Contacts._ID to 1L, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY to "Mia Brown")
        }
        cursor.addRow(projection!!.map { row[it] })
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
