/*
 * Three states a media message can be in: loading, successful or failed.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview

enum class MediaMessageState {
    LOADING,
    SUCCESSFUL,
    FAILURE
}
