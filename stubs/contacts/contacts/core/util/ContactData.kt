// Stand-in for Contacts, Reborn's contact data helpers (not served by any registry): the phones,
// emails and names of a Contact.
package contacts.core.util

import contacts.core.entities.Contact
import contacts.core.entities.Email
import contacts.core.entities.Name
import contacts.core.entities.Phone

fun Contact.phoneList(): List<Phone> = this.phones

fun Contact.emailList(): List<Email> = this.emails

fun Contact.names(): List<Name> = this.names
