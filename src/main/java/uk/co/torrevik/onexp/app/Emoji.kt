/*
 * Flattens the provider's categories into one list, with each category's header item followed by
 * its emoji unicode strings, built on first access.
 */
package uk.co.torrevik.onexp.app

import com.vanniktech.emoji.google.GoogleEmojiProvider

object Emoji {
    val emojis = GoogleEmojiProvider()
    val emojiItems = mutableListOf<EmojiItem>().apply {
        emojis.categories.forEach { category ->
            add(
                EmojiItem.Header(category.categoryName)
            )

            category.emojis.forEach {
                add(EmojiItem.Emoji(it.unicode))
            }
        }
    }
}
