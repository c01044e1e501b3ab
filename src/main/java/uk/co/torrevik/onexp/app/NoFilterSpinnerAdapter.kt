/*
 * Spinner adapter over a string list whose filter never narrows or republishes the items, so
 * filtering requests leave every entry shown.
 */
package uk.co.torrevik.onexp.app

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import uk.co.torrevik.onexp.R

class NoFilterSpinnerAdapter(context: Context, val items: List<String>) :
    ArrayAdapter<String> (context, R.layout.support_simple_spinner_dropdown_item, items){

    private val noOpFilter = object : Filter() {
        private val noOpResult: FilterResults = FilterResults()

        override fun performFiltering(constraint: CharSequence?): FilterResults {
           // Returns the same empty result each time; publishResults ignores it, so its contents
           // don't matter.
           return noOpResult
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // No Op
        }
    }

    override fun getFilter(): Filter {
        return noOpFilter
    }
}
