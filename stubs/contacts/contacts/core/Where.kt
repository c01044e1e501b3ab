// Stand-in for Contacts, Reborn's Where and OrderBy (not served by any registry): a query filter
// "field in values" and a sort order on a contacts column.
package contacts.core

class Where internal constructor(val field: Field, val values: Collection<Any>)

infix fun <T : Any> Field.`in`(values: Collection<T>): Where = Where(this, values)

class OrderBy internal constructor(val field: ContactsField, val ascending: Boolean, val ignoreCase: Boolean)

fun ContactsField.asc(ignoreCase: Boolean = true): OrderBy = OrderBy(this, true, ignoreCase)

fun ContactsField.desc(ignoreCase: Boolean = true): OrderBy = OrderBy(this, false, ignoreCase)
