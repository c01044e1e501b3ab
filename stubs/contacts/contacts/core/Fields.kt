// Stand-in for Contacts, Reborn's field definitions (not served by any registry): the contact
// columns (Contacts table) and data columns (Data table, by MIME type) a query can include, filter
// on or sort by.
package contacts.core

import android.provider.ContactsContract

/** A column a query can include, filter on or sort by. */
sealed class Field(val columnName: String)

/** A column of the Contacts table. */
class ContactsField internal constructor(columnName: String) : Field(columnName)

/** A column of the Data table rows of one MIME type. */
class DataField internal constructor(columnName: String, val mimeType: String) : Field(columnName)

object Fields {
    object Contact {
        val Id = ContactsField(ContactsContract.Contacts._ID)
        val DisplayNamePrimary = ContactsField(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY)
    }

    object Name {
        val DisplayName = DataField(
            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
        )
    }

    object Phone {
        val Number = DataField(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        )
    }

    object Email {
        val Address = DataField(
            ContactsContract.CommonDataKinds.Email.ADDRESS,
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
        )
    }
}

object ContactsFields {
    val Id = Fields.Contact.Id
    val DisplayNamePrimary = Fields.Contact.DisplayNamePrimary
}
