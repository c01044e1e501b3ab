/*
 * Declares three selection modes with no extra data or behaviour.
 */
package uk.co.torrevik.onexp.app

enum class SelectionMode {
    NONE,
    SINGLE,
    MULTI
}
