// Stand-in for Contacts, Reborn's entities (not served by any registry): a contact with its
// phones, emails and structured names.
package contacts.core.entities

data class Contact(
    val id: Long,
    val displayNamePrimary: String?,
    internal val phones: List<Phone> = emptyList(),
    internal val emails: List<Email> = emptyList(),
    internal val names: List<Name> = emptyList()
)

data class Phone(val number: String?)

data class Email(val address: String?)

data class Name(val displayName: String?)
