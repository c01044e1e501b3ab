/*
 * Shows contacts in a RecyclerView with a checkbox on each row and tracks which ones are checked.
 * selectedContacts is shared by all view holders: binding reads it to set each checkbox, and
 * checkbox changes add to it or remove from it. Assigning contactsList does not notify the
 * adapter.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectContacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.api.models.Contact
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.databinding.ItemContactBinding

class ContactsSelectionAdapter : RecyclerView.Adapter<ContactsSelectionAdapter.ContactsViewHolder>() {
    var contactsList: List<Contact> = listOf()
    /**
     * Membership depends on Contact equality, so contacts that are equal count as one selection.
     */
    var selectedContacts = mutableSetOf<Contact>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        val binding: ItemContactBinding = ItemContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContactsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        holder.bind(contactsList[position])
    }

    override fun getItemCount(): Int {
        return contactsList.size
    }

    inner class ContactsViewHolder(private val binding: ItemContactBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var contact: Contact

        fun bind(contact: Contact) {
            this.contact = contact
            setText()
            // Runs while the previous bind's listener is still attached, but that listener reads
            // the holder's contact, already updated above, so it only re-applies the state the set
            // already holds.
            setCheckBoxState()
            setOnClickListeners()
        }

        private fun setText() {
            binding.contactNameTxt.text = contact.name
            with(binding.emailText) {
                // The with block brings AndroidExtensions' setVisibility into scope, and it
                // receives whether the email is non-blank.
                with(AndroidExtensions) { setVisibility(!contact.email.isNullOrBlank()) }
                text = contact.email
            }
            binding.phoneNumberTxt.text = contact.phoneNumber
        }

        private fun setCheckBoxState() {
            binding.checkBox.isChecked = selectedContacts.contains(contact)
        }

        private fun setOnClickListeners() {
            // Replaces the listener from any earlier bind, so a recycled holder changes the set
            // only for the contact it now shows.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedContacts.add(contact)
                } else {
                    selectedContacts.remove(contact)
                }
            }
        }
    }

}
