// Stand-in for Contacts, Reborn's Contacts and Query (not served by any registry): reads the
// device's contacts through the ContentResolver (ContactsContract), with the included phone,
// email and name data, an optional "in" filter and sort order. Needs READ_CONTACTS; with no
// contacts provider the result is empty.
package contacts.core

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import contacts.core.entities.Contact
import contacts.core.entities.Email
import contacts.core.entities.Name
import contacts.core.entities.Phone

class Contacts(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    fun query(): Query = Query(appContext.contentResolver)
}

class Query internal constructor(private val resolver: ContentResolver) {
    private var include: Set<Field>? = null
    private var where: Where? = null
    private val orderBy = mutableListOf<OrderBy>()

    fun include(fields: Fields.() -> Collection<Field>): Query {
        include = Fields.fields().toSet()
        return this
    }

    fun where(where: Fields.() -> Where?): Query {
        this.where = Fields.where()
        return this
    }

    fun orderBy(vararg orderBy: OrderBy): Query {
        this.orderBy.clear()
        this.orderBy.addAll(orderBy)
        return this
    }

    fun find(): List<Contact> {
        val filter = where
        val dataFilterField = filter?.field as? DataField
        val allowedIds: Set<Long>? =
            if (filter != null && dataFilterField != null) contactIdsWithData(dataFilterField, filter.values) else null
        if (allowedIds != null && allowedIds.isEmpty()) return emptyList()

        val contacts = LinkedHashMap<Long, String?>()
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (filter != null && filter.field is ContactsField) {
            if (filter.values.isEmpty()) return emptyList()
            selection = "${filter.field.columnName} IN (${filter.values.joinToString(",") { "?" }})"
            selectionArgs = filter.values.map { it.toString() }.toTypedArray()
        }
        // Without READ_CONTACTS the contacts provider throws SecurityException here; Contacts,
        // Reborn returns an empty list instead.
        resolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY),
            selection, selectionArgs, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                if (allowedIds == null || id in allowedIds) contacts[id] = cursor.getString(1)
            }
        }
        if (contacts.isEmpty()) return emptyList()

        // With no include call this stub reads only phones, emails and names; Contacts, Reborn
        // includes every field by default.
        val dataFields = (include ?: setOf(Fields.Phone.Number, Fields.Email.Address, Fields.Name.DisplayName))
            .filterIsInstance<DataField>()
        val phones = HashMap<Long, MutableList<Phone>>()
        val emails = HashMap<Long, MutableList<Email>>()
        val names = HashMap<Long, MutableList<Name>>()
        if (dataFields.isNotEmpty()) {
            val mimeTypes = dataFields.map { it.mimeType }.distinct()
            var dataSelection = "${ContactsContract.Data.MIMETYPE} IN (${mimeTypes.joinToString(",") { "?" }})"
            val dataArgs = mimeTypes.toMutableList()
            if (contacts.size <= MAX_IDS_IN_SELECTION) {
                dataSelection += " AND ${ContactsContract.Data.CONTACT_ID} IN (${contacts.keys.joinToString(",") { "?" }})"
                dataArgs += contacts.keys.map { it.toString() }
            }
            resolver.query(
                ContactsContract.Data.CONTENT_URI,
                arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1),
                dataSelection, dataArgs.toTypedArray(), ContactsContract.Data._ID
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val contactId = cursor.getLong(0)
                    if (contactId !in contacts) continue
                    val value = cursor.getString(2)
                    when (cursor.getString(1)) {
                        Fields.Phone.Number.mimeType -> phones.getOrPut(contactId) { mutableListOf() }.add(Phone(value))
                        Fields.Email.Address.mimeType -> emails.getOrPut(contactId) { mutableListOf() }.add(Email(value))
                        Fields.Name.DisplayName.mimeType -> names.getOrPut(contactId) { mutableListOf() }.add(Name(value))
                    }
                }
            }
        }

        var result = contacts.map { (id, displayName) ->
            Contact(id, displayName, phones[id].orEmpty(), emails[id].orEmpty(), names[id].orEmpty())
        }
        for (order in orderBy.reversed()) {
            val comparator: Comparator<Contact> = when (order.field) {
                Fields.Contact.Id -> compareBy<Contact> { it.id }
                else -> Comparator { a, b ->
                    val x = a.displayNamePrimary.orEmpty()
                    val y = b.displayNamePrimary.orEmpty()
                    if (order.ignoreCase) x.compareTo(y, ignoreCase = true) else x.compareTo(y)
                }
            }
            result = result.sortedWith(if (order.ascending) comparator else comparator.reversed())
        }
        return result
    }

    /** Ids of the contacts that have a data row of [field]'s type whose value is one of [values]. */
    private fun contactIdsWithData(field: DataField, values: Collection<Any>): Set<Long> {
        if (values.isEmpty()) return emptySet()
        val ids = HashSet<Long>()
        resolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.Data.CONTACT_ID),
            "${ContactsContract.Data.MIMETYPE} = ? AND ${field.columnName} IN (${values.joinToString(",") { "?" }})",
            arrayOf(field.mimeType) + values.map { it.toString() },
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) ids.add(cursor.getLong(0))
        }
        return ids
    }

    private companion object {
        const val MAX_IDS_IN_SELECTION = 500
    }
}
