/*
 * Two list row kinds: emoji text, or header resource id.
 */
package uk.co.torrevik.onexp.app

import androidx.annotation.StringRes

sealed class EmojiItem {
    class Emoji(val emoji: String) : EmojiItem()
    class Header(@StringRes val textResid: Int) : EmojiItem()
}
