/*
 * Lists four targets for a dialog interaction: coach, client, group and academy.
 */
package uk.co.torrevik.onexp.main.sharing

enum class DialogInteraction {
    COACH, CLIENT, GROUP, ACADEMY
}
