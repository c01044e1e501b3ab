package uk.co.torrevik.onexp.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts a person can see on the screen under [root], in layout order. */
fun visibleTexts(root: View): List<String> {
    // isShown also checks the ancestors, so a hidden root hides every text under it.
    if (!root.isShown) return emptyList()
    val own = (root as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
    val children = (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) } }
    return listOfNotNull(own) + children.orEmpty()
}

/** The first view under [root] that shows [text] itself or in its children, innermost list row first. */
fun rowWithText(root: View, text: String): View? {
    if (root is androidx.recyclerview.widget.RecyclerView) {
        // A list gives back a whole row, one of its children, not the text view inside it; only
        // rows the list has laid out are searched.
        return (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { visibleTexts(it).contains(text) }
    }
    // The search is depth-first in child order, and the first match wins.
    return (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rowWithText(group.getChildAt(it), text) } }
}
