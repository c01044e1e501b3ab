/*
 * Defines two constants, PRIVATE and REPLY, for telling chats apart.
 */
package uk.co.torrevik.onexp.main.chat

enum class CurrentChat {
    PRIVATE,
    REPLY
}
